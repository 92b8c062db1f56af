/*
 * On message 0, shows a non-cancelable loading dialog and stores it in the activity's
 * progressDialog, where the error listeners and result handlers later dismiss it. It then
 * schedules message 0 on syncHandler after 5000 ms; other messages are ignored.
 */
package cn.sylatec.textbook.ui.activity;

import android.os.Handler;
import android.os.Message;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.R;

class ProgressHandler extends Handler {

    final MainActivity activity;

    ProgressHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.progressDialog = AppUtil.showProgressDialog(activity.activity, activity.getString(R.string.common_loading));
                activity.progressDialog.setCancelable(false);
                activity.syncHandler.sendEmptyMessageDelayed(0, 5000);
                break;
        }
    }
}
