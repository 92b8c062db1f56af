/*
 * Volley error handler that closes the main activity's progress dialog; the dialog must be set
 * beforehand, because it is dismissed without a null check.
 */
package cn.sylatec.textbook.ui.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayDismissErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    PayDismissErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
    }
}
