package cn.sylatec.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sylatec.sso.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtil {

	public static boolean isNetworkAvailable(Context context) {
		return AppUtil.isNetworkAvailable(context);
	}

	/**
	 * Downloads and decodes an image; null when the server does not answer 200 or the data is no
	 * image.
	 */
	public static Bitmap downloadBitmap(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (conn.getResponseCode() != 200) {
				return null;
			}
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}
}
