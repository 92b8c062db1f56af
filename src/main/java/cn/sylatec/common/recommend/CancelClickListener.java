package cn.sylatec.common.recommend;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	
	final ActivityItemClickListener itemClickListener;
	
	CancelClickListener (ActivityItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
