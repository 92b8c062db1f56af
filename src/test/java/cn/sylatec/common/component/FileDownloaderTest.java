/*
 * Exercises FileDownloader in its "notification" and "dialog" modes against the server started by
 * TestDevice.setUp. It covers progress then completion in the notification, cancelling from the
 * dialog, and cleanup when the file is missing. download returns whether it succeeded, while the
 * notification, toast and dialog changes are only checked after the main looper is idled.
 */
package cn.sylatec.common.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.textbook.TestDevice;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    private static final String APK = "http://web.cn.example/files/apk/reader.apk";

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Starts the server and mounts external storage before AppUtil.getDxyDir() is used as a
        // download target.
        TestDevice.setUp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void notificationShowsProgressThenDone() {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        FileDownloader downloader = new FileDownloader(activity, "notification");
        // The constructor alone has already put up the notification with the in-progress download
        // icon, before any download starts.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(android.R.drawable.stat_sys_download, shown.icon);

        assertTrue(downloader.download(APK, AppUtil.getDxyDir(), "reader.apk"));
        shadowOf(Looper.getMainLooper()).idle();

        // The same first notification, now switched to the done icon.
        Notification done = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(android.R.drawable.stat_sys_download_done, done.icon);
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        // The saved file must have the same byte count as the copy on disk that the server sends.
        assertEquals(new File("stubs/server/data/apk/reader.apk").length(), downloader.file.length());
    }

    @Test
    public void cancelButtonStopsTheDownload() {
        FileDownloader downloader = new FileDownloader(activity, "dialog");
        // Cancelling before any download begins dismisses the dialog, and the later download call
        // then returns false.
        downloader.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(downloader.progressDialog.isShowing());
        assertFalse(downloader.download(APK, AppUtil.getDxyDir(), "cancelled.apk"));
    }

    @Test
    public void missingFileToastsAndDeletesIt() {
        FileDownloader downloader = new FileDownloader(activity, "dialog");

        // A file the server lacks makes download fail, shows the network-error toast, removes the
        // target file and closes the dialog.
        assertFalse(downloader.download("http://web.cn.example/files/apk/none.apk", AppUtil.getDxyDir(), "none.apk"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("网络错误，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(downloader.file.exists());
        assertFalse(downloader.progressDialog.isShowing());
    }
}
