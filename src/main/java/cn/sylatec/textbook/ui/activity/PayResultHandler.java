/*
 * Handler that reacts only to status 9000, querying the payment result for the order number in
 * msg.obj; every other status is ignored.
 */
package cn.sylatec.textbook.ui.activity;

import android.os.Handler;
import android.os.Message;

class PayResultHandler extends Handler {

    final MainActivity activity;

    PayResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 9000) {
            activity.queryAlipayResult(msg.obj.toString());
        }
    }
}
