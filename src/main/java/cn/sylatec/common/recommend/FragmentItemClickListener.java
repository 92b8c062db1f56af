/*
 * Turns a tap on a recommendation row in RecommendFragment into a confirmation dialog. It does so
 * only when the row's AppItem has a download URL. Confirming goes to
 * FragmentDownloadClickListener; cancelling goes to FragmentCancelClickListener.
 */
package cn.sylatec.common.recommend;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.sylatec.common.R;
import cn.sylatec.common.app.AppItem;
import cn.sylatec.sso.util.AppUtil;

class FragmentItemClickListener implements AdapterView.OnItemClickListener {

	final RecommendFragment fragment;

	FragmentItemClickListener(RecommendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> parent, View view,
			int position, long id) {
		// The adapter is the one FragmentDataCallback set; rows, and so clicks, exist only after
		// that.
		final AppItem item = (AppItem) fragment.adapter.getItem(position);

		if (AppUtil.isNotEmpty(item.downloadUrl)) {
			// The dialog is built on the host activity, since a fragment is not a Context.
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
			builder.setTitle(R.string.recommend_dialog_title)
					.setMessage(R.string.recommend_dialog_message)
					.setIcon(android.R.drawable.ic_dialog_alert);
			
			builder.setPositiveButton(R.string.recommend_dialog_positive, new FragmentDownloadClickListener (this, item))
					.setNegativeButton(R.string.recommend_dialog_negative, new FragmentCancelClickListener (this)).show();
		}
	}
}
