/*
 * Shows one WebView that loads the URL from the fragment's arguments. onCreate stores the owning
 * WebActivity and the URL. onCreateView inflates the layout and hands this fragment to
 * BackKeyListener, WebViewClientImpl and ProgressChromeClient, which read the package-visible
 * activity, webView and progressBar fields, and only then starts the load. The WebView is paused
 * and resumed with the fragment and destroyed in onDestroy.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.sylatec.textbook.R;
import cn.sylatec.textbook.ui.activity.WebActivity;

public class WebFragment extends Fragment {
	WebActivity activity;

	WebView webView;

	ProgressBar progressBar;

	private String url;

	private boolean loaded;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast requires the host to be a WebActivity; the helpers use this field for titles
		// and toasts.
		activity = (WebActivity) getActivity();

		Bundle extras = getArguments();
		if (extras != null) {
			url = extras.getString("url", "");
		} else {
			url = "";
		}
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view recreated after onDestroyView still holds the previous WebView, so that one is
		// destroyed before a new one is inflated.
		if (webView != null)
			webView.destroy();

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_web, container, false);

		webView = (WebView) view.findViewById(R.id.web_view);
		progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
		webView.setOnKeyListener(new BackKeyListener(this));

		webView.setWebViewClient(new WebViewClientImpl(this));
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.loadUrl(url);

		loaded = true;
		webView.getSettings().setJavaScriptEnabled(true);
		progressBar.setMax(100);
		return view;
	}

	@Override
	public void onDestroy() {
		if (webView != null) {
			webView.destroy();
			webView = null;
		}

		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		loaded = false;
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();

		webView.onPause();
	}

	@Override
	public void onResume() {
		webView.onResume();

		super.onResume();
	}
}
