/*
 * Dialog button handler that opens LoginActivity for a result under request code 1000, so the
 * calling activity can react when login returns.
 */
package cn.sylatec.textbook.ui.activity;

import android.content.DialogInterface;

class LoginRedirectListener implements DialogInterface.OnClickListener {

    final BaseActivity activity;

    LoginRedirectListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.openActivityForResult(LoginActivity.class, null, 1000);
    }
}
