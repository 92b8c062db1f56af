/*
 * Although described as syncing user information, the background step calls AuthApi.logout. When
 * it finishes, handleSyncResult refreshes the session and resets the shared HTTP client on the UI
 * thread.
 */
package cn.sylatec.sso.task;

import android.content.Context;
import android.os.AsyncTask;

import cn.sylatec.sso.SsoSession;
import cn.sylatec.sso.auth.AuthApi;
import cn.sylatec.sso.http.HttpHelper;
import cn.sylatec.sso.http.RequestBuilder;

/**
 * 同步用户信息
 */
public class SyncTask extends AsyncTask<Void, Void, Boolean> {

	private Context context;
	private RequestBuilder requester;
	private SsoSession session;

	public SyncTask(Context context, RequestBuilder requester, SsoSession session) {
		this.context = context;
		this.requester = requester;
		this.session = session;
	}

	protected Boolean runSync(Void... params) {
		return new AuthApi(context, requester, session).logout();
	}

	protected void handleSyncResult(Boolean result) {
		super.onPostExecute(result);
		// Runs whatever logout returned, so the session and the client are reset even when logout
		// reports failure.
		session.refresh();
		HttpHelper.resetClient();
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return runSync();
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleSyncResult(result);
	}

}
