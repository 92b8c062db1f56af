/*
 * Handles the server's reply to an Alipay order request by pulling the order string out of the
 * JSON and, when it is non-empty, starting an AlipayPayThread with it. The order number kept here
 * travels with the payment so later handlers know which order to query. A parse error becomes a
 * short toast, and the activity's progress dialog is dismissed after either outcome.
 */
package cn.sylatec.textbook.ui.activity;

import android.text.TextUtils;

import cn.sylatec.sso.SsoSession;
import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.model.ResponseParser;

import com.android.volley.Response;

import org.json.JSONObject;

class AlipayOrderResponseListener implements Response.Listener {

    final MainActivity activity;
    final String orderNo;

    AlipayOrderResponseListener(MainActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onResponse(Object response) {
        onAlipayOrderResult((JSONObject) response);
    }

    /**
     * 支付宝订单
     *
     * @param response data
     */
    public void onAlipayOrderResult(JSONObject response) {
        try {
            String orderInfo = ResponseParser.getRequest(activity.context, response);
            if (!TextUtils.isEmpty(orderInfo)) {
                // AliPay.pay() returns its result string synchronously, so the payment runs on its
                // own thread; an empty order string starts nothing.
                new AlipayPayThread(this, orderInfo).start();
            }
        } catch (DxyException e) {
            AppUtil.showShortToast(SsoSession.context, e.getMessage());
        }

        activity.progressDialog.dismiss();
    }

}
