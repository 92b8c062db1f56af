/*
 * Click handler that closes the given picture viewer activity when the back button is pressed.
 */
package cn.sylatec.common.imageview;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PictureViewer viewer;

    BackClickListener(PictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override public void onClick(View v) {
        viewer.finish();
    }
}
