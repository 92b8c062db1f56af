/*
 * Activity that downloads the image named by the "imageUrl" intent extra and shows it zoomable and
 * pannable. onCreate wires the back button and starts a LoadImageTask. When the download succeeds,
 * the task calls setupZoom, which links one ZoomController to the ImageZoomView; the touch handler
 * and the zoom buttons share that controller through the package-visible zoomController field.
 * Only then are the save and zoom controls attached. The bitmap field is written by the task, read
 * by the view and the save listener, and recycled in onDestroy.
 */
package cn.sylatec.common.imageview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ZoomControls;

import cn.sylatec.common.R;
import cn.sylatec.common.imageview.zoom.ImageZoomView;
import cn.sylatec.common.imageview.zoom.TouchHandler;
import cn.sylatec.common.imageview.zoom.ZoomController;

/*
 * android图片预览
*/
public class PictureViewer extends Activity {
    ZoomController zoomController;
    Bitmap bitmap;
    /**
     * Save folder under the external storage root, computed once when the activity object is
     * built.
     */
    String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dxy/" +
            "idxyer/download";
    private ImageZoomView zoomView;
    private ZoomControls zoomControls;
    private TouchHandler touchHandler;
    private Button saveButton;
    private View loadingLayout;
    private View zoomLayout;
    private LoadImageTask loadTask;
    private Button backButton;
    String imageUrl;

    private void initViews() {
        loadingLayout = findViewById(R.id.loading_layout);
        zoomLayout = findViewById(R.id.zoom_view_main_layout);
        saveButton = (Button) this.findViewById(R.id.save);
        backButton = (Button) this.findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener(this));
        imageUrl = this.getIntent().getStringExtra("imageUrl");
        // An absent extra becomes an empty string, so the task and the save listener's substring
        // never get null.
        if (imageUrl == null) {
            imageUrl = "";
        }

        loadTask = new LoadImageTask(this, this);
        loadTask.execute(new String[]{imageUrl});
    }

    final void setupZoom() {
        zoomController = new ZoomController();
        touchHandler = new TouchHandler();
        touchHandler.setController(zoomController);
        zoomView = (ImageZoomView) this.findViewById(R.id.zoom_view);
        // The view observes the controller's state and repaints on each change; setZoomFit below
        // makes the controller watch the fit scale that setBitmap has just computed.
        zoomView.setZoomState(zoomController.getZoomState());
        zoomView.setBitmap(bitmap);
        zoomView.setOnTouchListener(touchHandler);
        zoomController.setZoomFit(zoomView.getZoomFit());
        applyInitialZoom();

        saveButton.setOnClickListener(new SaveClickListener(this));

        zoomControls = (ZoomControls) this.findViewById(R.id.zoom_control);
        zoomControls.setOnZoomInClickListener(new ZoomInClickListener(this));
        zoomControls.setOnZoomOutClickListener(new ZoomOutClickListener(this));
    }

    private void applyInitialZoom() {
        // ZoomState starts with zoom 0, which would make both drawing ratios zero, so the view is
        // put at zoom 1, centred at pan (0.5, 0.5), and told to repaint.
        zoomController.getZoomState().setPanX(0.5f);
        zoomController.getZoomState().setPanY(0.5f);
        zoomController.getZoomState().setZoom(1f);
        zoomController.getZoomState().notifyObservers();
    }

    final void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        zoomLayout.setVisibility(View.GONE);
    }

    final void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        zoomLayout.setVisibility(View.VISIBLE);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoomview);
        initViews();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        // Detach the touch listener and zoom observers before recycling, so nothing draws or pans
        // a recycled bitmap. They exist only once setupZoom has run.
        if (bitmap != null) {
            if (zoomView != null) {
                zoomView.setOnTouchListener(null);
                zoomController.getZoomState().deleteObservers();
            }
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
    }

}
