/*
 * A floating popup with copy and share buttons, shown around the current text selection.
 * createControlPanel() inflates it once per activity and hooks both buttons to a
 * SelectionClickListener. It then places the popup with updatePosition(), using the text view's
 * selection Y range widened by 20 on each side. update() does nothing, and the back key ends the
 * selection through the activity instead of dropping the decor.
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

public class SelectionPopup extends PopupPanel {

    public SelectionPopup(FBReaderApp fbreader) {
        super(fbreader);
    }

    @Override
    public String getId() {
        return "ReaderSelectionPopup";
    }

    @Override
    protected void update() {
        // do nothing
    }

    /**
     * Same placement rule as NoteModifyPopup.updatePosition: the side with more room wins. If that
     * side is too small for the measured height plus 20, the top margin becomes half the parent
     * height.
     */
    public void updatePosition(int startY, int endY) {
        if (myWindow != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            int parentHeight = ((View) myWindow.getParent()).getHeight();
            // A popup built just now has no height yet, so its own is measured.
            myWindow.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int popupHeight = myWindow.getMeasuredHeight();
            int topMargin;

            // Example: parent 1000, selection 400 to 500 passed as 380 and 520, popup 80. The 480
            // below beats 380 and exceeds 100, so topMargin = 520 + 40 + 10 = 570.
            if (parentHeight - endY > startY) {
                if ((parentHeight - endY) > popupHeight + 20) {
                    topMargin = endY + popupHeight / 2 + 10;
                } else {
                    topMargin = parentHeight / 2;
                }
            } else {
                if (startY > popupHeight + 20) {
                    topMargin = startY - popupHeight / 2 - 10;
                } else {
                    // Example: parent 300, startY 150, endY 200, popup 200. The 100 below loses to
                    // 150, and 150 is not above 220, so topMargin = 150.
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
            View linearParent = activity.getLayoutInflater().inflate(R.layout.reader_selection_dialog, myWindow, false);

            TextView copy = (TextView) linearParent.findViewById(R.id.selection_copy);
            TextView share = (TextView) linearParent.findViewById(R.id.selection_share);

            SelectionClickListener popupClickListener = new SelectionClickListener(this);

            copy.setOnClickListener(popupClickListener);
            share.setOnClickListener(popupClickListener);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);

            myWindow.setLayoutParams(lp);
            myWindow.addView(linearParent);

            // Runs on every build, with Y values from the live selection rather than from a saved
            // highlight.
            updatePosition(getReader().getTextView().getSelectionStartY() - 20, getReader().getTextView().getSelectionEndY() + 20);
        }
    }

    /**
     * Unlike the other popups' back handlers, this keeps myWindow and ends the selection through the
     * reader. When the reader is null it returns false, so the key passes on.
     */
    public boolean handleBackKey(KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            if (myWindow != null && myWindow.getVisibility() == View.VISIBLE) {
                DxyFBReader reader = (DxyFBReader) myWindow.getActivity();
                if (reader != null) {
                    reader.hideSelectionPanel();
                    reader.onSelectionPanelClosed(true);
                    getReader().getTextView().clearSelection();
                    return true;
                }
            }
        }
        return false;
    }
}
