package cn.sylatec.textbook.ui.download;

import android.app.NotificationManager;
import android.content.Context;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.download.DownloadNotifier;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.model.DownloadStatus;

import java.io.File;

/**
 * Follows one book's download: the notification, the book's status and progress in the list, and
 * the finished file on the shelf.
 */
class BookDownloadListener extends DownloadNotifier {

    final BookListAdapter adapter;
    final Context context;

    BookDownloadListener(BookListAdapter adapter, Context context, NotificationManager manager, Book2 book) {
        super(context, manager, book);
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onPreExecute(Book2 book) {
        super.onPreExecute(book);
        book.status = DownloadStatus.STATUS_DOWNLOADING;
        book.progress = 0;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(Book2 book, long total, long length, int progress) {
        super.onProgress(book, total, length, progress);
        adapter.broadcastProgress(book.id, progress);
    }

    /**
     * A bought or free copy goes on the shelf with status 1, a preview with 0. The author is kept in
     * the shelf's bookPath column, which the contents screen reads back as the author.
     */
    @Override
    public void onSuccess(Book2 book, File file) {
        super.onSuccess(book, file);
        BookDao.getInstance(context).addToBookshelf(file.getAbsolutePath(), MyApplication.ssoClient.getUserId(),
                book.id, book.title, book.author, book.cover, book.purchased ? 1 : 0, book.previewFileId,
                book.pushFileId);
        adapter.downloadTasks.remove(book.id);
        adapter.broadcastProgress(book.id, 100);
    }

    @Override
    public void onError(Book2 book) {
        super.onError(book);
        book.status = DownloadStatus.STATUS_NONE;
        adapter.downloadTasks.remove(book.id);
        adapter.notifyDataSetChanged();
        AppUtil.showShortToast(context, context.getString(R.string.textbook_download_failed));
    }

    @Override
    public void onPause(Book2 book) {
        super.onPause(book);
        book.status = DownloadStatus.STATUS_PAUSE;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume(Book2 book) {
        super.onResume(book);
        book.status = DownloadStatus.STATUS_DOWNLOADING;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel(Book2 book) {
        super.onCancel(book);
        book.status = DownloadStatus.STATUS_NONE;
    }
}
