/*
 * Builds the server request that asks for a book's download address, pairing a book id with the
 * adapter's response and error listeners.
 */
package cn.sylatec.textbook.ui.download;

import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.pay.PayParamsBuilder;
import cn.sylatec.volley.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

class BookDownloadRequest extends ApiRequest {
    final BookListAdapter adapter;
    final String bookId;

    BookDownloadRequest(BookListAdapter adapter, int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, String bookId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.bookId = bookId;
    }

    @Override
    protected Map getParams() {
        // Base parameters come from PayParamsBuilder for the signed-in SSO client; the book id and
        // a fixed type are then put on top, so they replace any same-named keys.
        Map params = PayParamsBuilder.buildParams(MyApplication.ssoClient);
        params.put("id", bookId);
        params.put("type", "ByLogin");
        return params;
    }
}
