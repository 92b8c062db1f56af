package cn.sylatec.sso.result;

import org.json.JSONObject;

/**
 * A user record from the user lookup.
 */
public class CheckResult {

    public int code = -1;
    public String id;
    public String userName;
    public String email;
    public String avatar;
    public boolean forumActive;
    private boolean hasUser;

    /**
     * Never throws: a reply without a user record gives an invalid result.
     */
    public static CheckResult fromJson(JSONObject json) {
        CheckResult result = new CheckResult();
        result.code = json.optInt("idxyer_error", -1);
        JSONObject user = json.optJSONObject("user");
        if (user != null) {
            result.hasUser = true;
            result.id = user.optString("id");
            result.userName = user.optString("username");
            result.email = user.optString("email");
            result.avatar = user.optString("avatar");
            result.forumActive = user.optBoolean("forumActive");
        }
        return result;
    }

    public boolean isValid() {
        return code == 0 && hasUser && forumActive;
    }
}
