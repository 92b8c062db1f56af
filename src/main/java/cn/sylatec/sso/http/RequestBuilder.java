/*
 * Wraps HttpHelper's static GET and POST with the Context held here and builds the request pieces
 * the API classes send. These pieces are the common session parameters, a URL-encoded query string
 * and a registration URL. AuthApi and UserApi take their parameter lists from commonParams. They
 * pass them either as a form body to post or through toQueryString into a GET URL.
 */
package cn.sylatec.sso.http;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import cn.sylatec.sso.R;
import cn.sylatec.sso.SsoSession;
import cn.sylatec.sso.util.ServerUrls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class RequestBuilder {

    private Context context;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public String get(String url) {
        return HttpHelper.get(this.context, url);
    }

    public String registerUrl(String ssid, String username) {
        // username is percent-encoded into the resource template, but ssid is appended as is, so
        // it must already be URL-safe.
        String url = String.format(ServerUrls.getAuthUrl(false) + this.context.getString(R.string.sso_register), Uri.encode(username));
        url = url + "&uuid=" + ssid;
        return url;
    }

    public String post(String url, List<BasicNameValuePair> params) {
        return HttpHelper.post(this.context, url, params);
    }

    /**
     * Each value is URL-encoded as UTF-8, but names are not. Pairs are joined with "&" and the
     * trailing one is cut, e.g. [("u","a b"),("ac","x")] gives "u=a+b&ac=x", and an empty list
     * gives "".
     */
    public String toQueryString(List<BasicNameValuePair> params) {
        String str = "";
        for (BasicNameValuePair param : params) {
            try {
                str = str + String.format("%s=%s&", param.getName(), URLEncoder.encode(param.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
        }
        if (str.endsWith("&")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Token and user name are read from the session when this is called, so a list built before
     * login carries the values from before login. The other fields are app-wide SsoSession codes
     * and device fields, with bv fixed to "2013".
     */
    public List<BasicNameValuePair> commonParams(SsoSession session) {
        List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
        paramList.add(new BasicNameValuePair("token", session.getToken()));
        paramList.add(new BasicNameValuePair("ac", SsoSession.appCode));
        paramList.add(new BasicNameValuePair("mc", SsoSession.machineCode));
        paramList.add(new BasicNameValuePair("u", session.getUserName()));
        paramList.add(new BasicNameValuePair("vs", Build.VERSION.RELEASE));
        paramList.add(new BasicNameValuePair("vc", SsoSession.versionCode));
        paramList.add(new BasicNameValuePair("hardName", Build.MODEL));
        paramList.add(new BasicNameValuePair("bv", "2013"));
        return paramList;
    }

}
