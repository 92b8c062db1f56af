package cn.sylatec.textbook.ui.activity.reader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.j;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.aj;

public class TextVisibleAction extends j {
	public TextVisibleAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	@Override
	public boolean isVisible() {
		final ZLTextModel textModel = ((aj) Reader.getCurrentView()).getModel();
		return textModel != null && textModel.c() != 0;
	}

	@Override
	protected void run(Object... params) {
		a.c();
	}
}
