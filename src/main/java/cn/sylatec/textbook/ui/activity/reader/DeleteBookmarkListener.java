/*
 * Dialog button handler that deletes one bookmark. It removes the database row by bookmarkId,
 * drops the same object from the activity's notes list and redraws the notes tab.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.content.DialogInterface;

import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.ui.activity.reader.model.BookBookmark;

class DeleteBookmarkListener implements DialogInterface.OnClickListener {
    
    final BookmarkNoteActivity activity;
    
    final BookBookmark bookmark;
    
    DeleteBookmarkListener(BookmarkNoteActivity bookmarkNoteActivity, BookBookmark bookmark) {
        activity = bookmarkNoteActivity;
        this.bookmark = bookmark;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 同步到数据库
        BookDao.getInstance(activity.context).deleteBookmark(bookmark.bookmarkId);
        // The database call does not touch the in-memory list, so the object is also removed here
        // before the tab is shown again.
        activity.notes.remove(bookmark);
        activity.showNotesTab();
    }
}
