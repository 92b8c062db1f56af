/*
 * Checks the recommended-app list in RecommendListActivity and in RecommendFragment. The list
 * loads from the server, and rows show name, description and icon. Confirming a tap downloads the
 * app's APK and, in the activity, opens the installer on it. The fragment case also checks that a
 * download finishing after the fragment is removed starts no activity.
 */
package cn.sylatec.common.recommend;

import static cn.sylatec.textbook.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sylatec.common.R;
import cn.sylatec.common.app.AppItem;
import cn.sylatec.textbook.TestDevice;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
    }

    @Test
    public void listLoadsAndTapDownloadsThenInstalls() throws Exception {
        // productType travels as an extra for the activity, and as a fragment argument in the
        // second test.
        Intent intent = new Intent().putExtra("productType", 32).putExtra("actionbar_bg", 0);
        RecommendListActivity activity = Robolectric.buildActivity(RecommendListActivity.class, intent).setup().get();
        // Waits for the adapter, which the test takes to mean the list has loaded.
        waitFor(() -> activity.adapter != null);

        assertEquals(2, activity.adapter.getCount());
        assertEquals("医学阅读", ((AppItem) activity.adapter.getItem(0)).name);
        // Builds a fresh row for position 1 without a recycled view.
        View row = activity.adapter.getView(1, null, activity.listView);
        assertEquals("用药助手", ((TextView) row.findViewById(R.id.recommend_list_item_appnameView)).getText().toString());
        assertEquals("查询药品说明书", ((TextView) row.findViewById(R.id.recommend_list_item_descView)).getText().toString());
        ImageView icon = (ImageView) row.findViewById(R.id.recommend_list_item_imageview);
        // The icon arrives after the text, so the test waits for it separately.
        waitFor(() -> icon.getDrawable() != null);

        // Position and id are both 1; the tap asks for confirmation in an AlertDialog before
        // anything downloads.
        activity.listView.performItemClick(row, 1, 1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The install intent views the downloaded file with the APK MIME type. The file is named
        // after the app plus ".apk", and its length matches the copy on disk the server sends.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("用药助手.apk", apk.getName());
        assertEquals(new File("stubs/server/data/apk/drugs.apk").length(), apk.length());
    }

    @Test
    public void fragmentListsTheSameApps() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putInt("productType", 16);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        waitFor(() -> fragment.adapter != null);

        assertEquals(2, fragment.adapter.getCount());
        assertEquals("病例库", ((AppItem) fragment.adapter.getItem(1)).name);
        assertEquals(View.VISIBLE, fragment.listView.getVisibility());
        // Once loaded, the list is shown and the progress bar is not.
        assertTrue(fragment.progressBar.getVisibility() != View.VISIBLE);

        // A download that ends after the fragment has gone starts nothing.
        fragment.listView.performItemClick(fragment.adapter.getView(0, null, fragment.listView), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removing the fragment right after confirming leaves the download to finish with no
        // fragment attached.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        // The completion toast still appears. Idling afterwards runs anything posted, and still no
        // activity may have been started.
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).peekNextStartedActivity());
    }
}
