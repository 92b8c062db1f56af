/*
 * Loads an image for a view off the calling thread. load records the view and URL and starts an
 * ImageLoadThread; decodeBitmap reads a cached copy or fetches and caches the image;
 * loadAndDeliver hands any bitmap to ImageLoadHandler as the message object.
 */
package cn.sylatec.common.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.sylatec.sso.util.AppUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoader{

	/**
	 * 图片加载线程
	 */
	protected Thread thread;

	protected Context context;

	protected String url;
	protected View view;
	protected Bitmap bitmap;

	protected Handler handler = new ImageLoadHandler(this);
	
	protected int requestId = -1;

	/**
	 * 启动线程
	 */
	protected void startLoading() {
		thread = new ImageLoadThread(this);
		thread.start();
	}
	
	/**
	 * 加载图片到view中
	 */
	public void load(Context context, View view, String url) {
		this.context = context;
		this.view = view;

		// 删除字符串中可能存在的空格
		this.url = url.replace(" ", "%20");

		if (view != null) {
			// The view is tagged with the encoded URL, recording which image it last asked for.
			view.setTag(this.url);
		}

		startLoading();
	}

	/**
	 * 尝试从各种地方获得bitmap
	 */
	protected Bitmap decodeBitmap() throws IOException{
		String dir = AppUtil.getImageCacheDir();
		File dirFile = new File(dir);
		if(!dirFile.exists())
			dirFile.mkdir();

		Bitmap tempBitmap = null;
		if(!AppUtil.isEmpty(this.url) && url.indexOf("/")!=-1) {

			URL myFileUrl = new URL(this.url);
			String fileName = url.substring(url.lastIndexOf("/")+1);

			// The cache name is the text after the last slash, appended directly to the cache
			// directory path, so two URLs ending in the same name share one cache file.
			File dxyPic = new File(dir + fileName);
			// Files of 0 or 1 byte count as missing and are fetched again.
			if (dxyPic.exists() && dxyPic.length() > 1){
				// 本地缓存如果存在
				tempBitmap = BitmapFactory.decodeFile(dxyPic.toString());

			} else {
				HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
				// 最长请求时间为2s
				conn.setConnectTimeout(2000);
				conn.connect();
				if(conn.getResponseCode()!=200){
					tempBitmap = null;
				}else{
					InputStream is = conn.getInputStream();
					BufferedInputStream bis = new BufferedInputStream(is, 8 * 1024);
					try {
						tempBitmap = BitmapFactory.decodeStream(bis);

						if (tempBitmap != null) {
							FileOutputStream out = new FileOutputStream(dxyPic);
							try {
								// Downloaded images are re-encoded as JPEG at quality 100 for the
								// cache, whatever their original format.
								tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
							} finally {
								out.close();
							}
						}
					} finally {
						bis.close();
						is.close();
					}
				}
			}
		}
		
		return tempBitmap;
		
	}
	
	/**
	 * 获得bitmap并且发送handler
	 */
	protected void loadAndDeliver() {
		Message msg = new Message();
		try{
			this.bitmap = decodeBitmap();
			// Null results and exceptions send nothing, so the view keeps what it showed.
			if(this.bitmap != null){
				msg.obj = bitmap;
				this.handler.sendMessage(msg);
			}
		} catch (Exception e){
		}
	}
}
