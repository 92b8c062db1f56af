/*
 * Ends the pull-to-refresh when the book list request fails; the books already shown are left as
 * they are.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class BookListErrorListener implements ErrorListener {
    final BookListFragment owner;

    BookListErrorListener(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.listView.onRefreshComplete();
    }
}
