/*
 * Error side of the download address request. It closes the shared progress dialog and shows a
 * toast asking to retry; no download task is created.
 */
package cn.sylatec.textbook.ui.download;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadUrlErrorListener implements Response.ErrorListener {
    final BookListAdapter adapter;

    DownloadUrlErrorListener(BookListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A network failure closes the dialog and says so. pendingBook stays set.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        if (adapter.progressDialog != null) {
            adapter.progressDialog.dismiss();
        }
        AppUtil.showShortToast(adapter.activity, adapter.context.getString(R.string.network_error_try_again));
    }
}
