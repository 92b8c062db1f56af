/*
 * Volley error handler that only dismisses the main activity's progress dialog, which must already
 * exist when the error arrives.
 */
package cn.sylatec.textbook.ui.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderDismissErrorListener implements Response.ErrorListener {

    final MainActivity activity;

    OrderDismissErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
    }
}
