/*
 * Reacts to a tap on a recommendation row. It looks up the row's AppItem in the activity's adapter
 * and, if the item has a download URL, asks for confirmation in an AlertDialog. The positive
 * button goes to ActivityDownloadClickListener and the negative one to
 * ActivityCancelClickListener.
 */
package cn.sylatec.common.recommend;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.sylatec.common.R;
import cn.sylatec.common.app.AppItem;
import cn.sylatec.sso.util.AppUtil;

class ActivityItemClickListener implements AdapterView.OnItemClickListener {

	final RecommendListActivity activity;

	ActivityItemClickListener(RecommendListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> parent, View view,
			int position, long id) {
		// position indexes the adapter set by ActivityDataCallback; rows exist only once that
		// adapter is attached.
		final AppItem item = (AppItem) activity.adapter.getItem(position);

		// Rows without a download URL ignore the tap, so no dialog appears.
		if (AppUtil.isNotEmpty(item.downloadUrl)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.recommend_dialog_title)
					.setMessage(R.string.recommend_dialog_message)
					.setIcon(android.R.drawable.ic_dialog_alert);
			
			builder.setPositiveButton(R.string.recommend_dialog_positive, new ActivityDownloadClickListener (this, item))
					.setNegativeButton(R.string.recommend_dialog_negative, new ActivityCancelClickListener (this)).show();
		}
	}
}
