/*
 * Shows a download's lifecycle as one system notification per book, keyed by the book's numeric
 * id. onPreExecute creates the shared builder with an indeterminate bar. Later callbacks change
 * text, icon or progress on that builder and repost under the same id, so they rely on
 * onPreExecute having run first. On success a tap action is added that opens the file in the
 * reader.
 */
package cn.sylatec.textbook.download;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.app.Notification;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.ui.activity.reader.DxyFBReader;
import cn.sylatec.textbook.util.DateFormatter;

import java.io.File;

public class DownloadNotifier implements DownloadListener {

	protected NotificationManager notificationManager;

	protected Notification.Builder builder;

	protected int notificationId;

	private Context context;
	/**
	 * Source of the title for every update; the book argument passed to each callback is not read.
	 */
	private Book2 book;
	
	private final String downloadingText;
	private final String downloadedText;
	private final String failedText;
	private final String pausedText;

	public DownloadNotifier(Context context, NotificationManager manager, Book2 book) {
		this.context = context;
		this.notificationManager = manager;
		this.book = book;
		downloadingText = context.getString(R.string.textbook_downloading);
		downloadedText = context.getString(R.string.textbook_download_succeed);
		failedText = context.getString(R.string.textbook_download_failed);
		pausedText = context.getString(R.string.textbook_download_paused);
		// Integer.valueOf throws NumberFormatException if the id is not numeric.
		notificationId = Integer.valueOf(book.id);
	}

	private PendingIntent buildEmptyIntent() {
		// A blank intent gives the notification a tap target that opens no book.
		return PendingIntent.getActivity(context, 0, new Intent(), 0);
	}

	private PendingIntent buildOpenIntent(String path) {
		// CLEAR_TOP brings back a reader already in the task instead of stacking a new one, and
		// BookPath names the file to load.
		Intent intent = new Intent(context, DxyFBReader.class).setAction(Intent.ACTION_VIEW)
				.putExtra("BookPath", path).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return PendingIntent.getActivity(context, 0, intent, 0);
	}

	@Override
	public void onPreExecute(Book2 book) {
		builder = new Notification.Builder(context);
		builder.setContentTitle(this.book.title).setContentText(downloadingText).setSmallIcon(android.R.drawable.stat_sys_download);
		builder.setTicker(downloadingText);
		builder.setAutoCancel(false);
		// A max of 0 with indeterminate set shows a moving bar until the first progress update
		// switches to a 0 to 100 scale.
		builder.setProgress(0, 0, true);
		builder.setContentIntent(buildEmptyIntent());
		notificationManager.notify(notificationId, builder.build());
	}

	@Override
	public void onProgress(Book2 book, long total, long length, int progress) {
		builder.setProgress(100, progress, false);
		// The task passes arguments as (count, total), so length here holds the full content size
		// and total the bytes received.
		builder.setContentInfo(DateFormatter.formatProgress(length, total));
		notificationManager.notify(notificationId, builder.build());
	}

	@Override
	public void onSuccess(Book2 book, File file) {
		builder.setContentText(downloadedText).setProgress(0, 0, false);
		builder.setTicker(downloadedText);
		// Auto-cancel lets a tap dismiss the notification as it opens the book.
		builder.setAutoCancel(true);
		builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
		String path = file.getAbsolutePath();
		if (AppUtil.isNotEmpty(path)) {
			builder.setContentIntent(buildOpenIntent(path));
		} else {
			builder.setContentIntent(buildEmptyIntent());
		}
		notificationManager.notify(notificationId, builder.build());
		notificationManager.cancel(notificationId);
	}

	@Override
	public void onError(Book2 book) {
		builder.setContentText(failedText).setProgress(0, 0, false);
		// The failure notice stays until tapped, and the tap opens no book.
		builder.setAutoCancel(true);
		builder.setSmallIcon(android.R.drawable.stat_notify_error);
		builder.setContentIntent(buildEmptyIntent());
		notificationManager.notify(notificationId, builder.build());
	}

	@Override
	public void onPause(Book2 book) {
		// Only the text changes; the last progress bar and size info stay as they were.
		builder.setContentText(pausedText);
		notificationManager.notify(notificationId, builder.build());
	}

	@Override
	public void onResume(Book2 book) {
		builder.setContentText(downloadingText);
		notificationManager.notify(notificationId, builder.build());
	}

	@Override
	public void onCancel(Book2 book) {
		notificationManager.cancel(notificationId);
	}

}
