/*
 * Stand-in for the WeChat SDK, which can't be had: a payment
 * service is not rebuilt. A request to WeChat.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
