/*
 * Sends login and logout form posts to the auth server through the shared RequestBuilder and turns
 * the JSON replies into results. Login needs no earlier session state. When its reply carries a
 * token, login writes the token, user name and sid into the SsoSession. Logout takes the session's
 * stored token through commonParams, so it only makes sense after a successful login. Both build
 * their URL from ServerUrls.getAuthUrl(true) plus a string resource.
 */
package cn.sylatec.sso.auth;

import android.content.Context;

import cn.sylatec.sso.R;
import cn.sylatec.sso.SsoSession;
import cn.sylatec.sso.http.RequestBuilder;
import cn.sylatec.sso.result.ApiResult;
import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.ServerUrls;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthApi {

    private Context context;

    private RequestBuilder requester;

    private SsoSession session;

    public AuthApi(Context context, RequestBuilder requester, SsoSession session) {
        this.context = context;
        this.requester = requester;
        this.session = session;
    }

    /**
     * 登录
     *
     * @param u   用户名 或者 邮箱
     * @param pwd 密码
     * @return ApiResult
     */
    public ApiResult login(String u, String pwd) {
        ApiResult result;
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("ac", SsoSession.appCode));
        params.add(new BasicNameValuePair("mc", SsoSession.machineCode));
        params.add(new BasicNameValuePair("u", u));
        params.add(new BasicNameValuePair("p", pwd));
        String url = ServerUrls.getAuthUrl(true) + this.context.getString(R.string.sso_login);
        String r = this.requester.post(url, params);
        try {
            JSONObject json = new JSONObject(r);
            String token = AppUtil.optString(json, "token");
            String userName = AppUtil.optString(json, "username");
            String sid = AppUtil.optString(json, "sid");
            String profileImg = AppUtil.optString(json, "profile_img");
            // When the server sends no username, the name the user typed is stored in the session
            // instead.
            if (AppUtil.isEmpty(userName)) {
                userName = u;
            }
            // A non-empty token is the only test for success, and the session is saved before the
            // profile image is set. Without a token, the server's error, message and ext fields
            // are passed through unchanged. The error code is read with optIntOrZero.
            if (AppUtil.isNotEmpty(token)) {
                session.saveLogin(token, userName, sid);
                session.setProfileImage(profileImg);
                result = new ApiResult(0, "success");
            } else {
                int error = AppUtil.optIntOrZero(json, "error");
                String msg = AppUtil.optString(json, "message");
                String ext = AppUtil.optString(json, "ext");
                result = new ApiResult(error, msg, ext);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = new ApiResult(-1, "登录失败");
        }
        return result;

    }


    /**
     * 注销用户
     */
    public boolean logout() {
        boolean result = false;
        List<BasicNameValuePair> params = this.requester.commonParams(this.session);
        String url = ServerUrls.getAuthUrl(true) + this.context.getString(R.string.sso_logout);
        String r = this.requester.post(url, params);
        try {
            JSONObject json = new JSONObject(r);
            String success = AppUtil.optString(json, "success");
            // Only the literal string "true" counts as success. Any other value, or a reply that
            // fails to parse, falls through to logging the raw reply and returning false.
            if (success.equals("true")) {
                return true;
            }
        } catch (JSONException e) {
            AppUtil.logError("AuthApi", e.getMessage());
        }
        AppUtil.logError("AuthApi", r);
        return result;
    }

}
