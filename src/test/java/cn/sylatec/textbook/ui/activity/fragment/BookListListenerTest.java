/*
 * Tests the listeners that feed BookListFragment. openShelf loads the first page of 20 books
 * through MainActivity, then each test either gives a JSON response straight to BookListListener
 * or BoughtListListener, or calls onPullUpLoadMore under a faked network state. Each then checks
 * the fragment's book list, pager and pull mode, or its toast.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import static cn.sylatec.textbook.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.ConnectivityManager;

import cn.sylatec.textbook.R;
import cn.sylatec.textbook.TestDevice;
import cn.sylatec.textbook.ui.activity.MainActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookListListenerTest {

    private BookListFragment openShelf() throws Exception {
        TestDevice.setUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BookListFragment shelf = (BookListFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_container);
        // Waits for exactly 20 books, one first page, so the counts later in each test start from
        // a known base.
        waitFor(() -> !shelf.listView.isRefreshing() && shelf.books.size() == 20);
        return shelf;
    }

    @Test
    public void fullLastPageTurnsPullUpOff() throws Exception {
        BookListFragment shelf = openShelf();

        JSONArray items = new JSONArray();
        // Ids 21 to 40 make a second full page of 20 that follows the first page without overlap.
        for (int id = 21; id <= 40; id++) {
            items.put(new JSONObject().put("id", String.valueOf(id)).put("title", "书" + id).put("pushFileId", "1"));
        }
        // current equal to total marks this page as the last, so besides appending 20 books the
        // listener limits pulling to the start, which turns pull-up off.
        new BookListListener(shelf).handleBookListResponse(new JSONObject().put("success", true)
                .put("pageBean", new JSONObject().put("current", 2).put("total", 2)).put("items", items));
        assertEquals(40, shelf.books.size());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, shelf.listView.getMode());
    }

    @Test
    public void offlinePullUpSkipsNoPage() throws Exception {
        BookListFragment shelf = openShelf();
        // With no network, pull-up must not move the pager: the current page stays 1, so the page
        // is not skipped when the network comes back.
        TestDevice.network(null);
        shelf.onPullUpLoadMore();
        assertEquals(1, shelf.pager.getCurrent());
        TestDevice.network(ConnectivityManager.TYPE_WIFI);
        shelf.onPullUpLoadMore();
        // Back on Wi-Fi, the same pull-up loads page 2, which adds 5 books to the 20.
        waitFor(() -> shelf.books.size() == 25);
    }

    @Test
    public void refusedBoughtListEndsTheRefreshWithItsMessage() throws Exception {
        BookListFragment shelf = openShelf();
        shelf.listView.setRefreshing(true);
        // A failure with an error code must end a refresh still in progress and show the matching
        // message.
        new BoughtListListener(shelf).handleBoughtResponse(new JSONObject().put("success", false).put("idxyer_error", 605));
        assertFalse(shelf.listView.isRefreshing());
        assertEquals("请求错误", ShadowToast.getTextOfLatestToast());
    }
}
