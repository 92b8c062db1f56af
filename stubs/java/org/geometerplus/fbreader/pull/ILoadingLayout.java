/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The labels of a pull header.
 */
package org.geometerplus.fbreader.pull;

/**
 * The library's interface also sets refreshing labels, icons and typeface.
 */
public interface ILoadingLayout {

    void setPullLabel(CharSequence label);

    void setReleaseLabel(CharSequence label);
}
