/*
 * Saves the viewer's bitmap as a JPEG at quality 100 into the viewer's save folder and reports the
 * result in a toast. The file is named after the image URL's last path segment, and an existing
 * file of that name is left untouched.
 */
package cn.sylatec.common.imageview;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

class SaveClickListener implements View.OnClickListener {
    final PictureViewer viewer;

    SaveClickListener(PictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override public void onClick(View v) {
        File d = new File(viewer.saveDir);
        if (!d.exists()) {
            d.mkdirs();
        }
        File f = new File(viewer.saveDir
                + File.separator
                + viewer.imageUrl.substring(viewer.imageUrl.lastIndexOf("/") + 1,
                        viewer.imageUrl.length()));
        if (f.exists()) {
            Toast.makeText(viewer, "文件已存在", Toast.LENGTH_SHORT).show();
        } else {
            try {
                FileOutputStream fos = new FileOutputStream(f);
                boolean saved = false;
                try {
                    saved = viewer.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                    // A file not written whole is not kept, so that a later save tries again.
                    if (!saved) {
                        f.delete();
                    }
                }
                Toast.makeText(viewer, saved ? "已保存文件到" + f.getAbsolutePath() : "保存失败", Toast.LENGTH_SHORT)
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(viewer, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
