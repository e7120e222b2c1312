// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, JitPack only, not served by Maven Central):
// com.github.chrisbanes.photoview.PhotoView, an ImageView that zooms with a pinch or a double tap and pans
// while zoomed. A single tap performs the view's click.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    /** Scale of the fitted (unzoomed) image, read from the FIT_CENTER matrix when zooming starts. */
    private float mBaseScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    /**
     * Only this two-argument constructor exists here; PhotoView also offers the one- and
     * three-argument View constructors.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isZoomed()) {
                    resetZoom();
                } else {
                    // Here a double tap doubles the scale or resets it; PhotoView steps through
                    // its medium scale 1.75 and maximum 3 before returning to 1.
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!isZoomed()) return false;
                mMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
    }

    public float getScale() {
        if (getScaleType() != ScaleType.MATRIX) return 1f;
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X] / mBaseScale;
    }

    private boolean isZoomed() {
        return getScale() > 1.01f;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (getDrawable() == null) return;
        if (getScaleType() != ScaleType.MATRIX) {
            mMatrix.set(getImageMatrix());
            mMatrix.getValues(mValues);
            mBaseScale = mValues[Matrix.MSCALE_X] > 0 ? mValues[Matrix.MSCALE_X] : 1f;
            // Unlike PhotoView, whose getScaleType keeps the chosen type, this stub switches the
            // view to MATRIX while zoomed and back to FIT_CENTER on reset.
            setScaleType(ScaleType.MATRIX);
        }
        float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
        float applied = target / getScale();
        mMatrix.postScale(applied, applied, focusX, focusY);
        applyMatrix();
        if (target <= 1f) resetZoom();
    }

    /** Keeps the zoomed image covering the view (or centred when smaller) and shows it. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            mMatrix.getValues(mValues);
            float w = d.getIntrinsicWidth() * mValues[Matrix.MSCALE_X];
            float h = d.getIntrinsicHeight() * mValues[Matrix.MSCALE_Y];
            mMatrix.postTranslate(fix(mValues[Matrix.MTRANS_X], w, getWidth()), fix(mValues[Matrix.MTRANS_Y], h, getHeight()));
        }
        setImageMatrix(mMatrix);
    }

    private static float fix(float trans, float content, float view) {
        if (content <= view) return (view - content) / 2f - trans;
        if (trans > 0) return -trans;
        if (trans + content < view) return view - content - trans;
        return 0;
    }

    private void resetZoom() {
        mMatrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (getScaleType() == ScaleType.MATRIX) resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        boolean handled = mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, keep a parent ViewPager from taking the drag.
            getParent().requestDisallowInterceptTouchEvent(isZoomed() || event.getPointerCount() > 1);
        }
        return handled || mScaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
