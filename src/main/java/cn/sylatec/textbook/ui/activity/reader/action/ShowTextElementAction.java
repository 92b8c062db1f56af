package cn.sylatec.textbook.ui.activity.reader.action;

import cn.sylatec.textbook.ui.activity.reader.DxyFBReader;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.j;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.i;

public class ShowTextElementAction extends j {
	public ShowTextElementAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	/**
	 * params[0] must be an i and a must be a DxyFBReader, or the casts throw.
	 */
	@Override
	protected void run(Object... params) {
		((DxyFBReader)a).showNoteModifyPopup((i) params[0]);
	}
}
