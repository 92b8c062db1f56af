/*
 * Dialog button handler that deletes one note. It removes the database row by noteId and drops the
 * note from the activity's bookmarks list. It then removes the note's highlight from the open
 * reader text, redraws the view and finally shows the bookmarks tab again.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.content.DialogInterface;

import cn.sylatec.book.lib.model.BookEntry;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.ui.activity.reader.model.BookNote;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;

class DeleteNoteListener implements DialogInterface.OnClickListener {
    
    final BookmarkNoteActivity activity;
    
    final BookNote note;
    
    DeleteNoteListener(BookmarkNoteActivity bookmarkNoteActivity, BookNote note) {
        activity = bookmarkNoteActivity;
        this.note = note;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int arg1) {
        // 同步到数据库
        BookDao.getInstance(activity.context).deleteNote(note.noteId);
        activity.bookmarks.remove(note);

        // 从阅读器中移除该笔记的高亮并重绘
        FBReaderApp application = (FBReaderApp) ZLApplication.Instance();
        // Highlights are book-wide, so the chapter's first paragraph is added to the note's
        // chapter-relative indexes.
        BookEntry entry = application.getOpfHtmlViaChapterId(note.chapterPath);
        // When no chapter matches chapterPath the offset is 0, and the stored indexes are used as
        // they are. For example, startParagraph 7 in a chapter whose first paragraph is 120
        // becomes 127.
        int offset = entry != null ? entry.firstParagraph : 0;
        org.geometerplus.zlibrary.text.view.ZLTextHighlighting selection = new org.geometerplus.zlibrary.text.view.ZLTextHighlighting();
        // The highlight range is rebuilt from the note's stored start and end paragraph, element
        // and char indexes, with the same offset applied to both paragraphs.
        selection.setup(new ZLTextFixedPosition(note.startParagraph + offset, note.startElement, note.startChar), new ZLTextFixedPosition(note.endParagraph + offset, note.endElement, note.endChar));
        application.getTextView().removeHighlighting(selection);
        // The widget is reset and then repainted, so the visible page is drawn again after the
        // highlight is removed.
        application.getViewWidget().reset();
        application.getViewWidget().repaint();
        activity.showBookmarksTab();
    }
}
