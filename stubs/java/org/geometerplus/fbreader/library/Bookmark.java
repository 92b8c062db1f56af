/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A bookmark: a position in a book.
 */
package org.geometerplus.fbreader.library;

import java.util.Date;

import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextWordCursor;

public class Bookmark extends ZLTextFixedPosition {

    public final String text;

    public Bookmark(long id, long bookId, String title, String text, Date created, Date modified, Date accessed,
            int accessCount, String modelId, int paragraph, int element, int character, boolean visible) {
        // Keeps only the position and text; the other arguments are dropped.
        super(paragraph, element, character);
        this.text = text;
    }

    /** The start of the cursor's paragraph, at most maxWords characters. */
    public static String createBookmarkText(ZLTextWordCursor cursor, int maxWords) {
        org.geometerplus.fbreader.fbreader.FBReaderApp app =
                (org.geometerplus.fbreader.fbreader.FBReaderApp) ZLApplication.Instance();
        String text = app.Model.getTextModel().getParagraphText(cursor.getParagraphIndex());
        // Cuts by characters, though the engine counts maxWords as words.
        return text.length() > maxWords ? text.substring(0, maxWords) : text;
    }
}
