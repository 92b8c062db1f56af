/*
 * Holds a Context and a RequestBuilder built from it, and fetches a URL by GET as a JSON object.
 * When the reply is empty or not valid JSON, it returns an empty JSONObject, so callers never get
 * null.
 */
package cn.sylatec.sso.auth;

import android.content.Context;

import cn.sylatec.sso.http.RequestBuilder;
import cn.sylatec.sso.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseApi {

    private String TAG = "BaseApi";

    protected Context context;

    protected RequestBuilder requester;

    public BaseApi(Context context) {
        this.context = context;
        this.requester = new RequestBuilder(context);
    }

    /**
     * 加载Json数据
     */
    public JSONObject fetchJson(String url) {
        JSONObject json;
        try {
            String r = this.requester.get(url);
            if (AppUtil.isNotEmpty(r)) {
                json = new JSONObject(r);
            } else {
                json = new JSONObject();
            }
        } catch (JSONException e) {
            // A parse failure is only logged, so callers cannot tell an empty object from a bad
            // reply.
            AppUtil.logError(TAG, e.getMessage());
            json = new JSONObject();
        }
        return json;
    }

}
