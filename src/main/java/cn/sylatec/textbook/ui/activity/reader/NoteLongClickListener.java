/*
 * Handles a long press on a note row by passing that row's BookNote from the activity's bookmarks
 * list to confirmDeleteNote.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.view.View;
import android.widget.AdapterView;

class NoteLongClickListener implements AdapterView.OnItemLongClickListener {

    final BookmarkNoteActivity activity;

    NoteLongClickListener(BookmarkNoteActivity bookmarkNoteActivity) {
        activity = bookmarkNoteActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.confirmDeleteNote(activity.bookmarks.get(position));
        // Returning true reports the long press as consumed.
        return true;
    }
}
