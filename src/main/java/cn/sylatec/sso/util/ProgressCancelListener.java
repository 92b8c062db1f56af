/*
 * Cancel handler installed by AppUtil.showProgressDialog; cancelling only shows a short toast on
 * the dialog's activity saying that loading continues in the background.
 */
package cn.sylatec.sso.util;

import android.app.Activity;
import android.content.DialogInterface;

final class ProgressCancelListener implements DialogInterface.OnCancelListener {
	final Activity activity;

	ProgressCancelListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		AppUtil.showShortToast(activity, "自动转入后台加载");
	}
}
