/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The text style: the font size option k and its base size p().
 */
package org.geometerplus.zlibrary.text.view.a;

import org.geometerplus.zlibrary.core.e.f;

public class j {

    private static final j instance = new j();

    private final Style style = new Style();

    public static j a() {
        return instance;
    }

    public Style c() {
        return style;
    }

    public static class Style {

        private static final int BASE_FONT_SIZE = 18;

        /** The font size, in sp. */
        public final f k = new f(BASE_FONT_SIZE);

        public int p() {
            return BASE_FONT_SIZE;
        }
    }
}
