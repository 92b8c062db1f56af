/*
 * Leaves the startup screen on any message by opening MainActivity and finishing StartupActivity,
 * so it does not stay on the back stack.
 */
package cn.sylatec.textbook.ui.activity;

import android.os.Handler;
import android.os.Message;

class StartupHandler extends Handler {

    final StartupActivity activity;

    StartupHandler(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.openActivity(MainActivity.class, null);
        activity.finish();
    }
}
