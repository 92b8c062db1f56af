/*
 * Starts an AsyncTask on the shared thread pool where the platform allows, so tasks run in
 * parallel instead of one at a time.
 */
package cn.sylatec.textbook.data;

import android.os.AsyncTask;
import android.os.Build;

public class TaskExecutor {

    @SuppressWarnings("unchecked")
    public static void executeTask(AsyncTask task, Object... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        else
            task.execute(params);
    }

}
