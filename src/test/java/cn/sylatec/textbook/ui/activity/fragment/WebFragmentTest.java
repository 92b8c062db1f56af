/*
 * Checks WebFragment's Back handling: a WebActivity is opened on a URL, three entries are pushed
 * into the WebView's shadow history so the current page is the third, and one press of Back given
 * to BackKeyListener must leave the view on the second page.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    @Test
    public void backGoesOnePageForEachPress() {
        Intent intent = new Intent(MyApplication.context, WebActivity.class).putExtra("url", "http://web.cn.example/a");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // WebActivity places its fragment directly in the content view, so it is found by that id.
        WebFragment fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        WebView webView = fragment.webView;
        for (String page : new String[] { "a", "b", "c" }) {
            shadowOf(webView).pushEntryToHistory("http://web.cn.example/" + page);
        }

        // What the view hands its key listener for one press of Back.
        BackKeyListener listener = new BackKeyListener(fragment);
        // The down half of the press must be consumed so it does not also reach the activity and
        // close it.
        assertTrue(listener.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        listener.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Both halves of one press together move exactly one entry back, from the third page to
        // the second, so a press is not counted twice.
        assertEquals("http://web.cn.example/b", webView.getUrl());
    }
}
