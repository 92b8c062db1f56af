/*
 * Checks that BookDatabaseHelper still opens a writable database when external storage is
 * unmounted. getDatabaseFile must then give the app's own database path for book_v2.db.
 */
package cn.sylatec.textbook.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookDatabaseHelperTest {

    @Test
    public void opensInTheAppWhileExternalStorageIsUnmounted() {
        // Set before the helper is built. This test never calls TestDevice.setUp, which would
        // mount storage again.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Context context = RuntimeEnvironment.getApplication();
        BookDatabaseHelper helper = new BookDatabaseHelper(context);
        assertTrue(helper.getWritableDatabase().isOpen());
        assertEquals(context.getDatabasePath("book_v2.db"), helper.getDatabaseFile("book_v2.db"));
    }
}
