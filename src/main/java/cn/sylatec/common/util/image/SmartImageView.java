package cn.sylatec.common.util.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.sylatec.common.component.ImageLoader;

/**
 * An ImageView that loads its picture from a URL in the background. The loader tags the view with
 * the URL, so a recycled row shows only the picture it asked for last.
 */
public class SmartImageView extends ImageView {

	public SmartImageView(Context context) {
		super(context);
	}

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageUrl(String url) {
		if (url == null) {
			setTag(null);
			return;
		}
		new ImageLoader().load(getContext(), this, url);
	}
}
