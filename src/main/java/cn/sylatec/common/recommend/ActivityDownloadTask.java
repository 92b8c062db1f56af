/*
 * Downloads one APK off the UI thread, then hands it to the activity's installer. doInBackground
 * passes the first URL and the fixed file name to FileDownloader.download, aimed at
 * AppUtil.getDxyDir(). onPostExecute goes through handleResult, which checks the file is on disk
 * before calling installApk.
 */
package cn.sylatec.common.recommend;

import android.os.AsyncTask;

import cn.sylatec.common.component.FileDownloader;
import cn.sylatec.sso.util.AppUtil;

import java.io.File;

class ActivityDownloadTask extends AsyncTask<String, Void, Boolean> {

	final RecommendListActivity activity;
	private FileDownloader fileDownloader;
	private String fileName;

	public ActivityDownloadTask(RecommendListActivity activity, FileDownloader fileDownloader,
			String fileName) {
		this.activity = activity;
		this.fileDownloader = fileDownloader;
		this.fileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected Boolean downloadFile(String... params) {
		// Only the first execute argument is read, so execute must be given at least one URL.
		String downloadUrl = params[0];
		return fileDownloader.download(downloadUrl, AppUtil.getDxyDir(),
				fileName);
	}

	protected void handleResult(Boolean result) {
		super.onPostExecute(result);
		// A false result does nothing here. The toast only covers a reported success whose file is
		// not found under the same directory and name.
		if (result) {
			if (activity.isApkDownloaded(fileName)) {
				File file = new File(AppUtil.getDxyDir() + File.separator
						+ fileName);
				activity.installApk(file);
			} else {
				AppUtil.showShortToast(activity, "Download Error");
			}
		}
	}

	@Override
	protected Boolean doInBackground(String... params) {
		return downloadFile(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleResult(result);
	}

}
