/*
 * Handles taps on a row's buy button and takes its action from the BookStatus tag that getView put
 * on that button. Pause and resume act on the full-download task found in the adapter's task map.
 * Buy and download first require checkLogin, then pass through dispatchDownload or the detail
 * dialog; open reads the shelf file and downloads again if it is gone.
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

class BuyClickListener implements View.OnClickListener {
    final BookListAdapter adapter;
    final Book2 book;
    final TextView statusView;

    BuyClickListener(BookListAdapter adapter, TextView statusView, Book2 book) {
        this.adapter = adapter;
        this.statusView = statusView;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        // A tag with no case below does nothing.
        BookStatus status = (BookStatus) statusView.getTag();
        BookDownloadTask task = null;
        // Only the task stored under the full-download key is looked up; with none, pause and
        // resume do nothing.
        if (adapter.downloadTasks.get(book.id) != null) {
            task = (BookDownloadTask) ((HashMap) adapter.downloadTasks.get(book.id)).get(adapter.context.getString(2131427407));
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
            case STATUS_BUY:
                // Login is checked first. Then being offline shows a toast, a zero price downloads
                // for free, and any other price opens the book's detail dialog.
                if (adapter.activity.checkLogin())
                    if (!AppUtil.isNetworkAvailable(adapter.context)) {
                        AppUtil.showShortToast(adapter.context, adapter.context.getResources().getString(2131427389));
                    } else if (book.currentPrice.longValue() == 0L) {
                        adapter.dispatchDownload(adapter.context, book, BookDownloadType.BOOK_DOWNLOAD_FREE);
                    } else {
                        adapter.openBookDetail(book);
                    }
                break;
            case STATUS_OPEN:
                {
                    // If the shelf path is empty or its file is missing, the shelf entry is
                    // dropped and the book is downloaded again by the free or paid path, chosen by
                    // price.
                    String filePath = BookDao.getInstance(adapter.context).getBookFilePath(book.id, String.valueOf(MyApplication.ssoClient.getUserId()));
                    if ((AppUtil.isNotEmpty(filePath)) && (new File(filePath).exists())) {
                        adapter.openBook(adapter.context, book, filePath);
                    } else {
                        BookDao.getInstance(adapter.context).deleteFromBookshelf(book.id, MyApplication.ssoClient.getUserId());
                        if (book.currentPrice.longValue() == 0L) {
                            adapter.dispatchDownload(adapter.context, book, BookDownloadType.BOOK_DOWNLOAD_FREE);
                        } else {
                            adapter.dispatchDownload(adapter.context, book, BookDownloadType.BOOK_DOWNLOAD_PUSH);
                        }
                    }
                }
                break;
            case STATUS_DOWNLOAD:
                // Download needs login, then picks the free path for a zero price and the
                // address-request path otherwise.
                if (adapter.activity.checkLogin()) {
                    if (book.currentPrice.longValue() == 0L) {
                        adapter.dispatchDownload(adapter.context, book, BookDownloadType.BOOK_DOWNLOAD_FREE);
                    } else {
                        adapter.dispatchDownload(adapter.context, book, BookDownloadType.BOOK_DOWNLOAD_PUSH);
                    }
                }
                break;
        }
    }
}
