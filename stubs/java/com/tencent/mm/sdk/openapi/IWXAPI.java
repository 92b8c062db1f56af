/*
 * Stand-in for the WeChat SDK, which can't be had: a payment
 * service is not rebuilt. The WeChat API.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    /** Registers the app id. */
    boolean registerApp(String appId);

    /** Whether WeChat is installed. */
    boolean isWXAppInstalled();

    /** The payment API level WeChat supports. */
    int getWXAppSupportAPI();

    /** Hands an intent from WeChat to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /** Sends a request to WeChat. */
    boolean sendReq(BaseReq request);
}
