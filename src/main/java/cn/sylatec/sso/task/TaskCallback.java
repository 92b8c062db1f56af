package cn.sylatec.sso.task;

/**
 * Told when a task starts and what it returns.
 */
public interface TaskCallback {

	void onStart();

	void onResult(Object result);
}
