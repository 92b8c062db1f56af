/*
 * Drives the reading progress bar. While the user drags, each change jumps to the chosen page,
 * then shows that page's chapter title and a rounded percentage. Starting a drag sets
 * menu.dismissed and swaps the info panel for the progress panel. Stopping clears the flag and
 * hides the progress panel, leaving the info panel hidden.
 */
package cn.sylatec.textbook.ui.activity.reader.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.text.view.ZLTextViewBase;

/**
 * 阅读进度条的拖动监听，拖动时跳转页面并显示章节和百分比
 *
 */
class ReaderProgressListener implements SeekBar.OnSeekBarChangeListener {
	private final BottomToolBarPopup menu;
	private final LinearLayout progressPanel;
	private final LinearLayout infoPanel;
	private final TextView chapterTitle;
	private final TextView percentText;

	ReaderProgressListener(BottomToolBarPopup toolbarPopup, LinearLayout progressPanel, LinearLayout infoPanel, TextView chapterTitle,
			TextView percentText) {
		this.menu = toolbarPopup;
		this.progressPanel = progressPanel;
		this.infoPanel = infoPanel;
		this.chapterTitle = chapterTitle;
		this.percentText = percentText;
	}

	private void jumpToPosition(int position) {
		final ZLTextViewBase textView = menu.getReader().getTextView();
		// Position 1 goes through gotoHome; every other position number is passed straight to
		// gotoPage.
		if (position == 1) {
			textView.gotoHome();
		} else {
			textView.gotoPage(position);
		}

		menu.getReader().getViewWidget().reset();
		menu.getReader().getViewWidget().repaint();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			// Seek values start at 0 while pages start at 1, so progress and max are both shifted
			// by one; with max 99, progress 49 becomes page 50 of 100 and is shown as 50%.
			progress++;
			int total = seekBar.getMax() + 1;
			// The chapter is read after the jump, so the title is the new page's.
			jumpToPosition(progress);
			final TOCTree chapter = menu.getReader().getCurrentTOCElement();
			if (chapter != null) {
				chapterTitle.setText(chapter.getText());
			}
			// Float division, then rounding: page 1 of 3 gives 33.3 and is shown as "33%", and the
			// last page gives 100%.
			percentText.setText(Math.round(progress / (float) total * 100) + "%");
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		menu.dismissed = true;
		infoPanel.setVisibility(View.GONE);
		progressPanel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		menu.dismissed = false;
		progressPanel.setVisibility(View.GONE);
	}
}
