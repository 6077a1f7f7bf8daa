/*
 * Displays its drawable through a matrix made of two parts: a base matrix that fits the drawable
 * centred in the view, and a user matrix that gathers pinch scaling and drag offsets. The gesture
 * detectors update the user matrix and mScale, and applyMatrix composes both parts after every
 * change. A new drawable clears the user matrix, while a size change refits only the base.
 */
package com.normero.ants.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view whose picture fits the view and can be zoomed by pinching (1x to 4x), moved by
 * dragging while zoomed, and reset by a double tap.
 */
public class ZoomImageView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mMatrix = new Matrix();
    /**
     * Total user zoom on top of the base fit, kept between 1 and MAX_SCALE.
     */
    private float mScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the new total, then rescales the step so the matrix lands exactly on it:
                // at mScale 3 with a step of 2, the target is 4 and the applied factor is 4/3.
                float target = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
                factor = target / mScale;
                mScale = target;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x a drag does nothing, so the fitted picture cannot be shifted.
                if (mScale > 1f) {
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mScale = 1f;
                mMatrix.reset();
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // mMatrix is still null while the ImageView constructor runs, because field initialisers
        // run only after super returns, and a drawable may be set during that constructor.
        if (mMatrix == null) {
            return;
        }
        mScale = 1f;
        mMatrix.reset();
        fitBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    private void fitBase() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // Scales uniformly to fit and centres: a 200x100 drawable in a 400x400 view becomes
        // 400x200, shifted down 100.
        mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void applyMatrix() {
        Matrix m = new Matrix(mBaseMatrix);
        // postConcat applies the user matrix after the base, so zoom focus points and drag
        // distances are in view pixels.
        m.postConcat(mMatrix);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Always returns true so the view keeps receiving the rest of each gesture.
        return true;
    }
}
