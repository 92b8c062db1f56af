/*
 * Hides the reader's selection panel when triggered; ToggleAction is its counterpart and shows the
 * panel.
 */
package cn.sylatec.textbook.ui.activity.reader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.FBAndroidAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class NavigateAction extends FBAndroidAction {
	public NavigateAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	/**
	 * Ignores params and only calls BaseActivity.hideSelectionPanel().
	 */
	@Override
	protected void run(Object... params) {
		BaseActivity.hideSelectionPanel();
	}
}
