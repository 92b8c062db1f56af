/*
 * Drives LoginActivity by filling its account and password fields and clicking login, with the
 * server answering. A good login finishes the activity and persists the session in
 * MyApplication.ssoClient. A wrong password keeps the activity open with the server's message, and
 * a blank password is refused locally. An account lacking a user name is sent to a WebActivity
 * page. The register button and MainActivity.checkLogin's prompt are covered too.
 */
package cn.sylatec.textbook.ui.activity;

import static cn.sylatec.textbook.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import cn.sylatec.sso.SsoSession;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        // Each test starts with the server up and a fresh LoginActivity.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String account, String password) {
        activity.accountInput.setText(account);
        activity.passwordInput.setText(password);
        activity.findViewById(R.id.login_button_login).performClick();
    }

    @Test
    public void goodPasswordLogsInAndSurvivesRestart() throws Exception {
        login("zhangsan", "123456");
        // The activity finishing marks a successful login.
        waitFor(activity::isFinishing);

        assertTrue(MyApplication.ssoClient.isLoggedIn());
        assertEquals("zhangsan", MyApplication.ssoClient.getUserName());
        assertEquals("1", MyApplication.ssoClient.getUserId());
        // A new SsoSession on the same context reads back the stored token and user name, as it
        // would after an app restart.
        SsoSession restarted = new SsoSession(RuntimeEnvironment.getApplication(), "YOUR_APP_KEY");
        assertEquals(MyApplication.ssoClient.getToken(), restarted.getToken());
        assertEquals("zhangsan", restarted.getUserName());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        login("zhangsan@example.com", "wrong");
        // The toast carries the message the server returned.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertFalse(MyApplication.ssoClient.isLoggedIn());
    }

    @Test
    public void emptyFieldIsRefusedWithoutRequest() {
        // A password of only spaces counts as empty: the prompt toast appears and no dialog is
        // shown, which the test takes to mean no request was sent.
        login("zhangsan", "  ");

        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void accountWithoutUserNameOpensAddUserNamePage() throws Exception {
        login("lisi@example.com", "123456");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The page URL carries a ticket parameter, and the user is still not logged in.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith("http://auth.cn.example/adduser?ticket="));
        assertFalse(MyApplication.ssoClient.isLoggedIn());
    }

    @Test
    public void registerOpensWebActivityAtRegisterUrl() {
        activity.findViewById(R.id.login_button_register).performClick();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        // The register URL is built with an empty username and a uuid parameter.
        assertTrue(url, url.startsWith("http://auth.cn.example/register?username=&uuid="));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView view = (WebView) web.findViewById(R.id.web_view);
        // WebActivity loads exactly the url extra it was given.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void checkLoginWhileLoggedOutPromptsAndOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // While logged out, checkLogin returns false and shows a prompt instead of opening the
        // login screen directly.
        assertFalse(main.checkLogin());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming the prompt starts LoginActivity for a result with request code 1000.
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1000, next.requestCode);
    }
}
