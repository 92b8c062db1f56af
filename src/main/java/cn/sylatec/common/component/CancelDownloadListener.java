package cn.sylatec.common.component;

import android.content.DialogInterface;

/**
 * The download dialog's cancel button: FileDownloader's loop stops at its next read.
 */
class CancelDownloadListener implements DialogInterface.OnClickListener {

	final FileDownloader downloader;

	CancelDownloadListener(FileDownloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		downloader.downloading = false;
		dialog.dismiss();
	}
}
