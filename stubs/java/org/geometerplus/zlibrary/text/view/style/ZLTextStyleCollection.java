/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The text style: the font size option FontSizeOption and its base size getFontSize().
 */
package org.geometerplus.zlibrary.text.view.style;

import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;

public class ZLTextStyleCollection {

    private static final ZLTextStyleCollection instance = new ZLTextStyleCollection();

    private final Style style = new Style();

    public static ZLTextStyleCollection Instance() {
        return instance;
    }

    public Style getBaseStyle() {
        return style;
    }

    public static class Style {

        private static final int BASE_FONT_SIZE = 18;

        /** The font size, in sp. */
        public final ZLIntegerRangeOption FontSizeOption = new ZLIntegerRangeOption(BASE_FONT_SIZE);

        public int getFontSize() {
            // Fixed 18 even after FontSizeOption changes; FBReader's base style returns that
            // option's value.
            return BASE_FONT_SIZE;
        }
    }
}
