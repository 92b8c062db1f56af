/*
 * Downloads a book's ePub on a background thread into a file named from an MD5 of the book's push
 * file id and the URL. Purchased books are fetched by posting a login token and following one 302
 * redirect by hand; other books use a plain GET. The byte loop honors the pause flag and
 * cancellation and throttles progress reports. The AsyncTask callbacks forward start, progress,
 * result and cancellation to one DownloadListener, which must be set before execute because each
 * callback dereferences it.
 */
package cn.sylatec.textbook.download;

import android.content.Context;
import android.os.AsyncTask;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.util.Md5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class BookDownloadTask extends AsyncTask<String, Long, String> {

	private Book2 book;
	private DownloadListener listener;
	private Context context;

	public BookDownloadTask(Context context, Book2 book) {
		this.context = context;
		this.book = book;
	}

	/**
	 * Written by pause and resume on the caller's thread and polled by the worker thread, hence
	 * volatile.
	 */
	private volatile boolean paused = false;

	private File file;
	/**
	 * Holds any failure caught on the worker thread; handleResult reports it after the task ends.
	 */
	private Exception error;
	
	private String url;

	@Override
	protected String doInBackground(String... params) {
		return download(params);
	}
	
	@SuppressWarnings({ "unchecked", "deprecation" })
	protected String download(String... params) {
		try {
			
			url = params[0];

			// The same book and URL always map to the same name, so a repeat download replaces the
			// earlier file.
			String fileName = Md5Util.md5(book.pushFileId + url) + ".ePub";
			
			HttpResponse response = null;
			if (!book.purchased) {
				HttpGet request = new HttpGet(url);
				response = new DefaultHttpClient().execute(request);
			} else {
				HttpGet request = null;
				List posts = new ArrayList();
				posts.add(new BasicNameValuePair("action", "ByLogin"));
				posts.add(new BasicNameValuePair("ac", "YOUR_APP_KEY"));
				posts.add(new BasicNameValuePair("token", MyApplication.ssoClient.getToken()));
				BasicHttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 5000);

				DefaultHttpClient client = new DefaultHttpClient();
				client.getParams().setParameter("http.protocol.version", HttpVersion.HTTP_1_0);
				// Redirects are off so that a 302 reaches the code below, which follows it once
				// with a GET on the same client.
				client.getParams().setParameter("http.protocol.handle-redirects", false);
				HttpPost httpPost = new HttpPost(url);
				httpPost.setEntity(new UrlEncodedFormEntity(posts, "UTF-8"));
				response = client.execute(httpPost);
				httpPost.abort();
				int statusCode = response.getStatusLine().getStatusCode();
				if (statusCode != 200) {
					if (statusCode == 302) {
						String value = response.getFirstHeader("Location").toString();
						if (AppUtil.isNotEmpty(value)) {
							// the header's text starts with its name, keep only the URL part
							int index = value.indexOf("http");
							if (index != -1) {
								value = value.substring(index, value.length());
							}
							request = new HttpGet(value);
							response = client.execute(request);
						}
					}
				}
			}

			// A response that is still not 200 here, such as a status other than 302, is recorded
			// as an error carrying its reason phrase.
			if (response != null && response.getStatusLine().getStatusCode() == 200) {
				// The path from getBookFilePath is used as a directory, and the hashed file name
				// is created inside it.
				File downloadDir = new File(MyApplication.getBookFilePath());
				if (!downloadDir.exists()) {
					downloadDir.mkdirs();
				}
				file = new File(downloadDir, fileName);

				if (file.exists()) {
					file.delete();
				}

				// The percentage is count*100/total. For example, 2048 of 8192 bytes gives 25. An
				// unknown length (-1) gives 0.
				long total = response.getEntity().getContentLength();
				FileOutputStream fos = new FileOutputStream(file);
				long count = 0;
				try {
					InputStream in = response.getEntity().getContent();
					byte[] buffer = new byte[4096];
					int tmp = 0;
					long lastTime = System.currentTimeMillis();
					while ((tmp = in.read(buffer)) > 0) {
						if (isCancelled()) {
							break;
						}
						// wait here while the download is paused
						while (paused) {
							Thread.sleep(500);
						}
						if (isCancelled()) {
							// cancelled during a pause: stop without a final progress update
							return null;
						}
						count += tmp;
						long now = System.currentTimeMillis();
						// Reports at most once per 100 ms; a chunk read 60 ms after the last
						// report is written without one.
						if (now - lastTime >= 100) {
							publishProgress(count,total,total > 0 ? (count*100)/total : 0);
							lastTime = now;
						}
						fos.write(buffer, 0, tmp);
					}
					// This last report after the loop carries the final count even when the
					// throttle skipped the most recent chunks.
					publishProgress(count,total,total > 0 ? (count*100)/total : 0);
				} finally {
					fos.close();
				}
			} else {
				error = new RuntimeException(response.getStatusLine().getReasonPhrase());
			}
		} catch (Exception e) {
			error = e;
		}
		return null;
	}


	public void setDownloadListener(DownloadListener listener) {
		this.listener = listener;
	}

	/**
	 * AsyncTask calls onCancelled instead of this method for a cancelled task, so the listener's
	 * onCancel comes from there.
	 */
	protected void onPostExecute(String result) {
		handleResult(result);
	}

	protected void handleResult(String result) {
		// A cancelled task reports nothing here; an error goes to onError, and otherwise onSuccess
		// receives the written file.
		if (isCancelled() || error != null) {
			if (error != null) {
				listener.onError(book);
			}
			return;
		}
		listener.onSuccess(book, file);
	}

	protected void onProgressUpdate(Long... values) {
		handleProgress(values);
	}
	
	protected void handleProgress(Long... values) {
		// Values arrive in publishProgress order: bytes so far, content length, percent.
		listener.onProgress(book, values[0], values[1], values[2].intValue());
	}


	/**
	 * The worker notices within about 500 ms, its sleep interval, and stops reading until resume
	 * clears the flag.
	 */
	public void pause() {
		paused = true;
		listener.onPause(book);
	}

	public void resume() {
		paused = false;
		listener.onResume(book);
	}

	@Override
	protected void onPreExecute() {
		listener.onPreExecute(book);
	}

	@Override
	protected void onCancelled() {
		listener.onCancel(book);
	}
}
