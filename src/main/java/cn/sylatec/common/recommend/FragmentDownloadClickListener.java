/*
 * Handles the confirm button of the fragment's download dialog. It derives an ".apk" file name for
 * the chosen AppItem and starts a FragmentDownloadTask that fetches item.downloadUrl into that
 * file.
 */
package cn.sylatec.common.recommend;

import android.content.DialogInterface;

import cn.sylatec.common.app.AppItem;
import cn.sylatec.common.component.FileDownloader;
import cn.sylatec.sso.util.AppUtil;

import java.io.File;

class FragmentDownloadClickListener implements
		DialogInterface.OnClickListener {
	
	final FragmentItemClickListener itemClickListener;
	final AppItem item;
	
	FragmentDownloadClickListener (FragmentItemClickListener itemClickListener, AppItem item) {
		this.itemClickListener = itemClickListener;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name = item.name;
		if (AppUtil.isEmpty(name)) {
			if (item.downloadUrl.endsWith(".apk")) {
				int start = item.downloadUrl.lastIndexOf("/") + 1;
				int end = item.downloadUrl.length() - 4;
				name = item.downloadUrl.substring(start, end);
			} else {
				name = String.valueOf(System.currentTimeMillis());
			}
		}

		// getName drops any directory part, so "a/b" becomes "b.apk".
		String fileName = new File(name).getName() + ".apk";

		// The fragment's activity is read at click time and given to FileDownloader as its
		// context.
		new FragmentDownloadTask(
				itemClickListener.fragment,
				new FileDownloader(itemClickListener.fragment.getActivity(), "dialog"),
				fileName).execute(item.downloadUrl);
	}

}
