package cn.sylatec.textbook.ui.activity.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back steps through the WebView history first, one page a press: only the key-down goes back. It
 * returns false when there is no history, so the key reaches the activity.
 */
class BackKeyListener implements View.OnKeyListener {
	final WebFragment fragment;

	BackKeyListener(WebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean consumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
				&& this.fragment.webView.canGoBack()) {
			fragment.webView.goBack();
			consumed = true;
		}
		return consumed;
	}
}
