/*
 * Round-trips a map through the MapFileCache singleton. A list of Book2 under the book-list key
 * comes back with its price and download status. A saved map that also holds a value of another
 * type loads as empty.
 */
package cn.sylatec.textbook.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.sylatec.textbook.model.Book2;
import cn.sylatec.textbook.model.DownloadStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapFileCacheTest {

    @Test
    public void readsBackTheBookListAndNothingElse() {
        Book2 book = new Book2();
        book.id = "1";
        book.currentPrice = 1200L;
        book.status = DownloadStatus.STATUS_DOWNLOADED;
        List<Book2> books = new ArrayList<Book2>();
        books.add(book);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("book_items_cache_key", books);
        MapFileCache.getInstance().saveMap(map);
        Book2 cached = (Book2) ((List) MapFileCache.getInstance().loadMap().get("book_items_cache_key")).get(0);
        assertEquals(Long.valueOf(1200L), cached.currentPrice);
        assertEquals(DownloadStatus.STATUS_DOWNLOADED, cached.status);

        // A cache file that holds any other type is not read.
        map.put("saved", new Date());
        MapFileCache.getInstance().saveMap(map);
        assertTrue(MapFileCache.getInstance().loadMap().isEmpty());
    }
}
