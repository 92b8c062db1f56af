/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A range of text, for a selection or a highlight.
 */
package org.geometerplus.zlibrary.text.view;

public class ZLTextHighlighting {

    private ZLTextPosition start;
    private ZLTextPosition end;

    /** Sets the range; true when it is not empty. */
    public boolean setup(ZLTextPosition start, ZLTextPosition end) {
        this.start = start;
        this.end = end;
        return !isEmpty();
    }

    /** True when the range is empty. */
    public boolean isEmpty() {
        return start == null || end == null;
    }

    public ZLTextPosition getStartPosition() {
        return start;
    }

    public ZLTextPosition getEndPosition() {
        return end;
    }

    /** True when paragraph p lies in the range. */
    boolean covers(int p) {
        return !isEmpty() && start.getParagraphIndex() <= p && p <= end.getParagraphIndex();
    }

    /** Equal when both ends are. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ZLTextHighlighting)) {
            return false;
        }
        ZLTextHighlighting range = (ZLTextHighlighting) other;
        return isEmpty() ? range.isEmpty() : start.equals(range.start) && end.equals(range.end);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? 0 : start.hashCode() * 31 + end.hashCode();
    }
}
