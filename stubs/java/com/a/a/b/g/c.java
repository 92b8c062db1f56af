/*
 * Stand-in for the WeChat SDK (under the names the code uses), which can't be had: a payment
 * service is not rebuilt. Makes the API. WeChat reports itself not installed unless a test's own call to setInstalledForTest(true) says otherwise; then it takes requests, but never calls back.
 */
package com.a.a.b.g;

import android.content.Context;
import android.content.Intent;

public class c {

    /** The payment level of a WeChat that can pay. */
    private static final int PAY_SUPPORTED = 0x22000001;
    private static boolean installed;

    /** For tests only: whether WeChat is installed. */
    public static void setInstalledForTest(boolean installedForTest) {
        installed = installedForTest;
    }

    public static a a(Context context, String appId) {
        return new a() {
            @Override
            public boolean a(String id) {
                return installed;
            }

            @Override
            public boolean a() {
                return installed;
            }

            @Override
            public int b() {
                return installed ? PAY_SUPPORTED : 0;
            }

            @Override
            public boolean a(Intent intent, b handler) {
                return false;
            }

            @Override
            public boolean a(com.a.a.b.d.a request) {
                return installed;
            }
        };
    }
}
