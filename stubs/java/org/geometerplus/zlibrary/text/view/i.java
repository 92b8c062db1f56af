/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A range of text, for a selection or a highlight.
 */
package org.geometerplus.zlibrary.text.view;

public class i {

    private v start;
    private v end;

    /** Sets the range; true when it is not empty. */
    public boolean a(v start, v end) {
        this.start = start;
        this.end = end;
        return !a();
    }

    /** True when the range is empty. */
    public boolean a() {
        return start == null || end == null;
    }

    public v c() {
        return start;
    }

    public v d() {
        return end;
    }

    /** True when paragraph p lies in the range. */
    boolean covers(int p) {
        return !a() && start.getParagraphIndex() <= p && p <= end.getParagraphIndex();
    }

    /** Equal when both ends are. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i)) {
            return false;
        }
        i range = (i) other;
        return a() ? range.a() : start.equals(range.start) && end.equals(range.end);
    }

    @Override
    public int hashCode() {
        return a() ? 0 : start.hashCode() * 31 + end.hashCode();
    }
}
