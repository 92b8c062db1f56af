/*
 * Zoom-in button handler: multiplies the shared controller's zoom by 1.2 about the view centre,
 * where ZoomController caps it at 16.
 */
package cn.sylatec.common.imageview;

import android.view.View;

class ZoomInClickListener implements View.OnClickListener {
    final PictureViewer viewer;

    ZoomInClickListener(PictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override public void onClick(View v) {
        viewer.zoomController.zoomAt(1.2f, 0.5f, 0.5f);
    }
}
