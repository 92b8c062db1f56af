/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The base of the reader's popups: its window myWindow is built by createControlPanel() when shown.
 */
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.RelativeLayout;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

public abstract class PopupPanel extends ZLApplication.PopupPanel {

    /** The popup's window; null until it is built. */
    public PopupWindow myWindow;
    private FBReader activity;
    private RelativeLayout root;

    protected PopupPanel(FBReaderApp application) {
        super(application);
    }

    public FBReaderApp getReader() {
        return (FBReaderApp) Application;
    }

    /** Remembers the activity and the root view the window goes in. */
    public void setPanelInfo(FBReader activity, RelativeLayout root) {
        this.activity = activity;
        this.root = root;
    }

    /** Builds the window when there is none, or it belongs to another activity. */
    public abstract void createControlPanel(FBReader activity, RelativeLayout root);

    @Override
    protected void show_() {
        createControlPanel(activity, root);
        if (myWindow != null) {
            myWindow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide_() {
        if (myWindow != null) {
            myWindow.setVisibility(View.GONE);
        }
    }

    /** Called before showing; nothing to keep here. */
    protected void storePosition() {
    }
}
