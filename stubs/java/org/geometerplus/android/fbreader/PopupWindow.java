/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A popup's window: a panel added to the reader's root view, hidden at first.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class PopupWindow extends LinearLayout {

    /** Where a popup sits. */
    public enum Location {
        Bottom, Floating
    }

    private final Activity activity;

    public PopupWindow(Activity activity, RelativeLayout root, Location placement, boolean fillWidth) {
        super(activity);
        this.activity = activity;
        setOrientation(VERTICAL);
        setVisibility(GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                fillWidth ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (placement == Location.Bottom) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        root.addView(this, params);
    }

    /** The activity that owns the window. */
    public Activity getActivity() {
        return activity;
    }
}
