/*
 * Drives the real MainActivity under Robolectric and checks the shelf on the home screen: its list
 * rows, paging, login handling, downloads, previews and updates. Each test calls openShelf first.
 * openShelf builds the activity and waits until the pull-to-refresh list is idle and holds the
 * expected number of rows. The helpers then read books and rows back by id through the adapter
 * inside the list's header wrapper. Clicks and pulls are followed by idle() or waitFor, so work
 * posted to the main looper has run before anything is checked.
 */
package cn.sylatec.textbook.ui.download;

import static cn.sylatec.textbook.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.sylatec.book.lib.reader.ReaderState;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.TestDevice;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.model.DownloadStatus;
import cn.sylatec.textbook.ui.activity.LoginActivity;
import cn.sylatec.textbook.ui.activity.MainActivity;
import cn.sylatec.textbook.ui.activity.reader.DxyFBReader;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The shelf, as the home screen shows it. Each test uses books of its own: the server keeps
 * purchases, and the shelf database, for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    /**
     * Kept so a test can pause, stop and destroy the first activity before it opens another.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
    }

    private void openShelf(int books) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main = controller.get();
        list = ((PullToRefreshListView) main.findViewById(R.id.pulltorefresh_list)).getRefreshableView();
        // Waits until no refresh is running and the adapter holds exactly `books` rows.
        // openShelf(20) therefore returns only once the first page of 20 is bound and rows can be
        // clicked by position.
        waitFor(() -> !pull().isRefreshing() && adapter().getCount() == books);
    }

    private PullToRefreshListView pull() {
        return (PullToRefreshListView) main.findViewById(R.id.pulltorefresh_list);
    }

    /**
     * Pulls the list from its start (refresh) or its end (more): what the list view tells the
     * shelf's refresh listener when a pull is let go.
     */
    @SuppressWarnings("unchecked")
    private void pullFrom(PullToRefreshBase.Mode end) throws Exception {
        // The refresh listener sits in a private field of the library, so reflection fetches it
        // and the test calls it directly instead of faking a drag.
        Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        field.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2<ListView> listener =
                (PullToRefreshBase.OnRefreshListener2<ListView>) field.get(pull());
        if (end == PullToRefreshBase.Mode.PULL_FROM_END) {
            listener.onPullUpToRefresh(pull());
        } else {
            listener.onPullDownToRefresh(pull());
        }
        // Drains the main looper so that work the listener posted runs before the caller checks
        // anything.
        idle();
    }

    private BookListAdapter adapter() {
        // The list wraps the shelf's adapter in a HeaderViewListAdapter, and the shelf's own
        // BookListAdapter sits inside it.
        return (BookListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private Book2 book(int id) {
        // Each id maps to the position one below it, so book(3) is item 2. The tests rely on the
        // shelf listing books 1, 2, 3 and onward in that order.
        return (Book2) adapter().getItem(id - 1);
    }

    /** The row of book id as bound now. */
    private View row(int id) {
        // No view is given to reuse, so each call binds a row from the item's fields as they are
        // at that moment. Tests call it after changing those fields by hand.
        return adapter().getView(id - 1, null, list);
    }

    private TextView buy(int id) {
        return (TextView) row(id).findViewById(R.id.book_item_buy);
    }

    private TextView preview(int id) {
        return (TextView) row(id).findViewById(R.id.book_item_preview);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean onShelf(int id) {
        return BookDao.getInstance(main).isOnBookshelf(String.valueOf(id), "1");
    }

    private void confirm() {
        // Takes the most recently shown dialog, so it must be called right after the click that
        // opened the dialog to accept.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void loggedOutShelfPagesReloadsAndShowsCacheOffline() throws Exception {
        openShelf(20);
        assertEquals("内科学（第1", ((TextView) row(1).findViewById(R.id.book_item_title)).getText().toString());
        assertEquals("免费", ((TextView) row(1).findViewById(R.id.book_item_price)).getText().toString());
        assertEquals("￥12.00", ((TextView) row(2).findViewById(R.id.book_item_price)).getText().toString());
        assertEquals(PullToRefreshBase.Mode.BOTH, pull().getMode());

        // A pull from the end loads the next page, so 20 rows become 25. After that, only pulls
        // from the start are allowed.
        pullFrom(PullToRefreshBase.Mode.PULL_FROM_END);
        waitFor(() -> adapter().getCount() == 25);
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, pull().getMode());
        // A pull from the start reloads from the first page, so the list falls back to 20 rows.
        pullFrom(PullToRefreshBase.Mode.PULL_FROM_START);
        waitFor(() -> adapter().getCount() == 20);

        // The first activity is torn down before the network goes away, so only one MainActivity
        // is live when the shelf reopens.
        controller.pause().stop().destroy();
        TestDevice.network(null);
        openShelf(20);
        // Offline, the reopened shelf still reaches 20 rows from what was stored. A refresh then
        // only shows the toast and leaves the rows as they were.
        pullFrom(PullToRefreshBase.Mode.PULL_FROM_START);
        assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
        assertEquals(20, adapter().getCount());
    }

    @Test
    public void loggedInRefreshMarksBoughtBooks() throws Exception {
        TestDevice.signIn();
        openShelf(20);
        // Purchases arrive after the shelf's own load, so the test waits for book 3's flag before
        // reading its row.
        waitFor(() -> book(3).purchased);
        // A bought book offers 下载 (download) and hides its preview button, while unbought book 2
        // keeps 购买 (buy).
        assertEquals("下载", buy(3).getText().toString());
        assertEquals(View.GONE, preview(3).getVisibility());
        assertFalse(book(2).purchased);
        assertEquals("购买", buy(2).getText().toString());
    }

    @Test
    public void rejectedTokenOpensLogin() throws Exception {
        // A saved login without signIn(), whose token the server refuses. The activity must then
        // clear the login as well as open the login screen.
        MyApplication.ssoClient.saveLogin("0123456789abcdef0123456789abcdef", "zhangsan", "1");
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main = controller.get();
        // Peeks so that the started intent stays queued for getNextStartedActivity() on the next
        // line.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApplication.ssoClient.isLoggedIn());
    }

    @Test
    public void freeBookDownloadsToShelfAndOpensAtSavedPlace() throws Exception {
        TestDevice.signIn();
        openShelf(20);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        buy(1).performClick();
        // The notification is looked up by the book's id, 1. It must be there at once, before the
        // download ends.
        Notification shown = shadowOf(notifications).getNotification(1);
        assertNotNull(shown);
        assertEquals("正在下载", shadowOf(shown).getContentText().toString());
        waitFor(() -> onShelf(1) && book(1).progress == 100);
        assertEquals("阅读", buy(1).getText().toString());

        // Saves chapter "ch2" at paragraph 3 as the reading place. The next click opens the reader
        // instead of downloading, and the reader must pick this place up through ReaderState.
        BookDao.getInstance(main).saveBookInfo("1", "1", "ch2", "ch2.xhtml", new ZLTextFixedPosition(3, 0, 0), 0);
        buy(1).performClick();
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(DxyFBReader.class.getName(), reader.getComponent().getClassName());
        assertEquals(BookDao.getInstance(main).getBookFilePath("1", "1"), reader.getStringExtra("BookPath"));
        assertTrue(new File(reader.getStringExtra("BookPath")).length() > 0);
        assertEquals("ch2", ReaderState.getTitle());
        assertEquals(3, ReaderState.getPosition());
        assertEquals("1", MyApplication.bookStore.getCurrentBookId());
    }

    @Test
    public void previewAsksOnMobileDataPausesResumesAndLandsOnShelf() throws Exception {
        TestDevice.signIn();
        openShelf(20);
        // Switched to mobile data after the shelf has loaded, so the preview click asks first and
        // confirm() accepts.
        TestDevice.network(ConnectivityManager.TYPE_MOBILE);
        // The download waits here until the test lets it run, so it can be paused first.
        List<Runnable> held = new ArrayList<>();
        // From here on every AsyncTask goes into `held` instead of running, so the download stays
        // queued while the test pauses it.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        preview(2).performClick();
        confirm();
        assertEquals("等待下载", preview(2).getText().toString());
        // A second click on the waiting row pauses it. Notification 2, keyed by the book id, then
        // reads 已暂停 (paused).
        preview(2).performClick();
        assertEquals(DownloadStatus.STATUS_PAUSE, book(2).status);
        Notification paused = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(2);
        assertEquals("已暂停", shadowOf(paused).getContentText().toString());
        // Runs the first queued task, taken to be the download, on its own thread. A one-second
        // sleep and idle() give it time to finish, and a paused download must not reach the shelf.
        new Thread(held.get(0)).start();
        Thread.sleep(1000);
        idle();
        assertFalse(onShelf(2));
        // A third click resumes the download. The book then lands on the shelf as a preview, which
        // is stored with status 0, against 1 for a bought book below.
        preview(2).performClick();
        assertEquals(DownloadStatus.STATUS_DOWNLOADING, book(2).status);
        waitFor(() -> onShelf(2));
        assertEquals("阅读试读", preview(2).getText().toString());
        assertEquals(0, BookDao.getInstance(main).getBookStatus("2", "1"));

        TestDevice.network(null);
        // With no network, a preview click only shows a toast and adds nothing to the shelf.
        preview(6).performClick();
        assertEquals("网络不可用，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(onShelf(6));
    }

    @Test
    public void changedFileOnServerOffersUpdate() throws Exception {
        TestDevice.signIn();
        File old = new File(MyApplication.getBookFilePath(), "old.ePub");
        old.getParentFile().mkdirs();
        old.createNewFile();
        // Puts book 4 on the shelf as an empty file with "stale" as its last field, before the
        // shelf opens. The row must then offer 更新 (update).
        BookDao.getInstance(MyApplication.context).addToBookshelf(old.getPath(), "1", "4", "内科学（第2版）", "葛医生", "", 1, "p", "stale");
        openShelf(20);
        assertEquals("更新", preview(4).getText().toString());
        preview(4).performClick();
        // The update is done once the shelf's path for book 4 has moved off the old file. By then
        // the old file is deleted and the preview button is hidden.
        waitFor(() -> !BookDao.getInstance(main).getBookFilePath("4", "1").equals(old.getPath()));
        assertEquals(View.GONE, preview(4).getVisibility());
        assertFalse(old.exists());
    }

    @Test
    public void purchasedBookDownloadsThroughServerUrl() throws Exception {
        TestDevice.signIn();
        openShelf(20);
        waitFor(() -> book(3).purchased);
        buy(3).performClick();
        waitFor(() -> onShelf(3));
        assertEquals(1, BookDao.getInstance(main).getBookStatus("3", "1"));
        assertEquals("阅读", buy(3).getText().toString());
        assertTrue(new File(BookDao.getInstance(main).getBookFilePath("3", "1")).length() > 0);
    }

    @Test
    public void downloadedRowWhoseFileIsGoneOffersDownloadAgain() throws Exception {
        TestDevice.signIn();
        openShelf(20);
        buy(7).performClick();
        waitFor(() -> onShelf(7) && book(7).status == DownloadStatus.STATUS_DOWNLOADED);
        // Deletes only the file; the shelf entry stays. The row, bound again, must offer 下载 once
        // more, and a click downloads the book anew.
        assertTrue(new File(BookDao.getInstance(main).getBookFilePath("7", "1")).delete());
        assertEquals("下载", buy(7).getText().toString());
        buy(7).performClick();
        waitFor(() -> onShelf(7));

        // The preview rows: one whose pushFileId is "0", and one not bought.
        book(5).status = DownloadStatus.STATUS_DOWNLOADED;
        // Only the in-memory items change here; nothing is downloaded for books 5 and 10.
        book(10).status = DownloadStatus.STATUS_DOWNLOADED;
        assertEquals("免费试读", preview(5).getText().toString());
        assertEquals("免费试读", preview(10).getText().toString());
    }

    @Test
    public void rowBoundOverABoughtOneShowsPreviewAndFilledProgressText() throws Exception {
        TestDevice.signIn();
        openShelf(20);
        waitFor(() -> book(3).purchased);
        // Book 3 is bought, so its row has the preview hidden. That row is then reused for
        // position 4, which is book 5.
        View recycled = row(3);
        assertEquals(View.GONE, recycled.findViewById(R.id.book_item_preview).getVisibility());
        book(5).status = DownloadStatus.STATUS_DOWNLOADING;
        book(5).progress = 40;
        View row = adapter().getView(4, recycled, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.book_item_preview).getVisibility());

        List<Paint.Style> textStyles = new ArrayList<>();
        // Draws the progress view on a 40 by 40 bitmap, through a canvas that only records the
        // paint style of each drawText call. At 40 percent, exactly one text must be drawn, and
        // filled.
        row.findViewById(R.id.book_item_progress).draw(new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                textStyles.add(paint.getStyle());
            }
        });
        assertEquals(Arrays.asList(Paint.Style.FILL), textStyles);
    }
}
