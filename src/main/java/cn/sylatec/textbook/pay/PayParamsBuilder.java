package cn.sylatec.textbook.pay;

import android.os.Build;

import cn.sylatec.sso.SsoSession;

import java.util.HashMap;
import java.util.Map;

public class PayParamsBuilder {

    /**
     * Builds to pay params
     * @param session
     *            the session of current user
     * @return params parameters for current payment
     */
    public static Map buildParams(SsoSession session) {
        // Raw map of request fields. session must be non-null because its token and user name are
        // read. The OS release and model come from Build.
        Map params = new HashMap();

        params.put("token", session.getToken());
        params.put("ac", SsoSession.appCode);
        params.put("mc", SsoSession.machineCode);
        params.put("u", session.getUserName());
        params.put("vs", Build.VERSION.RELEASE);
        params.put("vc", SsoSession.versionCode);
        params.put("hardName", Build.MODEL);
        params.put("bv", "2013");

        return params;
    }

}
