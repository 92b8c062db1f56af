/*
 * Positive button of the off-wifi download confirmation, which starts the download the user agreed
 * to.
 */
package cn.sylatec.textbook.ui.download;

import android.content.Context;
import android.content.DialogInterface;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.model.Book2;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    final BookListAdapter adapter;
    final Book2 book;
    final Context context;
    final String url;

    DialogConfirmListener(BookListAdapter adapter, Book2 book, String url, Context context) {
        this.adapter = adapter;
        this.book = book;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Purchased books always fetch a fresh address through requestDownloadUrl. Otherwise a
        // non-empty url becomes a full download, and an empty one downloads book.preview under the
        // preview key.
        if (book.purchased) {
            adapter.pendingBook = book;
            adapter.requestDownloadUrl(book.id);
        } else {
            String taskKey = AppUtil.isNotEmpty(url) ? context.getString(2131427407) : context.getString(2131427408);
            adapter.startDownloadTask(context, book, AppUtil.isNotEmpty(url) ? url : book.preview, taskKey);
        }
    }
}
