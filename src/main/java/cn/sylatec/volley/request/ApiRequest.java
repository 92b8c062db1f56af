/*
 * Builds a Volley request whose body is decoded as text, parsed into a JSONObject and handed to
 * the listener given at construction. Volley calls parseNetworkResponse first, and calls
 * deliverResponse only when that returned a success.
 */
package cn.sylatec.volley.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request whose reply is a JSON object. Form fields, when a subclass gives them in getParams(),
 * go in the body.
 */
public class ApiRequest extends Request<JSONObject> {

    /**
     * Receives parsed objects only; failures go to the error listener passed to the superclass.
     */
    private final Response.Listener<JSONObject> listener;

    public ApiRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The URL-only form always issues a GET.
        this(Method.GET, url, listener, errorListener);
    }

    public ApiRequest(int method, String url, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, and falls back to UTF-8 when none is
            // named.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // The cache entry is derived from the response's caching headers.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name and malformed JSON both end as a ParseError, so callers see
            // one error type for an unreadable body.
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
