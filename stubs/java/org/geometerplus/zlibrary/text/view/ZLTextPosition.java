/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A position in the text.
 */
package org.geometerplus.zlibrary.text.view;

public abstract class ZLTextPosition extends v {
}
