/*
 * Click handler for the login screen. The login button reads the account and password fields and
 * starts an SSO login once the input check passes, and the register button opens registration as a
 * web page in WebActivity.
 */
package cn.sylatec.textbook.ui.activity;

import android.view.View;

import cn.sylatec.textbook.R;

class LoginButtonListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button_login:
                // The account is trimmed when stored, but the password is stored as typed and
                // trimmed only for the input check, so login() receives it untrimmed.
                activity.account = activity.accountInput.getText().toString().trim();
                activity.password = activity.passwordInput.getText().toString();
                if (activity.ssoClient.checkInput(activity.account.trim(), activity.password.trim())) {
                    activity.ssoClient.login(activity.ssoHelper, activity.account, activity.password, null, null);
                }
                break;
            case R.id.login_button_register:
                activity.ssoClient.openPage(activity.ssoHelper, WebActivity.class);
                // 使用网页注册
                break;
            default:
                break;
        }
    }
}
