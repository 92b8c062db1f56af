/*
 * Stand-in for the Umeng analytics agent, which can't be had. Page tracking does nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class f {

    /** Reports a page's resume or pause; does nothing. */
    public static void a(Context context) {
    }
}
