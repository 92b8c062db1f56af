/*
 * Payment request parameters read from a server response's appRequest object, built only when the
 * response reports error code 0.
 */
package cn.sylatec.textbook.model;

import android.content.Context;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.error.DxyExceptionFactory;

import java.io.Serializable;

import org.json.JSONObject;

public class PayRequest implements Serializable {

    public String appId;

    public String partnerId;

    public String nonceStr;

    public String timeStamp;

    public String packageValue;

    public String sign;

    public String prepayId;

    public static PayRequest parse(Context context, JSONObject jsonObj) throws DxyException {
        // A missing idxyer_error reads as -1, so a response without it throws instead of yielding
        // empty fields.
        int error = AppUtil.optInt(jsonObj, "idxyer_error", -1);
        if (error == 0) {
            PayRequest payRequest = new PayRequest();
            // All seven fields come from this nested object, not from the top level of the
            // response.
            JSONObject appRequest = AppUtil.optJsonObject(jsonObj, "appRequest");
            payRequest.appId = AppUtil.optString(appRequest, "appId");
            payRequest.partnerId = AppUtil.optString(appRequest, "partnerId");
            payRequest.nonceStr = AppUtil.optString(appRequest, "nonceStr");
            payRequest.timeStamp = AppUtil.optString(appRequest, "timeStamp");
            payRequest.packageValue = AppUtil.optString(appRequest, "packageValue");
            payRequest.sign = AppUtil.optString(appRequest, "sign");
            payRequest.prepayId = AppUtil.optString(appRequest, "prepayId");
            return payRequest;
        } else {
            throw DxyExceptionFactory.createException(context, error);
        }
    }

}
