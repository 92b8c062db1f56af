/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The reader application: the open book, its text view, the colour profile, and the chapter lookups.
 */
package org.geometerplus.fbreader.fbreader;

import android.util.Log;

import cn.sylatec.book.lib.model.BookEntry;

import java.io.File;
import java.io.IOException;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.library.Bookmark;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.text.view.ZLTextViewBase;

public class FBReaderApp extends ZLApplication {

    /** The open book; null when none is, or it could not be read. */
    public BookModel Model;
    public final FBView BookTextView = new FBView();
    /** The image viewer's background. */
    public final ColorOption ImageViewBackgroundOption = new ColorOption(0xFF000000);
    private final ViewWidget widget = new ViewWidget();
    /**
     * Held only in memory, so a change is lost with the process, while the engine stores it as an
     * option.
     */
    private String colorProfileName = "defaultLight";
    private FBReader window;

    /** Opens the book at path, unless it is the one already open. */
    public void openBook(String path) {
        if (Model != null && Model.Book.File.getPath().equals(path)) {
            return;
        }
        Model = null;
        // The book is read on the calling thread, and a failure is only logged, leaving Model null
        // and the view with an empty model.
        try {
            Model = BookModel.load(new File(path));
        } catch (IOException e) {
            Log.e("FBReaderApp", "cannot open " + path, e);
        }
        int[] starts = new int[Model == null ? 0 : Model.entries.size()];
        for (int k = 0; k < starts.length; k++) {
            starts[k] = Model.entries.get(k).firstParagraph;
        }
        BookTextView.setModel(Model == null ? null : Model.getTextModel(), starts);
    }

    /** The reader screen showing the book. */
    public void setWindow(FBReader window) {
        this.window = window;
    }

    /** Closes the reader screen and the book. */
    public void closeWindow() {
        if (window != null) {
            window.finish();
            window = null;
        }
        Model = null;
        BookTextView.setModel(null, new int[0]);
    }

    public FBView getTextView() {
        return BookTextView;
    }

    public ZLTextViewBase getCurrentView() {
        return BookTextView;
    }

    public ViewWidget getViewWidget() {
        return widget;
    }

    public String getColorProfileName() {
        return colorProfileName;
    }

    public void setColorProfileName(String name) {
        colorProfileName = name;
    }

    /** Text is laid out on every repaint, so there is no cache to clear. */
    public void clearTextCaches() {
    }

    public void showBookTextView() {
        widget.repaint();
    }

    public void gotoBookmark(Bookmark bookmark) {
        BookTextView.gotoPosition(bookmark.getParagraphIndex(), 0, 0);
        widget.repaint();
    }

    /** The chapter holding the page's first paragraph. */
    public BookEntry getCurrentTocOpfHtml() {
        return BookTextView.getStartCursor() == null ? null
                : getOpfHtmlViaParagraph(BookTextView.getStartCursor().getParagraphIndex());
    }

    public BookEntry getOpfHtmlViaChapterId(String label) {
        if (Model != null) {
            for (BookEntry entry : Model.entries) {
                if (entry.label.equals(label)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /** The chapter whose paragraphs include p. */
    public BookEntry getOpfHtmlViaParagraph(int p) {
        BookEntry found = null;
        if (Model != null) {
            for (BookEntry entry : Model.entries) {
                if (entry.firstParagraph <= p) {
                    found = entry;
                }
            }
        }
        return found;
    }

    /** The contents node of the page's chapter. */
    public TOCTree getCurrentTOCElement() {
        BookEntry entry = getCurrentTocOpfHtml();
        return entry == null ? null : (TOCTree) Model.TOCTree.subTrees().get(Model.entries.indexOf(entry));
    }

    /** The view on screen: reset() resets it, repaint() repaints it. */
    public class ViewWidget {

        /**
         * Does nothing here, while the engine's widget drops its cached page images.
         */
        public void reset() {
        }

        public void repaint() {
            if (window != null) {
                window.repaint();
            }
            refreshPopups();
        }
    }

    public static class ColorOption {

        private final Color color;

        ColorOption(int argb) {
            color = new Color(argb);
        }

        public Color getValue() {
            return color;
        }
    }

    public static class Color {

        private final int argb;

        Color(int argb) {
            this.argb = argb;
        }

        public int intValue() {
            return argb;
        }
    }
}
