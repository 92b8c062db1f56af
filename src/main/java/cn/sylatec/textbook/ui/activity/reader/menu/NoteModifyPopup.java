/*
 * A floating popup with modify and delete buttons, placed above or below a highlight.
 * createControlPanel() inflates it once per activity and hooks both buttons to a
 * NoteModifyClickListener. If the activity has a selection, it also calls updatePosition() with
 * the highlight's top and bottom Y. update() does nothing, so the position is set only when the
 * views are built.
 */
package cn.sylatec.textbook.ui.activity.reader.menu;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import cn.sylatec.textbook.R;
import cn.sylatec.textbook.ui.activity.reader.DxyFBReader;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.PopupPanel;
import org.geometerplus.android.fbreader.PopupWindow;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;

public class NoteModifyPopup extends PopupPanel {

    public NoteModifyPopup(FBReaderApp fbreader) {
        super(fbreader);
    }

    @Override
    public String getId() {
        return "ReaderNoteModifyPopup";
    }

    @Override
    protected void update() {
        // do nothing
    }

    /**
     * Picks a top margin. If there is more room below the highlight than above it, the popup goes
     * under endY when that room exceeds its height plus 20; otherwise its top margin becomes half
     * the parent height. When the room below is not larger, the same test runs above startY.
     */
    public void updatePosition(int startY, int endY) {
        if (myWindow != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Needs the decor attached to a parent. The parent's height is read at call time.
            int parentHeight = ((View) myWindow.getParent()).getHeight();
            // A popup built just now has no height yet, so its own is measured.
            myWindow.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int popupHeight = myWindow.getMeasuredHeight();
            int topMargin;
            // Example: parent 1000, startY 200, endY 300 and popup 100. The 700 below beats the
            // 200 above and exceeds 120, so topMargin = 300 + 50 + 10 = 360.
            if (parentHeight - endY > startY) {
                if ((parentHeight - endY) > popupHeight + 20) {
                    topMargin = endY + popupHeight / 2 + 10;
                } else {
                    topMargin = parentHeight / 2;
                }
            } else {
                // Example: parent 1000, startY 800, endY 900 and popup 100. The 100 below loses,
                // and 800 > 120, so topMargin = 800 - 50 - 10 = 740.
                if (startY > popupHeight + 20) {
                    topMargin = startY - popupHeight / 2 - 10;
                } else {
                    topMargin = parentHeight / 2;
                }
            }
            lp.setMargins(0, topMargin, 0, 0);
            myWindow.setLayoutParams(lp);
        }
    }

    @Override
    public void createControlPanel(FBReader activity, RelativeLayout root) {
        if (myWindow == null || activity != myWindow.getActivity()) {
            myWindow = new PopupWindow(activity, root, PopupWindow.Location.Floating, false);
            View linearParent = activity.getLayoutInflater().inflate(R.layout.reader_note_modify_dialog, myWindow, false);
            TextView modify = (TextView) linearParent.findViewById(R.id.note_modify);
            TextView delete = (TextView) linearParent.findViewById(R.id.note_delete);
            NoteModifyClickListener popupClickListener = new NoteModifyClickListener(this);
            modify.setOnClickListener(popupClickListener);
            delete.setOnClickListener(popupClickListener);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            myWindow.setLayoutParams(lp);
            myWindow.addView(linearParent);
            ZLTextHighlighting selection = ((DxyFBReader) activity).getSelection();
            if (selection != null) {
                // The extra 20 on the bottom Y leaves a gap under the highlight before the
                // placement rules add their own offsets.
                updatePosition(getReader().getTextView().getHighlightingStartY(selection), getReader().getTextView().getHighlightingEndY(selection) + 20);
            }
        }
    }

    /**
     * Consumes only the ACTION_DOWN of BACK while the popup is visible. Clearing myWindow makes the
     * next createControlPanel() call build fresh views.
     */
    public boolean handleBackKey(KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            if (myWindow != null && myWindow.getVisibility() == View.VISIBLE) {
                Application.hideActivePopup();
                getReader().getViewWidget().reset();
                getReader().getViewWidget().repaint();
                myWindow.setVisibility(View.GONE);
                myWindow = null;
                return true;
            }
        }
        return false;
    }
}
