/*
 * A vertical pull-to-refresh container whose refreshable child is a bare RelativeLayout; both
 * ready checks return true, so a pull may start from either end whatever the child's scroll state.
 */
package cn.sylatec.textbook.ui.activity.reader.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import org.geometerplus.fbreader.pull.PullToRefreshBase;
import org.geometerplus.fbreader.pull.PullToRefreshBase.Orientation;

public class PullablePager extends PullToRefreshBase {

    public PullablePager(Context context) {
        super(context);
    }

    public PullablePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected RelativeLayout createLayout(Context context, AttributeSet attrs) {
        RelativeLayout view = new RelativeLayout(context, attrs);
        // The child is built from the same attrs as this view and so would take the same
        // android:id; -1 (View.NO_ID) drops it, leaving the id on the container alone.
        view.setId(-1);
        return view;
    }

    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return createLayout(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return true;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return true;
    }

}
