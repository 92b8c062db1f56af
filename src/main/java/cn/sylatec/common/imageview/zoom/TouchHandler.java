/*
 * Turns a one-finger drag into pan steps on a ZoomController, measured as fractions of the view
 * size. setController must be called before the first move, and every event is consumed.
 */
package cn.sylatec.common.imageview.zoom;

import android.view.MotionEvent;
import android.view.View;

public class TouchHandler implements View.OnTouchListener {
	private float lastEventX;
	private float lastEventY;
	private ZoomController controller;

	public void setController(ZoomController controller) {
		this.controller = controller;
	}

	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		float eventX = event.getX();
		float eventY = event.getY();

		// Based on the action...
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			lastEventX = eventX;
			lastEventY = eventY;
			break;

		case MotionEvent.ACTION_MOVE:
			float panx = (eventX - lastEventX) / v.getWidth();
			float pany = (eventY - lastEventY) / v.getHeight();
			// Negated so the image follows the finger: dragging 100 px right in a 1000 px wide
			// view calls pan(-0.1, …).
			controller.pan(-panx, -pany);
			lastEventX = eventX;
			lastEventY = eventY;
			break;
		}

		return true;
	}
}
