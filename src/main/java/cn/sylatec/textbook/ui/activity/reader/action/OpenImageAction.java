/*
 * Opens an image URL in ImageViewActivity. The reader's image background option is passed as the
 * int extra bgColor.
 */
package cn.sylatec.textbook.ui.activity.reader.action;

import android.content.Intent;
import android.net.Uri;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.image.ImageViewActivity;
import org.geometerplus.android.fbreader.FBAndroidAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class OpenImageAction extends FBAndroidAction {
	public OpenImageAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	@Override
	protected void run(Object... params) {
		// The first parameter must be the URL string. An empty params array fails here, and a null
		// URL does nothing.
		String imgUrl = (String) params[0];
		if (imgUrl != null){
			try {
				Intent intent = new Intent();
				intent.setClass(BaseActivity, ImageViewActivity.class);
				intent.setData(Uri.parse(imgUrl));
				intent.putExtra("bgColor", Reader.ImageViewBackgroundOption.getValue().intValue());
				BaseActivity.startActivity(intent);
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}
}
