/*
 * Dialog button listener that holds an ActivityItemClickListener reference but ignores every
 * click.
 */
package cn.sylatec.common.recommend;

import android.content.DialogInterface;

class ActivityCancelClickListener implements DialogInterface.OnClickListener {
	
	final ActivityItemClickListener itemClickListener;
	
	ActivityCancelClickListener (ActivityItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Every button index passed as which is ignored, so a click changes nothing.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
