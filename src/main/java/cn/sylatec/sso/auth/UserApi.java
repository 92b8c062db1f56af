/*
 * Looks up a user's details on the SNS server by name or e-mail and turns the JSON reply into a
 * CheckResult. fetchUser picks the URL template and appends the session's common parameters as a
 * query string. It hands the full URL to fetchJson, which yields an empty JSONObject instead of
 * failing.
 */
package cn.sylatec.sso.auth;

import android.content.Context;
import android.net.Uri;

import cn.sylatec.sso.R;
import cn.sylatec.sso.SsoSession;
import cn.sylatec.sso.http.RequestBuilder;
import cn.sylatec.sso.result.CheckResult;
import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.Base64Util;
import cn.sylatec.sso.util.ServerUrls;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class UserApi {

    private Context context;

    private RequestBuilder requester;

    public UserApi(Context context, RequestBuilder requester) {
        this.context = context;
        this.requester = requester;
    }

    /**
     * 查询用户详情
     *
     * @param u   用户名或邮箱
     */
    public CheckResult fetchUser(String u, SsoSession session) {
        String url ;
        // An e-mail is Base64-encoded into its own URL template, while a plain name is
        // percent-encoded with Uri.encode. Either encoded value fills the template's format
        // placeholder.
        if (AppUtil.isEmail(u)){
            String encode = Base64Util.base64Encode(u);
            url =String.format(ServerUrls.getSnsUrl() + this.context.getString(R.string.snsapi_user_by_emailusername),encode);
        }else {
            url =String.format(ServerUrls.getSnsUrl() + this.context.getString(R.string.snsapi_user_by_name), Uri.encode(u));
        }
        List<BasicNameValuePair> params = this.requester.commonParams(session);
        // The query string carries the session's current token and user name along with the app
        // and device fields from commonParams.
        JSONObject r = fetchJson(url + "?" +this.requester.toQueryString(params));
        return CheckResult.fromJson(r);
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
            e.printStackTrace();
            json = new JSONObject();
        }
        return json;
    }

}
