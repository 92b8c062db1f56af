/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The position of a page's first or last word.
 */
package org.geometerplus.zlibrary.text.view;

public class ZLTextWordCursor extends ZLTextFixedPosition {

    public ZLTextWordCursor(int paragraph, int element, int character) {
        // Immutable here; FBReader's word cursor can move word by word through the text.
        super(paragraph, element, character);
    }
}
