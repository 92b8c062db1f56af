/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A pull-down container: a header with a label over the refreshable view. A downward drag reports PULL_TO_REFRESH, then RELEASE_TO_REFRESH past the threshold, and RESET when let go; the listener hears each change of state.
 */
package org.geometerplus.fbreader.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase extends LinearLayout implements ILoadingLayout {

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH
    }

    public enum Mode {
        /**
         * Only pulling from the top; the library also offers pulling from the end, both ways or
         * none.
         */
        PULL_FROM_START
    }

    public enum Orientation {
        VERTICAL
    }

    public interface OnPullEventListener {
        void onPullEvent(PullToRefreshBase refreshView, State state, Mode direction);
    }

    private static final int THRESHOLD_DP = 64;

    private final TextView header;
    private final View refreshableView;
    private OnPullEventListener listener;
    private State state = State.RESET;
    private CharSequence pullLabel = "";
    private CharSequence releaseLabel = "";
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract View createRefreshableView(Context context, AttributeSet attrs);

    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract boolean isReadyForPullStart();

    /**
     * Never called here, while the library uses it for pulls from the end.
     */
    protected abstract boolean isReadyForPullEnd();

    public View getRefreshableView() {
        return refreshableView;
    }

    public void setOnPullEventListener(OnPullEventListener listener) {
        this.listener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return this;
    }

    @Override
    public void setPullLabel(CharSequence label) {
        pullLabel = label;
        showLabel();
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
        showLabel();
    }

    private void showLabel() {
        header.setText(state == State.RELEASE_TO_REFRESH ? releaseLabel : pullLabel);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && isReadyForPullStart()
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float threshold = THRESHOLD_DP * getResources().getDisplayMetrics().density;
                float pulled = event.getY() - downY;
                setState(pulled <= 0 ? state : pulled > threshold ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no REFRESHING state: letting go past the threshold goes straight back
                // to RESET, while the library starts refreshing and calls its refresh listener.
                setState(State.RESET);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setState(State newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        header.setVisibility(state == State.RESET ? GONE : VISIBLE);
        showLabel();
        if (listener != null) {
            listener.onPullEvent(this, state, Mode.PULL_FROM_START);
        }
    }
}
