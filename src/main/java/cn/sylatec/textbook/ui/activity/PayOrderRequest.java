package cn.sylatec.textbook.ui.activity;

import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.pay.PayParamsBuilder;
import cn.sylatec.volley.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

/**
 * An order or prepay request for one book: the shared pay fields and the book id, posted.
 */
class PayOrderRequest extends ApiRequest {

    final String bookId;

    PayOrderRequest(String url, String bookId, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.bookId = bookId;
    }

    @Override
    protected Map getParams() {
        Map params = PayParamsBuilder.buildParams(MyApplication.ssoClient);
        params.put("id", bookId);
        return params;
    }
}
