/*
 * Handles a tap on a note row. It takes the BookNote from the activity's bookmarks list, builds a
 * reader Bookmark through buildNoteBookmark and sets ReaderState's index to -1. It then closes the
 * list and moves the shared reader to the note's position.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.view.View;
import android.widget.AdapterView;

import cn.sylatec.book.lib.reader.ReaderState;
import cn.sylatec.textbook.ui.activity.reader.model.BookNote;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.library.Bookmark;
import org.geometerplus.zlibrary.core.application.ZLApplication;

class NoteItemClickListener implements AdapterView.OnItemClickListener {

    final BookmarkNoteActivity activity;

    NoteItemClickListener(BookmarkNoteActivity bookmarkNoteActivity) {
        activity = bookmarkNoteActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BookNote bookmark = activity.bookmarks.get(position);
        // A null entry at the tapped position makes the tap do nothing.
        if (bookmark != null) {
            FBReaderApp fbReader = (FBReaderApp) ZLApplication.Instance();
            Bookmark fbR = activity.buildNoteBookmark(fbReader, bookmark, true);
            ReaderState.setIndex(-1);
            activity.finish();
            fbReader.gotoBookmark(fbR);
        }
    }
}
