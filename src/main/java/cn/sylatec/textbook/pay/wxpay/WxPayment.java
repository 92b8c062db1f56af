/*
 * Payment callback that hands the prepared Volley request to RequestManager.addRequest under the
 * tag REQUEST_WX_PAY, but only after the WeChat SDK confirms the device can pay.
 */
package cn.sylatec.textbook.pay.wxpay;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.pay.PayCallback;
import cn.sylatec.textbook.ui.activity.BaseActivity;

import cn.sylatec.volley.RequestManager;
import com.android.volley.Request;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WxPayment implements PayCallback{
    private BaseActivity activity;
    private Request request;

    public WxPayment(BaseActivity activity, Request request) {
        this.activity = activity;
        if (this.request != null)
            this.request.cancel();
        this.request = request;
    }

    @Override
    public void onResult(int resultStatus) {

        // If the WeChat app is missing, or its reported supported API level is below the fixed
        // threshold checked next, a toast explains why and the request is never added.
        // resultStatus is not read.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        // WxPayApi not installed.
        if(!msgApi.isWXAppInstalled()){
            AppUtil.showShortToast(activity, activity.getResources().getString(R.string.wx_payment_not_installed));
            return;
        } else {
            // WxPaymentApi not support
            boolean supportPay = msgApi.getWXAppSupportAPI() >= 570425345;
            if (!supportPay) {
                AppUtil.showShortToast(activity, activity.getResources().getString(R.string.wx_payment_not_support));
                return;
            }else{
                RequestManager.addRequest(request, "REQUEST_WX_PAY");
            }

        }

    }
}
