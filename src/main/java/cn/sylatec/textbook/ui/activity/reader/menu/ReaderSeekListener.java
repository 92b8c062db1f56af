/*
 * Forwards only user-made seek bar changes to the popup's applyProgress; drag start and stop are
 * ignored, and changes made in code never reach the popup.
 */
package cn.sylatec.textbook.ui.activity.reader.menu;

import android.widget.SeekBar;

class ReaderSeekListener implements SeekBar.OnSeekBarChangeListener {
	private final BottomToolBarPopup menu;

	ReaderSeekListener(BottomToolBarPopup menu) {
		this.menu = menu;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			menu.applyProgress(progress);
		}
	}
}
