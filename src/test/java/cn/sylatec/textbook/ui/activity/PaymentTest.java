/*
 * Robolectric tests for buying a book from the home shelf list. Each test opens MainActivity,
 * waits for the pull-to-refresh list to fill, clicks a row's buy button, then picks a method and
 * confirms in the "PayMethodDialog" fragment. It then checks toasts, MainActivity's progress
 * dialog and the server's order status. Static test switches on AliPay and WXAPIFactory decide
 * whether Alipay reports a payment and whether WeChat counts as installed, so each test sets them
 * before calling buy and tearDown clears them.
 */
package cn.sylatec.textbook.ui.activity;

import static cn.sylatec.textbook.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import cn.sylatec.sso.http.HttpHelper;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.TestDevice;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.wxapi.WXEntryActivity;
import cn.sylatec.textbook.wxapi.WXPayEntryActivity;

import com.alipay.android.app.sdk.AliPay;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a book from the shelf. Each test buys a book of its own: the server keeps purchases. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Set by openShelf, which every test that uses book, buy or orderCheck must call first.
     */
    private MainActivity main;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
    }

    @After
    public void tearDown() {
        // Both switches are static, so without this reset one test's paid or installed state would
        // carry into the next test.
        AliPay.setPaidForTest(false);
        WXAPIFactory.setInstalledForTest(false);
    }

    private void openShelf() throws Exception {
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window so row clicks reach real views.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        PullToRefreshListView pull = (PullToRefreshListView) main.findViewById(R.id.pulltorefresh_list);
        list = pull.getRefreshableView();
        // The count comes from the HeaderViewListAdapter, so it includes the list's header and
        // footer rows as well as the books; polling also waits for the first refresh to end.
        waitFor(() -> !pull.isRefreshing() && list.getAdapter().getCount() > 20);
    }

    private Book2 book(int id) {
        // Book ids are 1-based and adapter positions are 0-based, so book 8 is item 7. This holds
        // only while the shelf lists books in id order.
        return (Book2) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getItem(id - 1);
    }

    /** Taps the book's buy button, then the pay dialog's confirm with the given method. */
    private void buy(int id, int method) {
        ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(id - 1, null, list)
                .findViewById(R.id.book_item_buy).performClick();
        // The buy click only posts the dialog fragment's transaction; idling the main looper
        // commits it so findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getFragmentManager().findFragmentByTag("PayMethodDialog");
        // method is the view id of a choice inside the dialog, such as R.id.rb_alipayment; it is
        // clicked before confirm so the confirm uses that choice.
        dialog.getDialog().findViewById(method).performClick();
        dialog.getDialog().findViewById(R.id.btn_confirm_payment).performClick();
    }

    /**
     * The book id is used as the order id, and the signed-in SSO token authorises the query;
     * callers only look for a status number in the raw response.
     */
    private String orderCheck(int id) {
        return HttpHelper.get(main, "http://web.cn.example/book/pay?a=order_check&orderId=" + id + "&token="
                + MyApplication.ssoClient.getToken());
    }

    @Test
    public void loggedOutBuyAsksToLogIn() throws Exception {
        openShelf();
        ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(1, null, list)
                .findViewById(R.id.book_item_buy).performClick();
        // No signIn here, so the buy click on position 1 (the second book) must open an alert
        // instead of the payment dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(null, main.getFragmentManager().findFragmentByTag("PayMethodDialog"));
    }

    @Test
    public void unpaidAlipayCancelsAndBuysNothing() throws Exception {
        // Signing in before openShelf makes the shelf load as a logged-in user, which the buy path
        // requires.
        TestDevice.signIn();
        openShelf();
        buy(9, R.id.rb_alipayment);
        // AliPay's paid switch is still false from tearDown, so the SDK reports no payment and
        // this toast ends the flow; it arrives asynchronously, hence the polling.
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.progressDialog.isShowing());
        assertTrue(orderCheck(9).contains("604"));
    }

    @Test
    public void paidAlipayIsQueriedAndShelfReloadsBought() throws Exception {
        TestDevice.signIn();
        openShelf();
        // Must be set before buy, because the switch is read when the SDK call is made.
        AliPay.setPaidForTest(true);
        buy(8, R.id.rb_alipayment);
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(orderCheck(8).contains("609"));
        // After success the shelf reloads, and row 8's purchased flag only flips once that reload
        // lands.
        waitFor(() -> book(8).purchased);
    }

    @Test
    public void wechatWithoutTheAppToasts() throws Exception {
        TestDevice.signIn();
        openShelf();
        buy(11, R.id.rb_wechat);
        // With WeChat not installed the check runs during the confirm click itself, so no wait is
        // needed before asserting.
        assertEquals("未安装微信，无法使用微信支付", ShadowToast.getTextOfLatestToast());
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void wechatPaymentReportsBackToMain() throws Exception {
        TestDevice.signIn();
        openShelf();
        WXAPIFactory.setInstalledForTest(true);
        buy(12, R.id.rb_wechat);
        // The WeChat path hands off through startActivityForResult; this polls until that request
        // is queued.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1234, pay.requestCode);
        assertTrue(pay.intent.getBooleanExtra("WxPaySend", false));

        // This stands in for WeChat calling back: the entry activity is built from the same intent
        // and given a BaseResp whose getType returns 5.
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, pay.intent).setup().get();
        wx.onResp(new BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        });
        assertTrue(wx.isFinishing());
        Intent result = shadowOf(wx).getResultIntent();
        // The default of -1 separates a missing extra from the expected error code 0.
        assertEquals(0, result.getIntExtra("WxPayErrorCode", -1));
        // Delivers the entry activity's result to main as if it had finished normally.
        shadowOf(main).receiveResult(pay.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.progressDialog.isShowing());
        // Moving the looper clock 6 seconds ahead runs main's delayed work, which is what shows
        // the toast and closes the progress dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void wechatShareOpensMain() {
        // Built with no extras, the WeChat entry activity must start MainActivity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }
}
