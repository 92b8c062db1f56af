/*
 * Handles taps on a row's preview button and takes its action from the BookStatus tag that getView
 * set on it. Pause and resume use the task under the preview key in the adapter's map. Opening
 * falls back to a fresh preview download when the shelf file is gone, and the update tag downloads
 * the book again by price.
 */
package cn.sylatec.textbook.ui.download;

import android.view.View;
import android.widget.TextView;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.download.BookDownloadTask;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.model.BookStatus;

import java.io.File;
import java.util.HashMap;

class PreviewClickListener implements View.OnClickListener {
    final BookListAdapter adapter;
    final Book2 book;
    final TextView statusView;

    PreviewClickListener(BookListAdapter adapter, TextView statusView, Book2 book) {
        this.adapter = adapter;
        this.statusView = statusView;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        BookStatus status = (BookStatus) statusView.getTag();
        BookDownloadTask task = null;
        if (adapter.downloadTasks.get(book.id) != null) {
            // Only the preview-key task is looked up; if there is none, pause and resume do
            // nothing.
            task = (BookDownloadTask) ((HashMap) adapter.downloadTasks.get(book.id)).get(adapter.context.getString(2131427408));
        }
        switch (status) {
            default:
                break;
            case STATUS_DOWNLOADING:
                if (task != null) {
                    task.pause();
                }
                break;
            case STATUS_PAUSE:
                if (task != null) {
                    task.resume();
                }
                break;
            case STATUS_OPEN_PREVIEW:
                {
                    // With an empty path or a missing file, the stale shelf entry is removed
                    // before the preview is downloaded again.
                    String filePath = BookDao.getInstance(adapter.context).getBookFilePath(book.id, String.valueOf(MyApplication.ssoClient.getUserId()));
                    if ((AppUtil.isNotEmpty(filePath)) && (new File(filePath).exists())) {
                        adapter.openBook(adapter.context, book, filePath);
                    } else {
                        BookDao.getInstance(adapter.context).deleteFromBookshelf(book.id, MyApplication.ssoClient.getUserId());
                        adapter.dispatchDownload(adapter.context, book, BookDownloadType.BOOK_DOWNLOAD_PREVIEW);
                    }
                }
                break;
            case STATUS_PREVIEW:
                // A preview download needs login; the update case below does not check it.
                if (adapter.activity.checkLogin()) {
                    adapter.dispatchDownload(adapter.context, book, BookDownloadType.BOOK_DOWNLOAD_PREVIEW);
                }
                break;
            case STATUS_UPDATE:

                // Update reuses the full download paths: the free path for a zero price, the
                // address request otherwise.
                if (book.currentPrice.longValue() == 0L) {
                    adapter.dispatchDownload(adapter.context, book, BookDownloadType.BOOK_DOWNLOAD_FREE);
                } else {
                    adapter.dispatchDownload(adapter.context, book, BookDownloadType.BOOK_DOWNLOAD_PUSH);
                }
                break;
        }
    }
}
