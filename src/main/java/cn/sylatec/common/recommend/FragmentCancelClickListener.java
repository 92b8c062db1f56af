package cn.sylatec.common.recommend;

import android.content.DialogInterface;

class FragmentCancelClickListener implements DialogInterface.OnClickListener {
	
	final FragmentItemClickListener itemClickListener;
	
	FragmentCancelClickListener (FragmentItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
