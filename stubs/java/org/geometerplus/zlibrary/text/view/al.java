/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A page position: page a of b pages, from 1.
 */
package org.geometerplus.zlibrary.text.view;

public class al {

    public final int a;
    public final int b;

    public al(int page, int pages) {
        a = page;
        b = pages;
    }
}
