/*
 * Runs UI work posted by BookListFragment. Message 1 ends the refresh spinner if it is still
 * running, and message 2 shows the ad error toast; any other what is ignored.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.os.Handler;
import android.os.Message;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.R;

class MessageHandler extends Handler {
    final BookListFragment owner;

    MessageHandler(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 1:
            // Guarded so that a message arriving after the refresh has ended does nothing.
            if (owner.listView.isRefreshing()) {
                owner.listView.onRefreshComplete();
            }
            break;
        case 2:
            AppUtil.showShortToast(owner.context, owner.getString(R.string.ad_error_toast));
            break;
        }
    }
}
