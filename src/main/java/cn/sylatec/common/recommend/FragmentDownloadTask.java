/*
 * Downloads one APK for RecommendFragment in the background and, back on the UI thread, starts the
 * installer if the fragment is still added. doInBackground sends the first URL and the fixed file
 * name to FileDownloader.download under AppUtil.getDxyDir(). onPostExecute passes the Boolean to
 * handleResult.
 */
package cn.sylatec.common.recommend;

import android.os.AsyncTask;

import cn.sylatec.common.component.FileDownloader;
import cn.sylatec.sso.util.AppUtil;

import java.io.File;

class FragmentDownloadTask extends AsyncTask<String, Void, Boolean> {

	final RecommendFragment fragment;
	private FileDownloader fileDownloader;
	private String fileName;

	public FragmentDownloadTask(RecommendFragment fragment, FileDownloader fileDownloader,
			String fileName) {
		this.fragment = fragment;
		this.fileDownloader = fileDownloader;
		this.fileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected Boolean downloadFile(String... params) {
		// Only the first execute argument is used, so at least one URL must be passed.
		String downloadUrl = params[0];
		return fileDownloader.download(downloadUrl, AppUtil.getDxyDir(),
				fileName);
	}

	protected void handleResult(Boolean result) {
		super.onPostExecute(result);
		// A fragment no longer added can start nothing, so a download that ends after the user
		// has left only stays in the notification.
		if (result && fragment.isAdded()) {
			// The file is checked on disk before installing; a reported success without a file
			// only shows the "Download Error" toast.
			if (fragment.isApkDownloaded(fileName)) {
				File file = new File(AppUtil.getDxyDir() + File.separator
						+ fileName);
				fragment.installApk(file);
			} else {
				AppUtil.showShortToast(fragment.getActivity(), "Download Error");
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
