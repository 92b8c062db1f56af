/*
 * Callbacks that a BookDownloadTask makes for one book at start, progress, success, error, pause,
 * resume and cancel.
 */
package cn.sylatec.textbook.download;

import java.io.File;

import cn.sylatec.textbook.model.Book2;

public interface DownloadListener {
	
	void onPreExecute(Book2 book);

	void onProgress(Book2 book, long total, long length, int progress);

	void onSuccess(Book2 book, File file);

	void onError(Book2 book);

	void onPause(Book2 book);

	void onResume(Book2 book);

	void onCancel(Book2 book);
	
}
