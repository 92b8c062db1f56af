/*
 * Reports a successful order-status query for any message it receives. It dismisses the progress
 * dialog if present, shows the payment-success toast and reloads the book list's first page when
 * that fragment is current; msg.what and msg.obj are not examined.
 */
package cn.sylatec.textbook.ui.activity;

import android.os.Handler;
import android.os.Message;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.ui.activity.fragment.BookListFragment;

class QueryResultHandler extends Handler {

    final MainActivity activity;

    QueryResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // 订单状态查询成功
        AppUtil.showShortToast(activity.activity, activity.getString(R.string.main_payment_success));
        if (activity.currentFragment != null && activity.currentFragment instanceof BookListFragment) {
            activity.bookFragment.reloadFirstPage();
        }
    }
}
