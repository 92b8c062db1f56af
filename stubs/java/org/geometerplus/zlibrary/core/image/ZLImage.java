/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A book image.
 */
package org.geometerplus.zlibrary.core.image;

public interface ZLImage {

    String getURI();
}
