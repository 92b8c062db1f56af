package cn.sylatec.textbook.ui.download;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadUrlErrorListener implements Response.ErrorListener {
    final BookListAdapter adapter;

    DownloadUrlErrorListener(BookListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A network failure only closes the dialog. No message is shown and pendingBook stays set.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        if (adapter.progressDialog != null) {
            adapter.progressDialog.dismiss();
        }
    }
}
