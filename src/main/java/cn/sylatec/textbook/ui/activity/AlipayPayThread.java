/*
 * Runs the Alipay SDK payment for one order string on a background thread, turns the SDK's result
 * text into a numeric status, and posts it with the order number to the activity's refreshHandler.
 */
package cn.sylatec.textbook.ui.activity;

import android.os.Message;
import android.text.TextUtils;

import cn.sylatec.textbook.util.Logger;

import com.alipay.android.app.sdk.AliPay;

class AlipayPayThread extends Thread {

    final String orderInfo;
    final AlipayOrderResponseListener parent;

    AlipayPayThread(AlipayOrderResponseListener parent, String orderInfo) {
        this.parent = parent;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        String result = new AliPay(parent.activity.activity, parent.activity.refreshHandler).pay(orderInfo);
        Logger.logDisabled("MainActivity", "getAlipayUiChange() pay result = " + result);
        // 4000 is the fallback status, kept when the result is empty or holds no all-digit code.
        int resultCode = 4000;
        if (!TextUtils.isEmpty(result)) {
            Logger.logDisabled("MainActivity", " alipay result = " + result);
            // 从返回结果中取出 resultStatus
            String status = result.replace("{", "").replace("}", "");
            // Example: "resultStatus={9000};memo={}" loses its braces to become
            // "resultStatus=9000;memo=", so the text between the two markers is "9000".
            String code = parent.activity.extractBetween(status, "resultStatus=", ";memo");
            if (!TextUtils.isEmpty(code) && TextUtils.isDigitsOnly(code)) {
                resultCode = Integer.valueOf(code);
            }
        }
        // msg.what carries the status and msg.obj the order number, which the receiving handler
        // needs to query the order.
        Message msg = new Message();
        msg.what = resultCode;
        msg.obj = parent.orderNo;
        parent.activity.refreshHandler.sendMessage(msg);
    }
}
