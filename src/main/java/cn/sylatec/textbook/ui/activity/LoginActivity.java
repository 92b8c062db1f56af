package cn.sylatec.textbook.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import cn.sylatec.sso.SsoSession;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;

/**
 * Account and password login; a successful login closes this screen.
 */
public class LoginActivity extends BaseActivity {

    String account;
    String password;
    EditText accountInput;
    EditText passwordInput;
    SsoSession ssoClient;
    Activity ssoHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ssoClient = MyApplication.ssoClient;
        ssoClient.setWebActivity(WebActivity.class);
        ssoHelper = this;
        accountInput = (EditText) findViewById(R.id.login_input_account);
        passwordInput = (EditText) findViewById(R.id.login_input_password);
        LoginButtonListener listener = new LoginButtonListener(this);
        findViewById(R.id.login_button_login).setOnClickListener(listener);
        findViewById(R.id.login_button_register).setOnClickListener(listener);
    }
}
