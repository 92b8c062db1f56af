package cn.sylatec.common.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import cn.sylatec.common.listener.PageListener;

/**
 * The underline of a pager: one page wide, under the page the pager shows. It shows while the pages
 * move and then, when fading is on, fades out through FadeRunnable.
 */
public class UnderlinePageIndicator extends View implements PageListener {

	boolean fadeEnabled = true;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	int fadeStep = 15;
	private final Runnable fadeRunnable = new FadeRunnable(this);
	private int pageCount = 1;
	private float scrollPosition;

	public UnderlinePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xFF33B5E5);
	}

	/** Becomes the pager's page listener and takes its page count. */
	public void setViewPager(ViewPager pager) {
		pager.setOnPageChangeListener(this);
		pageCount = pager.getAdapter().getCount();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float pageWidth = getWidth() / (float) pageCount;
		float left = scrollPosition * pageWidth;
		canvas.drawRect(left, 0, left + pageWidth, getHeight(), paint);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		scrollPosition = position + positionOffset;
		paint.setAlpha(0xFF);
		invalidate();
		if (fadeEnabled) {
			removeCallbacks(fadeRunnable);
			postDelayed(fadeRunnable, 300);
		}
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
