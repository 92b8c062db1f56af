/*
 * Toggles the reader toolbar. The action is visible only when the current view, cast to
 * ZLTextViewBase, has a text model with at least one paragraph, so a null model or an empty book
 * hides it.
 */
package cn.sylatec.textbook.ui.activity.reader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.FBAndroidAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextViewBase;

public class TextVisibleAction extends FBAndroidAction {
	public TextVisibleAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	@Override
	public boolean isVisible() {
		final ZLTextModel textModel = ((ZLTextViewBase) Reader.getCurrentView()).getModel();
		return textModel != null && textModel.getParagraphsNumber() != 0;
	}

	@Override
	protected void run(Object... params) {
		BaseActivity.toggleToolBar();
	}
}
