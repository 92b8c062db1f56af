/*
 * Checks that UnderlinePageIndicator tracks a three-page ViewPager: it draws an underline one
 * third of its width under the shown page, follows a drag, and fades out afterward. The pager is
 * moved with fake drags. The underline is read back by running onDraw on a Canvas that records its
 * rectangle.
 */
package cn.sylatec.common.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnderlinePageIndicatorTest {

    @Test
    public void underlineSitsUnderTheShownPageThenFades() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        ViewPager pager = new ViewPager(activity);
        // Three plain pages, so each underline is 320 / 3 ≈ 106.7 px wide.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }
        });
        UnderlinePageIndicator indicator = new UnderlinePageIndicator(activity, null);
        indicator.setViewPager(pager);
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        // Indicator and pager are both 320 px wide, so the expected positions below are fractions
        // of 320.
        screen.addView(indicator, new LinearLayout.LayoutParams(320, 4));
        screen.addView(pager, new LinearLayout.LayoutParams(320, 200));
        activity.setContentView(screen);
        // Idling lets layout run, so both views have their widths before dragging.
        shadowOf(Looper.getMainLooper()).idle();

        // A swipe to page 1, held half-way first.
        pager.beginFakeDrag();
        // Half a page gives offset 0.5 from page 0: left = 0.5 × 320/3 = 160/3 ≈ 53.3 and right =
        // 160/3 + 320/3 = 160. Positions are checked within half a pixel.
        pager.fakeDragBy(-160);
        assertArrayEquals(new float[] { 160 / 3f, 480 / 3f }, underline(indicator), 0.5f);
        pager.fakeDragBy(-160);
        pager.endFakeDrag();
        // After the second half and endFakeDrag, page 1 is shown: left 320/3, right 640/3.
        assertArrayEquals(new float[] { 320 / 3f, 640 / 3f }, underline(indicator), 0.5f);
        // Fully opaque right after the swipe; two seconds of looper time later the paint is fully
        // transparent.
        assertEquals(0xFF, indicator.paint.getAlpha());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, indicator.paint.getAlpha());
    }

    /** Where the indicator draws its underline: left and right. */
    private static float[] underline(UnderlinePageIndicator indicator) {
        // Stays zero if onDraw draws no rectangle; when drawRect is called more than once, only
        // the last call is kept.
        float[] drawn = new float[2];
        indicator.onDraw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawn[0] = left;
                drawn[1] = right;
            }
        });
        return drawn;
    }
}
