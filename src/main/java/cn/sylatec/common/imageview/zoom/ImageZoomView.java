/*
 * View that draws part of a bitmap scaled by a ZoomState and a ZoomFit. It observes the zoom state
 * and repaints on each notification. It owns the ZoomFit, recomputes its scale when a bitmap is
 * set and on each layout, and notifies the fit's observers. Each draw puts the pan point, a
 * fraction of the bitmap size, at the centre of the view and clips away any part of the source
 * region that lies outside the bitmap.
 */
package cn.sylatec.common.imageview.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

public class ImageZoomView extends View implements Observer {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private final ZoomFit zoomFit = new ZoomFit();
    private Bitmap bitmap;
    private ZoomState zoomState;

    public ImageZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomFit getZoomFit() {
        return zoomFit;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        zoomFit.updateScale(getWidth(), getHeight(), this.bitmap.getWidth(), this.bitmap.getHeight());
        zoomFit.notifyObservers();
        invalidate();
    }

    public void setZoomState(ZoomState state) {
        if (this.zoomState != null) {
            this.zoomState.deleteObserver(this);
        }
        this.zoomState = state;
        this.zoomState.addObserver(this);
        invalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        if (this.bitmap != null && this.zoomState != null) {
            float cvsAspectRatio = zoomFit.getScale();
            int cvsWidth = getWidth();
            int cvsHeight = getHeight();
            int bmpWidth = bitmap.getWidth();
            int bmpHeight = bitmap.getHeight();
            float panX = zoomState.getPanX();
            float panY = zoomState.getPanY();

            // Screen pixels per bitmap pixel. Example: a 1000×500 view and a 2000×500 bitmap give
            // fit scale (2000/500)/(1000/500) = 2. At zoom 1, widthRatio = min(1, 2) = 1 and
            // heightRatio = min(1, 0.5) = 0.5, so zoomX = 1×1000/2000 = 0.5 and zoomY =
            // 0.5×500/500 = 0.5.
            float zoomX = (zoomState.widthRatio(cvsAspectRatio) * (float) cvsWidth / (float) bmpWidth);
            float zoomY = (zoomState.heightRatio(cvsAspectRatio) * (float) cvsHeight / (float) bmpHeight);

            // Setup source and destination rectangles
            srcRect.left = (int) (panX * bmpWidth - cvsWidth / (zoomX * 2));
            // Continuing the example with pan 0.5: left = 1000 − 1000/1 = 0, right = 0 + 1000/0.5
            // = 2000, top = 250 − 500/1 = −250, bottom = −250 + 500/0.5 = 750.
            srcRect.top = (int) (panY * bmpHeight - cvsHeight / (zoomY * 2));
            srcRect.right = (int) (srcRect.left + cvsWidth / zoomX);
            srcRect.bottom = (int) (srcRect.top + cvsHeight / zoomY);
            // The canvas is the view's own, so the target starts at its top-left corner.
            dstRect.left = 0;
            dstRect.top = 0;
            dstRect.right = cvsWidth;
            dstRect.bottom = cvsHeight;

            // Adjust source rectangle so that it fits within the source image.
            if (srcRect.left < 0) {
                dstRect.left += -srcRect.left * zoomX;
                srcRect.left = 0;
            }
            if (srcRect.right > bmpWidth) {
                dstRect.right -= (srcRect.right - bmpWidth) * zoomX;
                srcRect.right = bmpWidth;
            }
            // Each overhang is cut from the source, and the destination shrinks by the same amount
            // in screen pixels. Top −250 moves dstRect.top to 125 and bottom 750 moves
            // dstRect.bottom to 375, so the image is drawn 1000×250, centred vertically.
            if (srcRect.top < 0) {
                dstRect.top += -srcRect.top * zoomY;
                srcRect.top = 0;
            }
            if (srcRect.bottom > bmpHeight) {
                dstRect.bottom -= (srcRect.bottom - bmpHeight) * zoomY;
                srcRect.bottom = bmpHeight;
            }
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        }
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Compute the zoom-to-fit scaling factor for current canvas and bitmap size
        if (bitmap != null) {
            zoomFit.updateScale(right - left, bottom - top, bitmap.getWidth(), bitmap.getHeight());
            zoomFit.notifyObservers();
        }
    }

    public void update(Observable obs, Object obj) {
        // The view's observed zoom state must have changed. Repaint ourselves now.
        invalidate();
    }

}
