/*
 * Takes a ZLTextHighlighting as its first parameter and passes it to DxyFBReader's note-modify
 * popup. The base activity must be a DxyFBReader, or the cast fails.
 */
package cn.sylatec.textbook.ui.activity.reader.action;

import cn.sylatec.textbook.ui.activity.reader.DxyFBReader;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.FBAndroidAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;

public class ShowTextElementAction extends FBAndroidAction {
	public ShowTextElementAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	@Override
	protected void run(Object... params) {
		((DxyFBReader)BaseActivity).showNoteModifyPopup((ZLTextHighlighting) params[0]);
	}
}
