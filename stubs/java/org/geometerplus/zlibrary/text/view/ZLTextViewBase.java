/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The base of the text view.
 */
package org.geometerplus.zlibrary.text.view;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

public abstract class ZLTextViewBase {

    public abstract ZLTextModel getModel();

    /** Goes to page 1. */
    public abstract void gotoHome();

    /** Goes to page n, counted from 1. */
    public abstract void gotoPage(int n);
}
