/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. Where a popup sits.
 */
package org.geometerplus.android.fbreader;

public enum aa {
    Bottom, Floating
}
