/*
 * Handles a tap on a bookmark list row. It reads that row's BookBookmark from the activity's notes
 * list and turns it into a reader Bookmark through buildBookmark. It then closes the list activity
 * and moves the shared reader to that position.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.view.View;
import android.widget.AdapterView;

import cn.sylatec.textbook.ui.activity.reader.model.BookBookmark;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.library.Bookmark;
import org.geometerplus.zlibrary.core.application.ZLApplication;

class BookmarkItemClickListener implements AdapterView.OnItemClickListener {
    
    final BookmarkNoteActivity activity;

    BookmarkItemClickListener(BookmarkNoteActivity bookmarkNoteActivity) {
        activity = bookmarkNoteActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BookBookmark bookmark = activity.notes.get(position);
        // A null entry at the tapped position makes the tap do nothing.
        if (bookmark != null) {
            FBReaderApp fbReader = (FBReaderApp) ZLApplication.Instance();
            Bookmark fbR = activity.buildBookmark(fbReader, bookmark, true);
            activity.finish();
            fbReader.gotoBookmark(fbR);
        }
    }
}
