/*
 * On a failed preload, refreshes the adapter and ends the spinner; the chain stops there, so no
 * recheck, bought list or book list follows.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class PreLoadErrorListener implements ErrorListener {
    final BookListFragment owner;

    PreLoadErrorListener(BookListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.refreshAdapter();
    }
}
