/*
 * Closes the recommendation list activity when its action bar back view is tapped, by calling
 * finish on the activity it was handed.
 */
package cn.sylatec.common.recommend;

import android.view.View;

class ActivityBackClickListener implements View.OnClickListener {
	final RecommendListActivity activity;
	
	ActivityBackClickListener (RecommendListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
