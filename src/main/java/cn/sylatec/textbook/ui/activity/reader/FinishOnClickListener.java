/*
 * Closes the given ReaderTocActivity when its view is clicked, using a custom exit animation pair.
 */
package cn.sylatec.textbook.ui.activity.reader;

import android.view.View;

import cn.sylatec.textbook.R;

class FinishOnClickListener implements View.OnClickListener {

    final ReaderTocActivity activity;

    FinishOnClickListener (ReaderTocActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // This runs after finish() so that these two animations replace the default close
        // transition.
        activity.overridePendingTransition(R.anim.default_anim,
                R.anim.default_anim_up_out);
    }
}
