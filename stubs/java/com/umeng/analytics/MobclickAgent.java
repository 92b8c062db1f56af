/*
 * Stand-in for the Umeng analytics agent, which can't be had. Page tracking does nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /** Reports a page's resume; does nothing. */
    public static void onResume(Context context) {
    }

    /** Reports a page's pause; does nothing. */
    public static void onPause(Context context) {
    }
}
