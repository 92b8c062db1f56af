/*
 * Reports on the list load that RecommendListActivity starts. It shows a loading dialog when
 * loading begins, then dismisses it and sets a RecommendAdapter over the returned AppItem list,
 * writing straight into the activity's package-private progressDialog, adapter and listView
 * fields.
 */
package cn.sylatec.common.recommend;

import cn.sylatec.common.adapter.RecommendAdapter;
import cn.sylatec.common.app.AppItem;
import cn.sylatec.sso.task.TaskCallback;
import cn.sylatec.sso.util.AppUtil;

import java.util.List;

class ActivityDataCallback implements TaskCallback {

	final RecommendListActivity activity;

	ActivityDataCallback(RecommendListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.progressDialog = AppUtil.showLoadingDialog(activity);
	}

	@Override
	public void onResult(Object data) {
		// The dialog is stored by onStart; the null check lets a result arrive even if no dialog
		// was kept.
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}

		// The cast is unchecked, so the loader must deliver a List of AppItem; a null result
		// leaves the list with no adapter and so no rows to click.
		List<AppItem> result = (List<AppItem>) data;
		if (result != null) {
			activity.adapter = new RecommendAdapter(activity, result);
			activity.listView.setAdapter(activity.adapter);
		}
	}
}
