package cn.sylatec.common.imageview.zoom;

import java.util.Observable;
import java.util.Observer;

public class ZoomController implements Observer {
	private final ZoomState zoomState = new ZoomState();
	private ZoomFit zoomFit;

	/**
	 * Half the fraction of the bitmap that overflows the view. Ratio 2 gives 0.5 * (1 / 2) = 0.25,
	 * so pan stays in 0.25..0.75. A ratio of 1 or less gives 0.
	 */
	private float edgeLimit(float ratio) {
		return Math.max(0, 0.5f * ((ratio - 1) / ratio));
	}

	/**
	 * Zoom stays between 1, the fit size, and VIEW_ZOOM_MAX.
	 */
	private void clampZoom() {
		if (zoomState.getZoom() < 1.f)
			zoomState.setZoom(1.f);
		else if (zoomState.getZoom() > ZoomState.VIEW_ZOOM_MAX)
			zoomState.setZoom(ZoomState.VIEW_ZOOM_MAX);
	}

	private void clampPan() {
		// setZoomFit must have been called before pan, zoomAt or clampPan.
		float scale = zoomFit.getScale();
		float widthRatio = zoomState.widthRatio(scale);
		float heightRatio = zoomState.heightRatio(scale);

		// Limit pan so that the bitmap is at most touching one of the screen sides. If the ratio
		// is 1 or less, the bitmap is centered on screen.
		float xPanMin = 0.5f - edgeLimit(widthRatio);
		float xPanMax = 0.5f + edgeLimit(widthRatio);
		float yPanMin = 0.5f - edgeLimit(heightRatio);
		float yPanMax = 0.5f + edgeLimit(heightRatio);

		// Clamp to area available to pan. Horizontal pan must be between xPanMin, xPanMax and
		// vertical pan must be between yPanMin, yPanMax.
		if (zoomState.getPanX() < xPanMin)
			zoomState.setPanX(xPanMin);
		if (zoomState.getPanX() > xPanMax)
			zoomState.setPanX(xPanMax);
		if (zoomState.getPanY() < yPanMin)
			zoomState.setPanY(yPanMin);
		if (zoomState.getPanY() > yPanMax)
			zoomState.setPanY(yPanMax);
	}

	/**
	 * Gets the zoom state that is controlled by this object.
	 */
	public ZoomState getZoomState() {
		return zoomState;
	}

	/**
	 * Scrolls the view by the given amount, given as a fraction of the view size.
	 */
	public void pan(float panx, float pany) {
		float scale = zoomFit.getScale();
		// Dividing by the ratio makes a drag of one view width move the pan by the visible
		// fraction of the bitmap.
		zoomState.setPanX(zoomState.getPanX() + panx / zoomState.widthRatio(scale));
		zoomState.setPanY(zoomState.getPanY() + pany / zoomState.heightRatio(scale));
		clampPan();
		zoomState.notifyObservers();
	}

	/**
	 * Zooms in or out by the given amount. The amount is multiplied into the zoom property of the
	 * zoomState. Furthermore, panx and pany specify where we are zooming.
	 */
	public void zoomAt(float amount, float panx, float pany) {
		// Before zoomAt, find out how much panning we have in the view
		float scale = zoomFit.getScale();
		// The fraction of the bitmap width and height visible before zooming.
		float pasx = 1f / zoomState.widthRatio(scale);
		float pasy = 1f / zoomState.heightRatio(scale);

		// Now zoom
		zoomState.setZoom(zoomState.getZoom() * amount);
		// Clamp first, so the pan correction matches the zoom actually applied.
		clampZoom();

		// Compute what panning is needed to keep the clicked point fixed.
		float npasx = 1f / zoomState.widthRatio(scale);
		float npasy = 1f / zoomState.heightRatio(scale);
		// Shift by the change in visible fraction times the offset from centre. Zoom 1 to 2 with
		// scale 1 takes 1 to 0.5; at panx 0.75 the shift is 0.5 * 0.25 = 0.125. At panx 0.5 there
		// is no shift.
		zoomState.setPanX(zoomState.getPanX() + (pasx - npasx) * (panx - 0.5f));
		zoomState.setPanY(zoomState.getPanY() + (pasy - npasy) * (pany - 0.5f));
		clampPan();
		// One notification after zoom and pan are both set gives a single redraw.
		zoomState.notifyObservers();
	}

	/**
	 * Sets the zoom-to-fit object for this object. The zoom-to-fit object is being observed by this object and
	 * its fit is accessed.
	 */
	public void setZoomFit(ZoomFit fit) {
		// Stops observing the previous fit, so only the current one triggers clamping.
		if (zoomFit != null)
			zoomFit.deleteObserver(this);
		zoomFit = fit;
		zoomFit.addObserver(this);
	}

	/**
	 * The clamped values are set here but not notified. They appear on the next redraw or
	 * notification.
	 */
	public void update(Observable obs, Object obj) {
		// Called when the observed zoom-to-fit scale changes; re-clamp zoom and pan.
		clampZoom();
		clampPan();
	}
}
