package cn.sylatec.textbook.ui.activity.reader.model;

import android.content.Context;

import java.io.Serializable;

import cn.sylatec.book.lib.model.BookEntry;
import cn.sylatec.textbook.data.BookDao;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;

/**
 * Instances travel between activities through a Bundle under "DxyBookNote", so every field added
 * here must itself be serializable.
 */
public class BookNote implements Serializable {
    public String ownerId;
    public String bookId;
    public int startParagraph;
    public int startElement;
    public int startChar;
    public int endParagraph;
    public int endElement;
    public int endChar;
    public String selectedText;
    public String chapterTitle;
    public String chapterPath;
    public String htmlPath;
    public String title;
    public long createdTime;
    public long modifiedTime;
    /**
     * Stays -1 until a stored note is found; the click listeners treat any negative id as "no such
     * note".
     */
    public long noteId = -1;
    public int versionCode;

    public int startOffset;
    public int length;
    public int extra;

    /**
     * Despite the name, this only returns whatever BookDao.findNote gives for the filled-in
     * fields. Callers pass positions already shifted by the chapter's entry.firstParagraph, so they match
     * what create() stores. The result may be null or carry a negative noteId.
     */
    public static BookNote createAndSave(Context context, String ownerId, String bookId, String chapterPath, ZLTextPosition st, ZLTextPosition ed) {
        BookNote note = new BookNote();
        note.ownerId = ownerId;
        note.bookId = bookId;
        note.chapterPath = chapterPath;
        note.startParagraph = st.getParagraphIndex();
        note.startElement = st.getElementIndex();
        note.startChar = st.getCharIndex();
        note.endParagraph = ed.getParagraphIndex();
        note.endElement = ed.getElementIndex();
        note.endChar = ed.getCharIndex();
        return BookDao.getInstance(context).findNote(note);
    }

    public static BookNote create(String ownerId, String bookId, FBReaderApp app, ZLTextPosition st, ZLTextPosition ed, TOCTree tocTree, String selectedText) {
        BookNote note = new BookNote();
        BookEntry entry = app.getCurrentTocOpfHtml();
        String chapterPath = entry.label;
        String htmlPath = entry.url;
        // positions are stored relative to the first paragraph of the current chapter
        ZLTextPosition start = new ZLTextFixedPosition(st.getParagraphIndex() - entry.firstParagraph,
                st.getElementIndex(), st.getCharIndex());
        ZLTextPosition end = new ZLTextFixedPosition(ed.getParagraphIndex() - entry.firstParagraph,
                ed.getElementIndex(), ed.getCharIndex());
        note.ownerId = ownerId;
        note.bookId = bookId;
        note.selectedText = selectedText;
        note.startParagraph = start.getParagraphIndex();
        note.startElement = start.getElementIndex();
        note.startChar = start.getCharIndex();
        note.endParagraph = end.getParagraphIndex();
        note.endElement = end.getElementIndex();
        note.endChar = end.getCharIndex();
        note.chapterPath = chapterPath;
        note.htmlPath = htmlPath;
        note.chapterTitle = tocTree.getText();
        // Offset uses the same chapter base as the positions above: the value at the start
        // paragraph minus the value at entry.firstParagraph.
        note.startOffset = app.Model.getTextModel().getTextLength(st.getParagraphIndex()) - app.Model.getTextModel().getTextLength(entry.firstParagraph);
        note.length = app.Model.getTextModel().getTextLength(ed.getParagraphIndex()) - app.Model.getTextModel().getTextLength(st.getParagraphIndex());

        // When the end value is not above the start value (for example 1200 and 1200), length
        // falls back to 20 so it is always positive.
        if (note.length <= 0) {
            note.length = 20;
        }
        return note;
    }
}
