package cn.sylatec.sso.http;

import android.content.Context;
import android.os.Build;

import cn.sylatec.sso.R;
import cn.sylatec.sso.SsoSession;
import cn.sylatec.sso.util.ServerUrls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.e.l;

public class RequestBuilder {

    private Context context;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public String get(String url) {
        return HttpHelper.get(this.context, url);
    }

    public String registerUrl(String ssid, String username) {
        String url = String.format(ServerUrls.getAuthUrl(false) + this.context.getString(R.string.sso_register), username);
        url = url + "&uuid=" + ssid;
        return url;
    }

    public String post(String url, List<l> params) {
        return HttpHelper.post(this.context, url, params);
    }

    public String toQueryString(List<l> params) {
        String str = "";
        l param;
        for (Iterator it = params.iterator(); it.hasNext(); ) {
            param = (l) it.next();
            try {
                str = str + String.format("%s=%s&", param.a(), URLEncoder.encode(param.b(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                str = "" + str;
                continue;

            }
        }
        if (str.endsWith("&")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    public List<l> commonParams(SsoSession session) {
        List<l> paramList = new ArrayList<l>();
        paramList.add(new l("token", session.getToken()));
        paramList.add(new l("ac", SsoSession.appCode));
        paramList.add(new l("mc", SsoSession.machineCode));
        paramList.add(new l("u", session.getUsername()));
        paramList.add(new l("vs", Build.VERSION.RELEASE));
        paramList.add(new l("vc", SsoSession.versionCode));
        paramList.add(new l("hardName", Build.MODEL));
        paramList.add(new l("bv", "2013"));
        return paramList;
    }

}
