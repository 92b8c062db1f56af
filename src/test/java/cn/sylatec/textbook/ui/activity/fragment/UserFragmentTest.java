/*
 * Tests the profile panel that MainActivity opens from its action bar. The panel header shows the
 * user's name and avatar or a login prompt, and its rows start the recommend, help, feedback and
 * app-market activities or log out. openPanel reuses one MainActivity per test, so a test can
 * reopen the panel after a tap has closed it. tap and openPanel both idle the main looper so
 * posted UI work is done before anything is asserted.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import static cn.sylatec.textbook.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sylatec.common.recommend.RecommendListActivity;
import cn.sylatec.sso.http.HttpHelper;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.TestDevice;
import cn.sylatec.textbook.ui.activity.LoginActivity;
import cn.sylatec.textbook.ui.activity.MainActivity;
import cn.sylatec.textbook.ui.activity.WebActivity;

import com.umeng.fb.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    /**
     * Null until the first openPanel call in a test; later calls reuse it so started-activity
     * queues and session state carry across the steps of one test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
    }

    /** Starts the home screen and opens the profile panel from the action bar. */
    private void openPanel() {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // Menu item id 1 opens the panel; idling lets its fragment transaction commit so its views
        // can be found.
        shadowOf(main).clickMenuItem(1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggedInHeaderShowsNameAndLoadsAvatar() throws Exception {
        TestDevice.signIn();
        openPanel();

        assertEquals("zhangsan", ((TextView) main.findViewById(R.id.profile_name_tv)).getText().toString());
        ImageView avatar = (ImageView) main.findViewById(R.id.profile_avatar);
        // The avatar's tag holds the image URL it was asked to load; the drawable itself arrives
        // asynchronously, hence the wait below.
        assertEquals("http://web.cn.example/files/img/avatar-1.png", avatar.getTag());
        waitFor(() -> avatar.getDrawable() != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.exit_btn).getVisibility());
    }

    @Test
    public void loggedOutHeaderOpensLogin() {
        openPanel();

        assertEquals("点击登录", ((TextView) main.findViewById(R.id.profile_name_tv)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.exit_btn).getVisibility());
        tap(R.id.profile_name_tv);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Tapping the header also closes the panel, so its views are no longer in main's
        // hierarchy.
        assertTrue(main.findViewById(R.id.profile_name_tv) == null);
    }

    @Test
    public void rowsOpenRecommendHelpAndFeedback() {
        openPanel();
        tap(R.id.recommend_btn);
        Intent recommend = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendListActivity.class.getName(), recommend.getComponent().getClassName());
        // The recommend screen is given product type 32, with -1 as the fallback for a missing
        // extra.
        assertEquals(32, recommend.getIntExtra("productType", -1));

        // Every row tap closes the panel, so it is opened again before the next row.
        openPanel();
        tap(R.id.help_layout);
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("http://web.cn.example/help/index.html", help.getStringExtra("url"));

        openPanel();
        tap(R.id.feedback_btn);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratingOpensMarketOrToastsWhenNoAppCan() {
        openPanel();
        tap(R.id.star_btn);
        assertEquals("market://details?id=cn.sylatec.textbook", shadowOf(main).getNextStartedActivity().getDataString());

        // With checkActivities on, starting an activity that nothing resolves throws, so the
        // second tap reaches the code that shows the no-market toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.star_btn);
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutTellsServerAndEmptiesSession() throws Exception {
        TestDevice.signIn();
        // Kept before logout, because logout clears the client's session and this token is needed
        // for the check below.
        String token = MyApplication.ssoClient.getToken();
        openPanel();

        tap(R.id.exit_btn);
        assertTrue(main.findViewById(R.id.exit_btn) == null);
        waitFor(() -> !MyApplication.ssoClient.isLoggedIn());
        assertEquals("", MyApplication.ssoClient.getUserName());
        // Asks the server with the old token; its answer must carry idxyer_error 100, and the
        // response is used as the failure message.
        String lookup = HttpHelper.get(main, "http://i.cn.example/snsapi/user/name/zhangsan?token=" + token);
        assertTrue(lookup, lookup.contains("\"idxyer_error\":100"));

        openPanel();
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.profile_name_tv)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.exit_btn).getVisibility());
        // After logout the avatar view still holds a drawable rather than being left blank.
        assertNotNull(((ImageView) main.findViewById(R.id.profile_avatar)).getDrawable());
        assertFalse(main.isFinishing());
    }
}
