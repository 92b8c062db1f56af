/*
 * Base AsyncTask that reports its start and its result to a TaskCallback. Subclasses override
 * doInBackground; if they set the result field, its message is toasted on completion.
 * callback.onResult then receives the value returned by doInBackground, which is separate from
 * that field.
 */
package cn.sylatec.sso.task;

import android.os.AsyncTask;

import cn.sylatec.sso.SsoSession;
import cn.sylatec.sso.result.ApiResult;
import cn.sylatec.sso.util.AppUtil;

/**
 * 有返回结果的任务
 */
public abstract class ResultTask extends AsyncTask {

	protected TaskCallback callback;
	protected ApiResult result;

	protected ResultTask(TaskCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onPreExecute() {
		if (callback != null)
			callback.onStart();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (this.result != null)
			AppUtil.showShortToast(SsoSession.context, this.result.getMessage());
		if (callback != null)
			callback.onResult(result);
	}
}
