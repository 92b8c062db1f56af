/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The base of a popup: it registers itself under its id a().
 */
package org.geometerplus.zlibrary.core.application;

public abstract class b {

    public final ZLApplication c;

    protected b(ZLApplication application) {
        c = application;
        application.registerPopup(this);
    }

    /** The popup's id. */
    public abstract String a();

    /** Updates the popup after the page was repainted. */
    protected abstract void b();

    /** Shows the popup. */
    protected abstract void d();

    /** Hides the popup. */
    protected abstract void e();
}
