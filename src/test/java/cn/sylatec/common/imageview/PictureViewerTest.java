/*
 * Drives PictureViewer, started with an imageUrl extra, through loading, zooming and saving a
 * picture. It also covers failure for a missing file or no network, and teardown straight after a
 * load. Loading happens off the main thread, so the tests either poll the activity's state with
 * waitFor or, in the last case, run the captured load task themselves.
 */
package cn.sylatec.common.imageview;

import static cn.sylatec.textbook.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import cn.sylatec.common.R;
import cn.sylatec.textbook.TestDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureViewerTest {

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
    }

    private PictureViewer open(String url) {
        Intent intent = new Intent().putExtra("imageUrl", url);
        return Robolectric.buildActivity(PictureViewer.class, intent).setup().get();
    }

    @Test
    public void loadsZoomsAndSavesOnce() throws Exception {
        PictureViewer viewer = open("http://web.cn.example/files/img/avatar-2.png");
        // The test treats zoomController becoming non-null as the sign that loading has finished.
        waitFor(() -> viewer.zoomController != null);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.zoom_view_main_layout).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.loading_layout).getVisibility());

        // Below a bar, the view still draws the square picture over its own square canvas.
        View zoomView = viewer.findViewById(R.id.zoom_view);
        // Placed 50 px down, as if below a bar, and 300 px square.
        zoomView.layout(0, 50, 300, 350);
        List<Rect> targets = new ArrayList<>();
        // Records every target rectangle the view draws bitmaps into. Exactly one, at
        // (0,0,300,300), means the draw uses the view's own coordinates and is not shifted by the
        // 50 px top.
        zoomView.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                targets.add(new Rect(dst));
            }
        });
        assertEquals(Arrays.asList(new Rect(0, 0, 300, 300)), targets);

        ViewGroup zoomControls = (ViewGroup) viewer.findViewById(R.id.zoom_control);
        // The zoom right after loading is the baseline: the second control child multiplies it by
        // 1.2, and the first brings it back.
        float fit = viewer.zoomController.getZoomState().getZoom();
        zoomControls.getChildAt(1).performClick();
        assertEquals(fit * 1.2f, viewer.zoomController.getZoomState().getZoom(), 0.001f);
        zoomControls.getChildAt(0).performClick();
        assertEquals(fit, viewer.zoomController.getZoomState().getZoom(), 0.001f);

        viewer.findViewById(R.id.save).performClick();
        // The saved file is named after the last path segment of the URL and sits inside
        // viewer.saveDir.
        File saved = new File(viewer.saveDir, "avatar-2.png");
        assertTrue(saved.exists());
        assertEquals("已保存文件到" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // A second save finds the file there and reports that it exists.
        viewer.findViewById(R.id.save).performClick();
        assertEquals("文件已存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badUrlOrNoNetworkToastsAndFinishes() throws Exception {
        PictureViewer missing = open("http://web.cn.example/files/img/none.png");
        waitFor(missing::isFinishing);
        assertEquals("加载失败，请重新加载", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Same effect as TestDevice.network(null): with no active network, the viewer shows the
        // network-error toast instead of the load-failure one.
        shadowOf(cm).setActiveNetworkInfo(null);
        PictureViewer offline = open("http://web.cn.example/files/img/avatar-1.png");
        waitFor(offline::isFinishing);
        assertEquals("网络异常，请检测网络配置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedBeforeTheLoadedPictureIsShown() throws Exception {
        List<Runnable> held = new ArrayList<>();
        // AsyncTask work is collected instead of run, and the test takes the first held task to be
        // the picture load.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        Intent intent = new Intent().putExtra("imageUrl", "http://web.cn.example/files/img/avatar-2.png");
        ActivityController<PictureViewer> controller = Robolectric.buildActivity(PictureViewer.class, intent).setup();
        // Running that task on a thread of its own and joining it fills bitmap without the test
        // idling the main looper.
        Thread load = new Thread(held.get(0));
        load.start();
        load.join();
        assertTrue(controller.get().bitmap != null);
        controller.pause().stop().destroy();
        // Destroying the activity must recycle the loaded bitmap.
        assertTrue(controller.get().bitmap.isRecycled());
    }
}
