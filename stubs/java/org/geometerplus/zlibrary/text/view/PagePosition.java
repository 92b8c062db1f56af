/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A page position: page Current of Total pages, from 1.
 */
package org.geometerplus.zlibrary.text.view;

public class PagePosition {

    public final int Current;
    public final int Total;

    public PagePosition(int page, int pages) {
        Current = page;
        Total = pages;
    }
}
