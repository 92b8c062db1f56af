/*
 * First step of a logged-in refresh. It reads the preload page, brings the fragment's pending set
 * in line with the books' purchased flags, then starts the order recheck loop if any id is
 * pending, or goes straight to the bought list.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import java.util.List;

import org.json.JSONObject;

import com.android.volley.Response.Listener;

import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.model.Pagination;
import cn.sylatec.textbook.ui.activity.LoginActivity;

class PreLoadListener implements Listener<JSONObject> {
    final BookListFragment owner;

    PreLoadListener(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        handlePreLoadResponse(response);
    }

    public void handlePreLoadResponse(JSONObject response) {
        try {
            // Parsed with its own fresh Pagination, so the fragment's pager is not involved.
            List<Book2> newList = Book2.parseList(response,
                    new Pagination(1, 0, 1, 20));
            if (MyApplication.ssoClient.isLoggedIn()
                    && owner.boughtBooks.size() > 0) {
                // 标记已购买的001白皮书
                owner.markBought(newList);
            }
            if (newList != null && newList.size() > 0) {
                for (Book2 book : newList) {
                    // purchased may have been set by markBought just above; purchased ids leave
                    // the pending set and the rest join it.
                    if (book.purchased) {
                        owner.pendingIds.remove(book.id);
                    } else {
                        if (!owner.pendingIds.contains(book.id)) {
                            owner.pendingIds.add(book.id);
                        }
                    }
                }
            }
            // For example, pending {"12","15"} rechecks both ids one at a time before the bought
            // list; an empty set skips the loop.
            if (!owner.pendingIds.isEmpty()) {
                owner.recheckPendingIds(owner.pendingIds);
            } else {
                owner.requestBoughtList();
            }
        } catch (DxyException e) {
            // Code 100 opens the login screen. Any other DxyException only completes the refresh and
            // ends the chain.
            if (e.getCode() == 100) {
                // token失效
                owner.activity.openActivity(LoginActivity.class, null);
            }
            owner.listView.onRefreshComplete();
        }
    }
}
