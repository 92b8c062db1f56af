/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. Toasts.
 */
package org.geometerplus.android.util;

import android.content.Context;
import android.widget.Toast;

public class UIUtil {

    public static void showMessageText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
