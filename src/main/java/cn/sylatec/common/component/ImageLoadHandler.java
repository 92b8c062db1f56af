package cn.sylatec.common.component;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

/**
 * Sets the loaded bitmap, but only while the view still asks for that URL: a recycled row may
 * have moved on to another picture.
 */
class ImageLoadHandler extends Handler {

	final ImageLoader loader;

	ImageLoadHandler(ImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message msg) {
		if (loader.view instanceof ImageView && loader.url.equals(loader.view.getTag())) {
			((ImageView) loader.view).setImageBitmap((Bitmap) msg.obj);
		}
	}
}
