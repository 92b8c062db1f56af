/*
 * Ends the pull-to-refresh when the bought list request fails; the book list request that would
 * follow is not sent.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class BoughtListErrorListener implements ErrorListener {
    final BookListFragment owner;

    BoughtListErrorListener(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.listView.onRefreshComplete();
    }
}
