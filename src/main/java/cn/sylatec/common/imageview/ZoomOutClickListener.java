/*
 * Zoom-out button handler: multiplies zoom by 0.8 about the centre, floored at 1. After one
 * zoom-in, a zoom-out leaves 1.2 × 0.8 = 0.96 of the level.
 */
package cn.sylatec.common.imageview;

import android.view.View;

class ZoomOutClickListener implements View.OnClickListener {
    final PictureViewer viewer;

    ZoomOutClickListener(PictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override public void onClick(View v) {
        viewer.zoomController.zoomAt(0.8f, 0.5f, 0.5f);
    }
}
