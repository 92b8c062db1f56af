package cn.sylatec.textbook.ui.activity.fragment;

import static cn.sylatec.textbook.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;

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

@RunWith(RobolectricTestRunner.class)
public class BookListListenerTest {

    @Test
    public void fullLastPageTurnsPullUpOff() throws Exception {
        TestDevice.setUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BookListFragment shelf = (BookListFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_container);
        waitFor(() -> !shelf.listView.isRefreshing() && shelf.books.size() == 20);

        JSONArray items = new JSONArray();
        for (int id = 21; id <= 40; id++) {
            items.put(new JSONObject().put("id", String.valueOf(id)).put("title", "书" + id).put("pushFileId", "1"));
        }
        new BookListListener(shelf).handleBookListResponse(new JSONObject().put("success", true)
                .put("pageBean", new JSONObject().put("current", 2).put("total", 2)).put("items", items));
        assertEquals(40, shelf.books.size());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, shelf.listView.getMode());
    }
}
