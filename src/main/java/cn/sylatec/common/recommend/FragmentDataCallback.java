/*
 * Fills RecommendFragment's list when its load finishes. It wraps the AppItem list in a
 * RecommendAdapter, attaches it, and swaps the progress bar for the list view; onStart does
 * nothing.
 */
package cn.sylatec.common.recommend;

import android.view.View;

import cn.sylatec.common.adapter.RecommendAdapter;
import cn.sylatec.common.app.AppItem;
import cn.sylatec.sso.task.TaskCallback;

import java.util.List;

class FragmentDataCallback implements TaskCallback {

	final RecommendFragment fragment;

	FragmentDataCallback(RecommendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(Object data) {
		List<AppItem> result = (List<AppItem>) data;
		// On a null result nothing is attached and both views keep their current visibility.
		if (result != null) {
			// The adapter takes the host activity as its context, since a fragment is not a
			// Context.
			fragment.adapter = new RecommendAdapter(fragment.getActivity(), result);
			fragment.listView.setAdapter(fragment.adapter);
			fragment.progressBar.setVisibility(View.INVISIBLE);
			fragment.listView.setVisibility(View.VISIBLE);
		}
	}

}
