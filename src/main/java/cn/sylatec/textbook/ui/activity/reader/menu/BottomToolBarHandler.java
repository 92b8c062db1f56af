/*
 * Runs the delayed step that BottomToolBarPopup.show_() posts as message 0. It sets the activity's
 * window flags for the status bar, then refreshes the toolbar's seek bars through
 * refreshProgress(). Unlike update(), it does not check dismissed.
 */
package cn.sylatec.textbook.ui.activity.reader.menu;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import cn.sylatec.book.lib.reader.ReaderState;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class BottomToolBarHandler extends Handler {
    final BottomToolBarPopup toolBar;

    BottomToolBarHandler(BottomToolBarPopup pager) {
        super();
        this.toolBar = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0 && toolBar.myWindow != null) {
            // When statusBarVisible is false, fullscreen is set once and the field goes back to
            // true, so the next message forces the status bar visible.
            if (toolBar.statusBarVisible) {
                toolBar.myWindow.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            } else {
                toolBar.myWindow.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                toolBar.statusBarVisible = true;
            }

            FBReaderApp app = toolBar.getReader();
            if (app == null || app.Model == null) {
                return;
            }

            ReaderState.removeFloat(app.Model.Book.File.getPath());
            toolBar.refreshProgress(toolBar.myWindow);
        }
    }
}
