/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. An integer option.
 */
package org.geometerplus.zlibrary.core.e;

public class f {

    private int value;

    public f(int value) {
        this.value = value;
    }

    public int a() {
        return value;
    }

    public void a(int value) {
        this.value = value;
    }
}
