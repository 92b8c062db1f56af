/*
 * Payment callback that, when onResult is called, passes the prepared Volley request to
 * RequestManager.addRequest under the tag REQUEST_ALIPAY; the result status is not read.
 */
package cn.sylatec.textbook.pay.alipay;

import cn.sylatec.textbook.pay.PayCallback;
import cn.sylatec.textbook.ui.activity.BaseActivity;

import cn.sylatec.volley.RequestManager;
import com.android.volley.Request;

public class AlipayPayment implements PayCallback{

    private BaseActivity activity;
    private Request request;

    public AlipayPayment(BaseActivity activity, Request request) {
        this.activity = activity;
        if (this.request != null) {
            this.request.cancel();
        }
        this.request = request;
    }

    @Override
    public void onResult(int resultStatus) {
        RequestManager.addRequest(request,"REQUEST_ALIPAY");
    }
}
