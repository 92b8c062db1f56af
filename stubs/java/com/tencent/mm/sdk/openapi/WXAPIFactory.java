/*
 * Stand-in for the WeChat SDK, which can't be had: a payment
 * service is not rebuilt. Makes the API. WeChat reports itself not installed unless a test's own call to setInstalledForTest(true) says otherwise; then it takes requests, but never calls back.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    /** The payment level of a WeChat that can pay. */
    private static final int PAY_SUPPORTED = 0x22000001;
    private static boolean installed;

    /** For tests only: whether WeChat is installed. */
    public static void setInstalledForTest(boolean installedForTest) {
        installed = installedForTest;
    }

    /**
     * The context and appId are ignored here, and registerApp ignores its id, whereas the SDK's
     * API works with the app id it is given.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return installed;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public int getWXAppSupportAPI() {
                return installed ? PAY_SUPPORTED : 0;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq request) {
                return installed;
            }
        };
    }
}
