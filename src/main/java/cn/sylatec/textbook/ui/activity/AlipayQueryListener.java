/*
 * Handles the server's answer to an order-payment query. It reads the error code from the JSON and
 * dismisses the progress dialog if one exists. On code 609 it reports success and reloads the
 * first page of the book list when that fragment is showing. Any other code either opens a retry
 * dialog or shows a long failure toast, depending on UrlConfig.
 */
package cn.sylatec.textbook.ui.activity;

import android.app.AlertDialog;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.model.ResponseParser;
import cn.sylatec.textbook.ui.activity.fragment.BookListFragment;
import cn.sylatec.textbook.util.Logger;
import cn.sylatec.textbook.util.UrlConfig;

import com.android.volley.Response;

import org.json.JSONObject;

class AlipayQueryListener implements Response.Listener {

    final MainActivity activity;
    final String orderNo;

    AlipayQueryListener(MainActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onResponse(Object response) {
        onQueryResult((JSONObject) response);
    }

    /**
     * 订单支付结果查询
     *
     * @param response data
     */
    public void onQueryResult(JSONObject response) {
        int code = ResponseParser.getErrorCode(response);
        Logger.logDisabled("MainActivity", "mAlipayResultCheckUiChange errorCode = " + code);
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        // 609 is the only code treated as a paid order; every other code goes to the failure
        // branch.
        if (code == 609) {
            // 查询订单状态 成功
            AppUtil.showShortToast(activity.activity, activity.getString(R.string.main_payment_success));
            // The reload runs only while the book list fragment is the current one.
            if (activity.currentFragment != null && activity.currentFragment instanceof BookListFragment) {
                // 通知书架刷新
                activity.bookFragment.reloadFirstPage();
            }
        } else {
            // When UrlConfig.isOverseas() is true, the dialog's query button re-runs
            // showPendingPayment for this same order number through RetryQueryListener and cancel
            // just closes it; otherwise only a toast is shown.
            if (UrlConfig.isOverseas()) {
                // 查询失败，请重试查询
                new AlertDialog.Builder(activity.context)
                        .setTitle("提示")
                        .setMessage("查询失败，请重试查询")
                        .setNegativeButton("取消", new CancelDialogListener(this))
                        .setPositiveButton("查询", new RetryQueryListener(this))
                        .create()
                        .show();
            } else {
                AppUtil.showLongToast(activity.activity, activity.getString(R.string.main_payment_query_failed));
            }
        }
    }
}
