/*
 * Lets a tap on a row's progress bar pause or resume its download. The bar's tag, set in getView
 * to either the full or the preview task key, picks the task, and book.status rather than a view
 * tag decides the action.
 */
package cn.sylatec.textbook.ui.download;

import android.view.View;

import cn.sylatec.textbook.download.BookDownloadTask;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.ui.component.PausableProgressBar;

import java.util.HashMap;

class ProgressClickListener implements View.OnClickListener {
    final BookListAdapter adapter;
    final Book2 book;
    final PausableProgressBar progressBar;

    ProgressClickListener(BookListAdapter adapter, Book2 book, PausableProgressBar progressBar) {
        this.adapter = adapter;
        this.book = book;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        BookDownloadTask task = null;
        if (adapter.downloadTasks.get(book.id) != null) {
            // Without a registered task under that key, the tap does nothing.
            task = (BookDownloadTask) ((HashMap) adapter.downloadTasks.get(book.id)).get(progressBar.getTag());
        }
        switch (book.status) {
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
        }
    }
}
