/*
 * Stand-in for the WeChat SDK, which can't be had: a payment
 * service is not rebuilt. What WeChat calls back.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq request);

    void onResp(BaseResp response);
}
