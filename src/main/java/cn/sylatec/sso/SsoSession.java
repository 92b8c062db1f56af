package cn.sylatec.sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;

import cn.sylatec.sso.http.RequestBuilder;
import cn.sylatec.sso.result.CheckResult;
import cn.sylatec.sso.task.LoginTask;
import cn.sylatec.sso.util.AppUtil;

/**
 * The login session of the sso library, held by the application. The login is kept in the app's
 * preferences, so it survives a restart.
 */
public class SsoSession {

	/** The app key, sent as "ac". */
	public static String appCode;

	/** The device id, sent as "mc". */
	public static String machineCode;

	/** The app's version code, sent as "vc". */
	public static String versionCode;

	/** The "ac" value of the forum activation page. */
	public static String activateAction;

	/** The application context, for toasts. */
	public static Context context;

	private SharedPreferences prefs;

	private Class<?> webActivity;

	public SsoSession(Context context, String appKey) {
		SsoSession.context = context.getApplicationContext();
		appCode = appKey;
		activateAction = appKey;
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		machineCode = androidId != null ? androidId : "";
		try {
			versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			versionCode = "0";
		}
		prefs = context.getSharedPreferences("sso_session", Context.MODE_PRIVATE);
	}

	public void saveLogin(String token, String userName, String sid) {
		prefs.edit().putString("token", token).putString("user_name", userName).putString("user_id", sid).commit();
	}

	public void setProfileImage(String url) {
		prefs.edit().putString("avatar", url).commit();
	}

	public String getAvatarUrl() {
		return prefs.getString("avatar", "");
	}

	public String getToken() {
		return prefs.getString("token", "");
	}

	public String getUserName() {
		return prefs.getString("user_name", "");
	}

	/**
	 * The user's id, which keys the shelf, bookmarks and notes; "" when logged out.
	 */
	public String getUserId() {
		return prefs.getString("user_id", "");
	}

	public boolean isLoggedIn() {
		return AppUtil.isNotEmpty(getToken());
	}

	/**
	 * Copies a fetched user record in.
	 */
	public void update(CheckResult result) {
		prefs.edit().putString("user_name", result.userName).putString("user_id", result.id)
				.putString("email", result.email).putString("avatar", result.avatar).commit();
	}

	/**
	 * Drops the local login, for a token the server no longer takes.
	 */
	public void logout() {
		refresh();
	}

	/**
	 * Runs after the server logout: the session is left logged out.
	 */
	public void refresh() {
		prefs.edit().clear().commit();
	}

	public boolean checkInput(String account, String password) {
		if (AppUtil.isEmpty(account)) {
			AppUtil.showShortToast(context, "请输入用户名或邮箱");
			return false;
		}
		if (AppUtil.isEmpty(password)) {
			AppUtil.showShortToast(context, "请输入密码");
			return false;
		}
		return true;
	}

	/**
	 * The page that LoginTask opens when the server asks for more (a user name, an activation).
	 */
	public void setWebActivity(Class<?> page) {
		webActivity = page;
	}

	public void login(Activity helper, String account, String password, Intent startIntent, Intent forumIntent) {
		LoginTask task = new LoginTask(helper, new RequestBuilder(helper), startIntent, forumIntent, this);
		task.setWebActivity(webActivity);
		task.execute(account, password);
	}

	public void openPage(Activity helper, Class<?> page) {
		Intent intent = new Intent(helper, page);
		intent.putExtra("url", new RequestBuilder(helper).registerUrl(machineCode, ""));
		intent.putExtra("title", "注册");
		helper.startActivity(intent);
	}
}
