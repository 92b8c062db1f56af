/*
 * Stand-in for the WeChat SDK, which can't be had: a payment
 * service is not rebuilt. A payment request: app id, partner id, prepay id, nonce, time stamp, package and sign.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
