/*
 * Downloads the image for a picture viewer in the background and hands it over by writing the
 * viewer's bitmap field, not only by returning it. The loading layout is shown before the work
 * starts. Afterwards it is hidden, and the viewer either sets up zooming or shows a toast and
 * finishes.
 */
package cn.sylatec.common.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.sylatec.common.util.NetUtil;

import java.io.IOException;

public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
    final PictureViewer viewer;
    private String errorMessage = "";
    private Context context;

    public LoadImageTask(PictureViewer pictureViewer, Context context) {
        this.viewer = pictureViewer;
        this.context = context;
    }

    protected Bitmap loadBitmap(String... params) {
        if (!NetUtil.isNetworkAvailable(context)) {
            errorMessage = "网络异常，请检测网络配置";
            return null;
        }
        String imageUrl = params[0];
        try {
            viewer.bitmap = NetUtil.downloadBitmap(imageUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return viewer.bitmap;
    }

    protected void showResult(Bitmap bitmap) {
        viewer.hideLoading();
        // Only the offline case sets a message, so a failed download goes to the null-bitmap
        // branch below instead.
        if (errorMessage != null && !errorMessage.trim().equals("")) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            viewer.finish();
            return;
        }
        // Reads the field written in loadBitmap rather than the bitmap parameter; loadBitmap
        // returns that field, so both hold the same value.
        if (viewer.bitmap != null) {
            viewer.setupZoom();
        } else {
            Toast.makeText(context, "加载失败，请重新加载", Toast.LENGTH_SHORT).show();
            viewer.finish();
        }
    }

    @Override protected Bitmap doInBackground(String... params) {
        return loadBitmap(params);
    }

    @Override protected void onPostExecute(Bitmap bitmap) {
        showResult(bitmap);
    }

    @Override protected void onPreExecute() {
        viewer.showLoading();
    }
}
