/*
 * Follows pull-to-refresh states on the reader. It stores every state in the reader, and hides the
 * hint image once a pull reaches release-to-refresh. It saves a note when a pull that got that far
 * resets.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.view.View;

import org.geometerplus.fbreader.pull.PullToRefreshBase;
import org.geometerplus.fbreader.pull.PullToRefreshBase.Mode;
import org.geometerplus.fbreader.pull.PullToRefreshBase.OnPullEventListener;
import org.geometerplus.fbreader.pull.PullToRefreshBase.State;

/**
 * 文件名：PullEventListener.java
 * <p/>
 * 描述：拉下状态监听器
 */

class PullEventListener implements OnPullEventListener {

    final DxyFBReader reader;

    PullEventListener (DxyFBReader activity){
        reader = activity;
    }

    @Override
    public void onPullEvent(PullToRefreshBase refreshView, State state, Mode direction) {

        reader.pullState = state;
        if (state == State.RELEASE_TO_REFRESH){
            reader.hintImage.setVisibility(View.GONE);
        }
        if (state == State.RESET){
            // lastPullState still holds the state before this RESET because it is only updated at
            // the end. For example, RELEASE_TO_REFRESH followed by RESET saves a note, but a pull
            // that resets from any other state does not.
            reader.previousPullState = reader.lastPullState;
            if (reader.previousPullState == State.RELEASE_TO_REFRESH) {//save note
                reader.saveNote();
            }
        }
        // This must stay last so that the RESET branch above sees the previous state.
        reader.lastPullState = state;
    }

}
