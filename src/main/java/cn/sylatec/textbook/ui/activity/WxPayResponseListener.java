/*
 * Handles the server's WeChat Pay prepay reply by parsing the JSON into a PayRequest and, if one
 * results, starting WXPayEntryActivity with that request. A DxyException with code 100 sends the
 * user to LoginActivity, and other error codes get no reaction. The progress dialog is dismissed
 * afterwards.
 */
package cn.sylatec.textbook.ui.activity;

import android.content.Intent;

import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.model.PayRequest;
import cn.sylatec.textbook.wxapi.WXPayEntryActivity;

import com.android.volley.Response;

import org.json.JSONObject;

class WxPayResponseListener implements Response.Listener {

    final MainActivity activity;

    WxPayResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        onWxPrepayResult((JSONObject) response);
    }

    /**
     * 微信支付预下单结果
     *
     * @param response data
     */
    public void onWxPrepayResult(JSONObject response) {
        try {
            PayRequest payRequest = PayRequest.parse(activity.context, response);
            if (payRequest != null) {
                Intent intent = new Intent(activity.activity, WXPayEntryActivity.class);
                intent.putExtra("WxPaySend", true);
                intent.putExtra("WxPrepayResult", payRequest);
                // The outcome comes back to this activity's onActivityResult under request code
                // 1234.
                activity.startActivityForResult(intent, 1234);
            }
        } catch (DxyException e) {
            if (e.getCode() == 100) {
                // 没登录，回登录界面
                activity.openActivity(LoginActivity.class, null);
            }
        }

        activity.progressDialog.dismiss();
    }
}
