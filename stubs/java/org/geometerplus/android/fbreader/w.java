/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The base of the reader's popups: its window b_3 is built by a() when shown.
 */
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.RelativeLayout;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public abstract class w extends org.geometerplus.zlibrary.core.application.b {

    /** The popup's window; null until it is built. */
    public x b_3;
    private FBReader activity;
    private RelativeLayout root;

    protected w(FBReaderApp application) {
        super(application);
    }

    public FBReaderApp f() {
        return (FBReaderApp) c;
    }

    public FBReaderApp getReaderApp() {
        return f();
    }

    /** Remembers the activity and the root view the window goes in. */
    public void b(FBReader activity, RelativeLayout root) {
        this.activity = activity;
        this.root = root;
    }

    /** Builds the window when there is none, or it belongs to another activity. */
    public abstract void a(FBReader activity, RelativeLayout root);

    @Override
    protected void d() {
        a(activity, root);
        if (b_3 != null) {
            b_3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void e() {
        if (b_3 != null) {
            b_3.setVisibility(View.GONE);
        }
    }

    /** Called before showing; nothing to keep here. */
    protected void g() {
    }
}
