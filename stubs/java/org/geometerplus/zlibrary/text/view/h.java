/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A fixed position.
 */
package org.geometerplus.zlibrary.text.view;

public class h extends ZLTextFixedPosition {

    public h(int paragraph, int element, int character) {
        super(paragraph, element, character);
    }
}
