/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The book's text view: clearing its selection repaints the page.
 */
package org.geometerplus.fbreader.fbreader;

import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.text.view.ZLTextView;

public class FBView extends ZLTextView {

    @Override
    public void clearSelection(boolean repaint) {
        super.clearSelection(repaint);
        if (repaint) {
            ((FBReaderApp) ZLApplication.Instance()).getViewWidget().repaint();
        }
    }
}
