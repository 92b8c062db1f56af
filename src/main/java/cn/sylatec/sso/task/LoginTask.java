/*
 * Signs in with a username and password off the UI thread, then sends the user on according to the
 * outcome. onPreExecute shows a progress dialog that cannot be cancelled. doInBackground hands off
 * to login, which calls AuthApi and, on a "success" message, may call activateForum to refresh the
 * session and rewrite the message. onPostExecute hands off to handleResult, which dismisses the
 * dialog, toasts the message and opens the next screen. The context must be an Activity, because
 * it is cast both for the dialog and for finish.
 */
package cn.sylatec.sso.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.sylatec.sso.R;
import cn.sylatec.sso.SsoSession;
import cn.sylatec.sso.auth.AuthApi;
import cn.sylatec.sso.auth.UserApi;
import cn.sylatec.sso.http.RequestBuilder;
import cn.sylatec.sso.result.ApiResult;
import cn.sylatec.sso.result.CheckResult;
import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.ServerUrls;

public class LoginTask extends AsyncTask<String, Void, ApiResult> {

	private Context context;
	private AuthApi authenticator;
	/**
	 * Activity class that is opened with "url" and "title" extras when forumIntent is null; supply
	 * it through setWebActivity before execute.
	 */
	private Class webActivity;
	private Class targetActivity;
	private Intent startIntent;
	private boolean needsForumCheck;
	private Intent forumIntent;

	// loading dialog to display when post
	private ProgressDialog progressDialog;
	private SsoSession session;
	private RequestBuilder requester;

	public LoginTask(Context context, RequestBuilder requester,
			Intent startIntent, Intent forumIntent, SsoSession session) {
		this.context = context;
		this.requester = requester;
		this.startIntent = startIntent;
		this.forumIntent = forumIntent;
		this.session = session;
		authenticator = new AuthApi(context, requester, session);
	}

	public void setWebActivity(Class webActivity) {
		this.webActivity = webActivity;
	}

	/**
	 * Expects params[0] to be the username and params[1] the password. Only a "success" message is
	 * rewritten: when the forum check applies, a failed activateForum turns it into the activation
	 * prompt, and otherwise it becomes the login-success text. handleResult compares against these
	 * exact strings, so both methods must change together.
	 */
	protected ApiResult login(String... params) {
		String username = params[0], password = params[1];

		ApiResult result = authenticator.login(username, password);
		if (result.getMessage().equals("success")) {
			// 如果应用没有论坛模块，或者用户激活成功，返回提示信息
			if (needsForumCheck || forumIntent != null) {
				if (activateForum()) {
					result.setMessage("登录成功");
				} else {
					result.setMessage("请先激活论坛权限");
				}
			} else {
				result.setMessage("登录成功");
			}
		}
		return result;
	}

	protected void handleResult(ApiResult result) {
		super.onPostExecute(result);
		if (progressDialog != null)
			progressDialog.dismiss();
		AppUtil.showShortToast(context, result.getMessage());
		// With code 0, the activation prompt opens the activation page, and the success text
		// starts the next screen and finishes this Activity; any other message only shows the
		// toast.
		if (result.getCode() == 0) {
			if (result.getMessage().equals("请先激活论坛权限")) {
				// The query string carries the activate action and the current session token.
				String url = ServerUrls.getActivationUrl() + "?ac="
						+ SsoSession.activateAction + "&token="
						+ session.getToken();
				if (forumIntent != null) {
					// 使用论坛（Tab）的方式打开激活论坛权限
					forumIntent.putExtra("url", url);
					forumIntent.putExtra("title", "激活论坛权限");
					context.startActivity(forumIntent);
				} else {
					// 使用默认方式打开激活论坛权限
					Intent intent = new Intent(context, webActivity);
					intent.putExtra("url", url);
					intent.putExtra("title", "激活论坛权限");
					context.startActivity(intent);
				}
			} else if (result.getMessage().equals("登录成功")) {
				// 登录成功，启动目标界面并关闭当前界面
				if (startIntent != null) {
					// startIntent takes precedence over targetActivity; if neither is set, the
					// Activity still finishes.
					context.startActivity(startIntent);
				} else if (targetActivity != null) {
					Intent intent = new Intent(context, targetActivity);
					context.startActivity(intent);
				}
				((Activity) context).finish();
			}
		} else if (result.getCode() == 15) {
			// Code 15 leads to a page for filling in a username: result.getExtra() fills the
			// format placeholder of the string resource appended to the plain-http auth URL.
			AppUtil.showShortToast(context, result.getMessage());
			String url = String.format(ServerUrls.getAuthUrl(false)
					+ context.getString(R.string.sso_add_username),
					result.getExtra());
			if (forumIntent != null) {
				// 使用论坛（Tab）的方式打开填写用户名
				forumIntent.putExtra("url", url);
				forumIntent.putExtra("title", "填写用户名");
				context.startActivity(forumIntent);
			} else if (webActivity != null) {
				// 使用默认方式打开填写用户名
				Intent intent = new Intent(context, webActivity);
				intent.putExtra("url", url);
				intent.putExtra("title", "填写用户名");
				context.startActivity(intent);
			}
		}
	}

	/**
	 * Runs on the background thread through login. It fetches the current user by the session's
	 * username and stores the result in the session only when it is valid; a null or invalid
	 * result, or any exception, gives false.
	 */
	public boolean activateForum() {
		boolean success = false;
		UserApi userApi = new UserApi(context, requester);
		try {
			CheckResult newCheck = userApi.fetchUser(session.getUserName(), session);
			if (newCheck != null && newCheck.isValid()) {
				session.update(newCheck);
				success = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Makes the dialog non-cancelable, overriding the cancelable default set by
		// AppUtil.showProgressDialog.
		progressDialog = AppUtil.showProgressDialog((Activity) context,
				"正在登录，请稍候...");
		progressDialog.setCancelable(false);
	}

	@Override
	protected ApiResult doInBackground(String... params) {
		return login(params);
	}

	@Override
	protected void onPostExecute(ApiResult result) {
		handleResult(result);
	}

}
