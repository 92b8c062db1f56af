/*
 * Listens for book-download progress broadcasts and forwards the book id and progress to the book
 * list fragment. It acts only when the action matches, the id is non-empty and the book list is
 * the current fragment.
 */
package cn.sylatec.textbook.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.ui.activity.fragment.BookListFragment;

class BookDownloadReceiver extends BroadcastReceiver {

    final MainActivity activity;

    BookDownloadReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null && intent.getAction().equals("cn.sylatec.textbook.book_download")) {
            // 书籍下载进度，刷新书架
            String bookId = intent.getStringExtra("bookId");
            // Progress defaults to 0 when the extra is missing.
            int progress = intent.getIntExtra("progress", 0);
            if (AppUtil.isNotEmpty(bookId) && activity.currentFragment != null && activity.currentFragment instanceof BookListFragment) {
                activity.bookFragment.updateDownloadProgress(bookId, progress);
            }
        }
    }
}
