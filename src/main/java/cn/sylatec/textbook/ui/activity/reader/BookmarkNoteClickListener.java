/*
 * Routes clicks on the bookmark and note screen by view id. The empty area closes the activity
 * with a slide animation, the two tab headers switch tabs, and any other id does nothing.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.view.View;

import cn.sylatec.textbook.R;

class BookmarkNoteClickListener implements View.OnClickListener {
    
    final BookmarkNoteActivity activity;

    BookmarkNoteClickListener(BookmarkNoteActivity bookmarkNoteActivity) {
        activity = bookmarkNoteActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_container:
                activity.finish();
                // Called right after finish(), so the closing transition uses these two
                // animations.
                activity.overridePendingTransition(R.anim.slide_out, R.anim.right_to_left_out);
                break;
            case R.id.bookmark_note_notes_tab:
                activity.showNotesTab();
                break;
            case R.id.bookmark_note_bookmarks_tab:
                activity.showBookmarksTab();
                break;
        }
    }
}
