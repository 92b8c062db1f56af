package cn.sylatec.common.imageview.zoom;

import java.util.Observable;

/**
 * Objects of this class hold the zoom-fit scale for a given combination of canvas and bitmap
 * dimensions. That is, it contains the scaling factor that needs to be applied to a bitmap so that
 * it fits exactly inside the canvas. Note that arbitrary amounts of zoom can be applied on top of
 * the zoom-fit scale.
 */
public class ZoomFit extends Observable {
    /**
     * Zero until updateScale first runs.
     */
    private float scale;

    /**
     * Gets the zoom-to-fit scale factor held by this object.
     */
    public float getScale() {
        return scale;
    }

    /**
     * Computes the zoom-to-fit scale factor of this object from the canvas and bitmap sizes.
     */
    public void updateScale(float canvasWidth, float canvasHeight, float bmpWidth, float bmpHeight) {
        // Compute the aspect ratio of both: bitmap and canvas
        float bmpAspectRatio = bmpWidth / bmpHeight;
        float canvasAspectRatio = canvasWidth / canvasHeight;

        // The scale is the ratio of the bitmap aspect to the canvas aspect.
        float newScale = bmpAspectRatio / canvasAspectRatio;
        // setChanged runs only on a real change, so the caller's notifyObservers reaches observers
        // only then.
        if (newScale != scale) {
            scale = newScale;
            setChanged();
        }
    }
}
