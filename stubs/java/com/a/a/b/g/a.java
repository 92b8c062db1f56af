/*
 * Stand-in for the WeChat SDK (under the names the code uses), which can't be had: a payment
 * service is not rebuilt. The WeChat API.
 */
package com.a.a.b.g;

import android.content.Intent;

public interface a {

    /** Registers the app id. */
    boolean a(String appId);

    /** Whether WeChat is installed. */
    boolean a();

    /** The payment API level WeChat supports. */
    int b();

    /** Hands an intent from WeChat to the handler. */
    boolean a(Intent intent, b handler);

    /** Sends a request to WeChat. */
    boolean a(com.a.a.b.d.a request);
}
