/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The text view: pages of a fixed number of paragraphs that never cross a chapter, the selection (a whole paragraph) and the note highlights, all kept as plain state.
 */
package org.geometerplus.zlibrary.text.view;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

public class ZLTextView extends ZLTextViewBase {

    public static final int PARAGRAPHS_PER_PAGE = 8;
    static final String PARAGRAPH_SEPARATOR = "\n\n";

    private ZLTextModel model;
    private final List<Integer> pageStarts = new ArrayList<Integer>();
    private int page;
    private int selectedParagraph = -1;
    private final List<ZLTextHighlighting> highlights = new ArrayList<ZLTextHighlighting>();

    /**
     * Lays the text out in pages: each chapter start begins a page, and a page holds at most
     * PARAGRAPHS_PER_PAGE paragraphs.
     */
    public void setModel(ZLTextModel model, int[] chapterStarts) {
        this.model = model;
        pageStarts.clear();
        highlights.clear();
        selectedParagraph = -1;
        page = 0;
        if (model == null) {
            return;
        }
        for (int c = 0; c < chapterStarts.length; c++) {
            int end = c + 1 < chapterStarts.length ? chapterStarts[c + 1] : model.getParagraphsNumber();
            // Pages here hold at most PARAGRAPHS_PER_PAGE paragraphs; FBReader's view fills each
            // page by measuring the laid-out text against the screen.
            for (int p = chapterStarts[c]; p < end; p += PARAGRAPHS_PER_PAGE) {
                pageStarts.add(p);
            }
        }
    }

    @Override
    public ZLTextModel getModel() {
        return model;
    }

    @Override
    public void gotoHome() {
        page = 0;
    }

    @Override
    public void gotoPage(int n) {
        page = Math.max(0, Math.min(n - 1, pageStarts.size() - 1));
    }

    /** Goes to the page holding paragraph p. */
    public void gotoPosition(int p, int e, int c) {
        // The word and character indexes are ignored here; FBReader's gotoPosition starts the page
        // at that exact word.
        page = 0;
        for (int k = 0; k < pageStarts.size() && pageStarts.get(k) <= p; k++) {
            page = k;
        }
    }

    public ZLTextWordCursor getStartCursor() {
        return pageStarts.isEmpty() ? null : new ZLTextWordCursor(pageStart(), 0, 0);
    }

    public ZLTextWordCursor getEndCursor() {
        // Points at the start of the page's last paragraph; FBReader's end cursor stands after the
        // last word drawn on the page.
        return pageStarts.isEmpty() ? null : new ZLTextWordCursor(pageEnd() - 1, 0, 0);
    }

    public PagePosition pagePosition() {
        return new PagePosition(page + 1, Math.max(1, pageStarts.size()));
    }

    private int pageStart() {
        return pageStarts.get(page);
    }

    /** The paragraph after the page's last one. */
    private int pageEnd() {
        return page + 1 < pageStarts.size() ? pageStarts.get(page + 1) : model.getParagraphsNumber();
    }

    /** Selects paragraph p as a whole. */
    public void selectParagraph(int p) {
        selectedParagraph = p;
    }

    public boolean hasSelection() {
        return selectedParagraph >= 0;
    }

    public String getSelectedText() {
        return hasSelection() ? model.getParagraphText(selectedParagraph) : "";
    }

    public ZLTextPosition getSelectionStartPosition() {
        return new ZLTextFixedPosition(selectedParagraph, 0, 0);
    }

    public ZLTextPosition getSelectionEndPosition() {
        return new ZLTextFixedPosition(selectedParagraph, 0, getSelectedText().length());
    }

    /** Clears the selection and repaints the page. */
    public void clearSelection() {
        clearSelection(true);
    }

    /** Clears the selection; with repaint the page shows it at once. */
    public void clearSelection(boolean repaint) {
        selectedParagraph = -1;
    }

    public int getSelectionStartY() {
        // Always 0 here, as is getSelectionEndY; FBReader gives the screen y of the selection's
        // edge.
        return 0;
    }

    public int getSelectionEndY() {
        return 0;
    }

    public int getHighlightingStartY(ZLTextHighlighting highlighting) {
        return 0;
    }

    public int getHighlightingEndY(ZLTextHighlighting highlighting) {
        return 0;
    }

    public void addHighlighting(ZLTextHighlighting highlighting, boolean repaint) {
        highlights.add(highlighting);
    }

    /** Removes the highlighting equal to the given one. */
    public void removeHighlighting(ZLTextHighlighting highlighting) {
        highlights.remove(highlighting);
    }

    /** Replaces the highlights by the ranges between each pair of positions. */
    public void setHighlightings(List<?> positions) {
        highlights.clear();
        for (int k = 0; positions != null && k + 1 < positions.size(); k += 2) {
            ZLTextHighlighting range = new ZLTextHighlighting();
            range.setup((ZLTextPosition) positions.get(k), (ZLTextPosition) positions.get(k + 1));
            highlights.add(range);
        }
    }

    /** The highlighting over paragraph p, or null. */
    public ZLTextHighlighting highlightAt(int p) {
        for (ZLTextHighlighting range : highlights) {
            if (range.covers(p)) {
                return range;
            }
        }
        return null;
    }

    /** The paragraph shown at a character offset of the page text. */
    public int paragraphAt(int offset) {
        int p = pageStart();
        int end = model.getParagraphText(p).length();
        while (offset > end && p + 1 < pageEnd()) {
            p++;
            end += PARAGRAPH_SEPARATOR.length() + model.getParagraphText(p).length();
        }
        return p;
    }

    /** The page's paragraphs, with the note highlights underlined and the selection marked. */
    public CharSequence pageText() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (pageStarts.isEmpty()) {
            return text;
        }
        for (int p = pageStart(); p < pageEnd(); p++) {
            if (text.length() > 0) {
                text.append(PARAGRAPH_SEPARATOR);
            }
            int start = text.length();
            text.append(model.getParagraphText(p));
            if (highlightAt(p) != null) {
                text.setSpan(new UnderlineSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (p == selectedParagraph) {
                text.setSpan(new BackgroundColorSpan(Color.rgb(0x90, 0xCA, 0xF9)), start, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
