/*
 * Volley error handler that dismisses the main activity's progress dialog and skips the call when
 * no dialog has been created yet.
 */
package cn.sylatec.textbook.ui.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProgressDismissErrorListener implements Response.ErrorListener {

    final MainActivity activity;

    ProgressDismissErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
