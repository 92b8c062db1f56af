/*
 * Checks how InfoActivity handles its WebView. It loads the url extra and hides the progress bar
 * once a page finishes. Same-site .html pages stay in the view and show the progress bar again.
 * APK, tel and mailto links go to other apps through ACTION_VIEW intents carrying the same URI.
 * The WebViewClient callbacks are called directly instead of through real page loads.
 */
package cn.sylatec.textbook.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sylatec.textbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void keepsPagesInViewAndHandsOtherLinksOn() {
        Intent intent = new Intent().putExtra("url", "http://web.cn.example/help/index.html");
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        WebView view = (WebView) activity.findViewById(R.id.web_view);
        View progress = activity.findViewById(R.id.progress_bar);
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertEquals("http://web.cn.example/help/index.html", shadowOf(view).getLastLoadedUrl());

        // Finishing the first page hides the progress bar, so the later VISIBLE checks show it
        // coming back for each page.
        client.onPageFinished(view, "http://web.cn.example/help/index.html");
        assertEquals(View.GONE, progress.getVisibility());
        for (String page : new String[] { "http://web.cn.example/exemption-clause.html",
                "http://web.cn.example/help/other.html" }) {
            client.shouldOverrideUrlLoading(view, page);
            assertEquals(page, shadowOf(view).getLastLoadedUrl());
            assertEquals(View.VISIBLE, progress.getVisibility());
            // Nothing is started for in-site pages.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        for (String link : new String[] { "http://web.cn.example/files/apk/reader.apk", "tel:000000000000",
                "mailto:support@company.example" }) {
            client.shouldOverrideUrlLoading(view, link);
            // Each outside link leaves as an ACTION_VIEW intent whose data is the link itself.
            Intent out = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(link, out.getDataString());
        }
    }
}
