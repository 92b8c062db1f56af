/*
 * Stand-in for the WeChat SDK, which can't be had: a payment
 * service is not rebuilt. A response from WeChat: a is the error code, a() the type (5 is a payment).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public int errCode;

    public abstract int getType();
}
