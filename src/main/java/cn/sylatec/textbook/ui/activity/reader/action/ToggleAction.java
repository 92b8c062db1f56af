package cn.sylatec.textbook.ui.activity.reader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.j;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ToggleAction extends j {
	public ToggleAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	/**
	 * Ignores params and only calls a.d().
	 */
	@Override
	protected void run(Object... params) {
		a.d();
	}
}
