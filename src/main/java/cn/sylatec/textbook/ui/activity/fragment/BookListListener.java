/*
 * Merges one page of the book list into the fragment. It marks bought books, replaces the list on
 * page 1 or appends on later pages, and tracks unpurchased ids from later pages as pending. It
 * then saves the list to the file cache and sets the pull mode by whether more pages remain. This
 * is the last step of every refresh chain.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import java.util.List;

import org.json.JSONObject;

import com.android.volley.Response.Listener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.storage.MapFileCache;
import cn.sylatec.textbook.ui.activity.LoginActivity;

class BookListListener implements Listener<JSONObject> {
    final BookListFragment owner;

    BookListListener(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleBookListResponse(response);
    }

    public void handleBookListResponse(JSONObject response) {
        try {
            // Parsed with the fragment's own pager, which isLastPage reads further down.
            List<Book2> newList = Book2.parseList(response, owner.pager);
            if (MyApplication.ssoClient.isLoggedIn()
                    && owner.boughtBooks.size() > 0) {
                // 标记已购买的001白皮书
                owner.markBought(newList);
            }
            // Cleared only after a successful parse, so a parse error leaves the old list on
            // screen.
            if (owner.pager.getCurrent() <= 1) {
                // 第一页数据，清空书目列表
                owner.books.clear();
            }
            if (newList != null && newList.size() > 0) {
                owner.books.addAll(newList);
            }
            // 上拉加载更多(2,3,4..页)
            if (owner.pager.getCurrent() > 1) {
                if (newList != null && newList.size() > 0) {
                    for (Book2 book : newList) {
                        if (!book.purchased
                                && !owner.pendingIds.contains(book.id)) {
                            owner.pendingIds.add(book.id);
                        }
                    }
                }
            }
            owner.adapter.notifyDataSetChanged();
            // The whole accumulated list is cached, so the next start shows every page loaded so
            // far.
            owner.cache.put("book_items_cache_key", owner.books);
            MapFileCache.getInstance().saveMap(owner.cache);
            // Pull-up is turned off on the last page, whatever its size: next() stays on it.
            if (owner.pager.isLastPage()) {
                // 禁用上拉
                owner.listView
                        .setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                owner.listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } catch (DxyException e) {
            // Other codes are swallowed here, and the refresh is still ended in finally.
            if (e.getCode() == 100) {
                // token失效
                owner.activity.openActivity(LoginActivity.class, null);
                // The finally block still calls onRefreshComplete() after this return.
                return;
            }
        } finally {
            owner.listView.onRefreshComplete();
        }
    }
}
