package cn.sylatec.common.imageview.zoom;

import java.util.Observable;

/**
 * Objects of this class hold the zoom and pan state, and define methods to
 * compute the zoom in X and Y directions.
 *
 * Note: This is an unsynchronized state holder. It is the responsibility of the controller to make
 * sure accesses are synchronized.
 */
public class ZoomState extends Observable {
    /**
     * Maximum zoom level supported.
     */
    public static final float VIEW_ZOOM_MAX = 16.0f;

    /**
     * Pan is the bitmap fraction at the view centre; 0.5 means centred.
     */
    private float panX;
    private float panY;
    /**
     * Zoom starts at 0 until set, so both ratios are 0 and callers dividing by them get infinity.
     */
    private float zoom;

    // Getters
    public float getPanX() {
        return panX;
    }

    /**
     * Computes the zoom ratio in horizontal direction.
     *
     * @param scale Zoom-to-fit scaling factor which multiplies the image bitmap.
     */
    public float widthRatio(float scale) {
        // Zoom times the smaller of 1 and scale. With scale 2, widthRatio equals zoom.
        return Math.min(zoom, zoom * scale);
    }

    public float getPanY() {
        return panY;
    }

    /**
     * Computes the zoom ratio in vertical direction.
     *
     * @param scale Zoom-to-fit scaling factor which multiplies the image bitmap.
     */
    public float heightRatio(float scale) {
        // Zoom times the smaller of 1 and 1/scale. With scale 2, heightRatio is zoom / 2.
        return Math.min(zoom, zoom / scale);
    }

    public float getZoom() {
        return zoom;
    }

    // Setters

    /**
     * Sets the horizontal panning factor.
     *
     * This method assumes that the panning details of the canvas and bitmap are provided as
     * normalized percentages.
     */
    public void setPanX(float panX) {
        // Setters mark a change only when the value differs. Observers see nothing until
        // notifyObservers is called.
        if (panX != this.panX) {
            this.panX = panX;
            setChanged();
        }
    }

    /**
     * Sets the vertical panning factor.
     *
     * This method assumes that the panning details of the canvas and bitmap are provided as
     * normalized percentages.
     */
    public void setPanY(float panY) {
        if (panY != this.panY) {
            this.panY = panY;
            setChanged();
        }
    }

    public void setZoom(float zoom) {
        if (zoom != this.zoom) {
            this.zoom = zoom;
            setChanged();
        }
    }
}
