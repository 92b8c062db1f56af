/*
 * Maps the numeric Alipay status posted by AlipayPayThread to user feedback. Status 9000 passes
 * the order number from msg.obj to showPendingPayment; 4000, 4001, 6001 and 6002 each show a toast
 * from a string resource; any other status is ignored.
 */
package cn.sylatec.textbook.ui.activity;

import android.os.Handler;
import android.os.Message;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.util.Logger;

class AlipayResultHandler extends Handler {

    final MainActivity activity;

    AlipayResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 9000:
                // 支付成功
                Logger.logDisabled("MainActivity", "mAliPayResultHandler RQF_PAY_OK");
                // toString() is called on msg.obj, so a 9000 message must carry the order number.
                activity.showPendingPayment(9000, msg.obj.toString());
                break;
            case 4000:
                AppUtil.showShortToast(activity.activity, activity.getString(2131427509));
                break;
            case 4001:
                AppUtil.showShortToast(activity.activity, activity.getString(2131427508));
                break;
            case 6001:
                AppUtil.showShortToast(activity.activity, activity.getString(2131427388));
                break;
            case 6002:
                AppUtil.showShortToast(activity.activity, activity.getString(2131427507));
                break;
            default:
                break;
        }
    }
}
