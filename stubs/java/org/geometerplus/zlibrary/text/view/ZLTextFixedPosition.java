/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A position that holds its three indexes.
 */
package org.geometerplus.zlibrary.text.view;

public class ZLTextFixedPosition extends ZLTextPosition {

    private final int paragraph;
    private final int element;
    private final int character;

    public ZLTextFixedPosition(int paragraph, int element, int character) {
        this.paragraph = paragraph;
        this.element = element;
        this.character = character;
    }

    @Override
    public int getParagraphIndex() {
        return paragraph;
    }

    @Override
    public int getElementIndex() {
        return element;
    }

    @Override
    public int getCharIndex() {
        return character;
    }
}
