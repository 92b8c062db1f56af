/*
 * Handles load events for a WebFragment's WebView. Load errors and certificate errors hide the
 * progress bar and show a long toast. Every link the WebView asks about is handled here in place
 * of the default navigation.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class WebViewClientImpl extends WebViewClient {
	final WebFragment fragment;

	WebViewClientImpl(WebFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
								String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		fragment.progressBar.setVisibility(View.GONE);
		AppUtil.showLongToast(fragment.activity,
				fragment.getString(R.string.loading_error));
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
								   SslError error) {
		// Cancelling the handler stops loading the page whose certificate failed.
		handler.cancel();
		fragment.progressBar.setVisibility(View.GONE);
		AppUtil.showLongToast(fragment.activity,
				fragment.getString(R.string.loading_error_certificate));

	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Pattern p = Pattern.compile("(.+)//(.+)(\\.apk)");
		Matcher m = p.matcher(url);
		// tel: and mailto: links and .apk files go to an external ACTION_VIEW intent.
		if (url.startsWith("tel:") || url.startsWith("mailto:") || m.find()) {
			try {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				fragment.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			view.loadUrl(url);
		}
		// Returning true marks the URL as handled, so other links only navigate because of the
		// explicit loadUrl above.
		return true;
	}
}
