/*
 * Replaces the fragment's bought list with the server's answer and drops those ids from the
 * pending set. It then resets paging and requests the book list, where the bought flags are
 * applied.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import java.util.List;

import org.json.JSONObject;

import com.android.volley.Response.Listener;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.model.Pagination;
import cn.sylatec.textbook.ui.activity.LoginActivity;

class BoughtListListener implements Listener<JSONObject> {
    final BookListFragment owner;

    BoughtListListener(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleBoughtResponse(response);
    }

    public void handleBoughtResponse(JSONObject response) {
        try {
            List<Book2> dataSet = Book2.parseList(response, owner.pager);
            // Cleared only after a successful parse, so a failed parse keeps the previous bought
            // list.
            owner.boughtBooks.clear();
            if (dataSet != null) {
                owner.boughtBooks.addAll(dataSet);
            }
            if (dataSet != null && dataSet.size() > 0) {
                for (Book2 book : dataSet) {
                    // Bought books are no longer pending, so the next preload will not recheck
                    // them.
                    owner.pendingIds.remove(book.id);
                }
            }
            // The book list always starts over at page 1 here, whatever page the bought list used.
            owner.pager = new Pagination(1, 0, 1, 20);
            // 请求下载列表
            owner.requestBookList();
        } catch (DxyException e) {
            // Code 100 logs out locally, shows the server message and opens login. Other codes end
            // the chain with the server message.
            if (e.getCode() == 100) {
                // token失效
                MyApplication.ssoClient.logout();
                // The refresh is ended in both branches because no book list request follows.
                owner.listView.onRefreshComplete();
                AppUtil.showLongToast(owner.context, e.getMessage());
                owner.activity.openActivity(LoginActivity.class, null);
            } else {
                owner.listView.onRefreshComplete();
                AppUtil.showLongToast(owner.context, e.getMessage());
            }

        }
    }
}
