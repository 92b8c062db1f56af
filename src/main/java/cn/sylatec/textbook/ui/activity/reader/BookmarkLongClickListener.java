/*
 * Handles a long press on a bookmark row by passing that row's entry from the activity's notes
 * list to confirmDeleteBookmark.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.view.View;
import android.widget.AdapterView;

class BookmarkLongClickListener implements AdapterView.OnItemLongClickListener {
    
    final BookmarkNoteActivity activity;

    BookmarkLongClickListener(BookmarkNoteActivity bookmarkNoteActivity) {
        activity = bookmarkNoteActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.confirmDeleteBookmark(activity.notes.get(position));
        // Returning true reports the long press as consumed.
        return true;
    }
}
