/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. An integer option.
 */
package org.geometerplus.zlibrary.core.options;

public class ZLIntegerRangeOption {

    private int value;

    public ZLIntegerRangeOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Stored unclamped in memory; FBReader clamps to MinValue..MaxValue and saves the option.
        this.value = value;
    }
}
