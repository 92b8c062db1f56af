/*
 * Mirrors page-load progress onto the hosting WebFragment: each progress callback sets the
 * activity title and drives the fragment's progress bar, hiding it once progress reaches 100.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
	final WebFragment fragment;

	ProgressChromeClient(WebFragment fragment) {
		super();
		this.fragment =fragment;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		super.onProgressChanged(view, progress);
		// A null or empty page title falls back to the placeholder text.
		if (TextUtils.isEmpty(view.getTitle()))
			fragment.activity.setTitle("Loading...");
		else
			fragment.activity.setTitle(view.getTitle());
		fragment.progressBar.setProgress(progress);
		if (progress == 100)
			fragment.progressBar.setVisibility(View.GONE);
		else
			fragment.progressBar.setVisibility(View.VISIBLE);
	}
}
