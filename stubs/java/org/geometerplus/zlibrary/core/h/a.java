/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The base of a tree node.
 */
package org.geometerplus.zlibrary.core.h;

public abstract class a {
}
