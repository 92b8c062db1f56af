/*
 * Fades the indicator's paint by fadeStep alpha every 30 ms until it is fully transparent,
 * redrawing at each step; for example, from 255 with a step of 51 it runs five times.
 */
package cn.sylatec.common.component;

class FadeRunnable implements Runnable {

	final UnderlinePageIndicator indicator;
	FadeRunnable(UnderlinePageIndicator pageIndicator)
	{
		this.indicator = pageIndicator;
	}
	
	public void run() {
		if (indicator.fadeEnabled) {
			int alpha = Math.max(indicator.paint.getAlpha() - indicator.fadeStep, 0);
			indicator.paint.setAlpha(alpha);
			indicator.invalidate();
			if (alpha > 0) {
				indicator.postDelayed(this, 30);
			}
		}
	}
}
