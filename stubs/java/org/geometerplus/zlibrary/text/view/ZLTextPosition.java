/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A position in the text: paragraph, element and character.
 */
package org.geometerplus.zlibrary.text.view;

public abstract class ZLTextPosition {

    public abstract int getParagraphIndex();

    public abstract int getElementIndex();

    public abstract int getCharIndex();

    /** Equal when paragraph, element and character are. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ZLTextPosition)) {
            return false;
        }
        ZLTextPosition position = (ZLTextPosition) other;
        return getParagraphIndex() == position.getParagraphIndex()
                && getElementIndex() == position.getElementIndex()
                && getCharIndex() == position.getCharIndex();
    }

    @Override
    public int hashCode() {
        return (getParagraphIndex() * 31 + getElementIndex()) * 31 + getCharIndex();
    }
}
