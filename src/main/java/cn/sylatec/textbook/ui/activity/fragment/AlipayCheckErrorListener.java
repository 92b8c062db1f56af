/*
 * Ends the pull-to-refresh when an order recheck fails; the chain stops there, so neither the
 * bought list nor the book list is requested.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class AlipayCheckErrorListener implements ErrorListener {
    final BookListFragment owner;

    AlipayCheckErrorListener(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.listView.onRefreshComplete();
    }
}
