/*
 * Success side of the download address request. It closes the progress dialog, parses the address
 * with Book2.parseUrl and starts the full download for the adapter's pendingBook.
 */
package cn.sylatec.textbook.ui.download;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.ui.activity.LoginActivity;

import com.android.volley.Response;

import org.json.JSONObject;

class DownloadUrlResponseListener implements Response.Listener<JSONObject> {
    final BookListAdapter adapter;

    DownloadUrlResponseListener(BookListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (adapter.progressDialog != null) {
            adapter.progressDialog.dismiss();
        }
        try {
            // Any DxyException from parseUrl stops the download; for codes other than the login
            // case, its message is shown as a long toast.
            String url = Book2.parseUrl(response);
            adapter.startDownloadTask(adapter.context, adapter.pendingBook, url, adapter.context.getString(2131427407));
        } catch (DxyException e) {
            // code 100: the session is no longer valid
            if (e.getCode() == 100) {
                adapter.activity.openActivity(LoginActivity.class, null);
            } else {
                AppUtil.showLongToast(adapter.activity, e.getMessage());
            }
        }
    }
}
