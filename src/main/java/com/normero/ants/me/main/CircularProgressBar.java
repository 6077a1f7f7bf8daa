/*
 * Draws a semicircular dial of tick marks. The lit part of the dial follows an integer progress
 * against a maximum, and a bubble bitmap with a caption sits on the last lit tick. Every
 * constructor runs init, which converts dp sizes to pixels, renders the bubble bitmap and prepares
 * two paints. setMax and setProgress store their values, recompute the lit tick index through
 * onCalculateIndex and request a redraw, while onDraw only reads that index. setProgress also
 * reports the new value and its rate to an optional listener.
 */
package com.normero.ants.me.main;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.normero.ants.R;
import com.normero.lib.thirdutils.device.ScreenUtil;

/**
 * 自定义表盘进度
 */
public class CircularProgressBar extends View {
    /**
     * Bubble image drawn behind the caption, rendered once in init from a drawable resource;
     * onDraw skips it when it is null or recycled.
     */
    private Bitmap mNumBg;
    private Paint mProgressPaint;
    private Paint mCompassPaint;
    private OnProgressChangeListener mOnChangeListener;

    private int mDuration = 100;
    private int mInsideRadius;
    /**
     * Starts at 30 of 100, so before any setProgress call the dial already lights index 9.
     */
    private int mProgress = 30;
    private String mDegreeValues = "";
    private float mCompassStrokeWidth = 5f;
    private int mCompassCount = 30;
    private float mCompassDegrees = 1;
    private int mCompassLength = 10;
    /**
     * Index of the last lit tick, kept in step with progress and maximum by onCalculateIndex and
     * read by onDraw.
     */
    private int mCompassCurrent = 0;

    private int mCompassHightColor = Color.parseColor("#b17429");

    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public String getmDegreeValues() {
        return mDegreeValues;
    }

    /**
     * No invalidate here, so new caption text appears only at the next redraw.
     */
    public void setmDegreeValues(String mDegreeValues) {
        this.mDegreeValues = mDegreeValues;
    }

    private void init() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_my_num_bg);
        mNumBg = getBitmapFromVectorDrawable(getContext(), drawable);
        mCompassStrokeWidth = ScreenUtil.dip2px(2f);
        mCompassLength = ScreenUtil.dip2px(10f);
        mInsideRadius = ScreenUtil.dip2px(50f);
        // Integer division: 180 / 30 gives 6 degrees per step, and the 30 steps between 31 ticks
        // span exactly half a turn; a count that does not divide 180 would leave the arc short of
        // a semicircle.
        mCompassDegrees = 180 / mCompassCount;
        onCalculateIndex();

        mCompassPaint = new Paint();

        mCompassPaint.setStrokeWidth(mCompassStrokeWidth);
        mCompassPaint.setStyle(Paint.Style.FILL);
        mCompassPaint.setAntiAlias(true);
        mCompassPaint.setFilterBitmap(true);

        // Copies the stroke, fill and smoothing settings of the tick paint before turning it into
        // a white, narrowed 12 dp text paint.
        mProgressPaint = new Paint(mCompassPaint);
        mProgressPaint.setColor(Color.WHITE);
        mProgressPaint.setTextSize(ScreenUtil.dip2px(12f));
        mProgressPaint.setTextScaleX(0.6f);
    }

    private void onCalculateIndex() {
        // Multiplies before dividing so integer math keeps precision: progress 30 of 100 with 30
        // steps gives 30 * 30 / 100 = 9; a maximum of 0 yields index 0 instead of dividing by
        // zero.
        mCompassCurrent = mDuration > 0 ? mProgress * mCompassCount / mDuration : 0;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener l) {
        mOnChangeListener = l;
    }

    /**
     * Set the maximum progress to duration
     */
    public void setMax(int duration) {
        // Negative maxima become 0, which onCalculateIndex turns into index 0.
        mDuration = duration < 0 ? 0 : duration;
        onCalculateIndex();
        invalidate();
    }

    /**
     * Get the max progress
     *
     * @return The maximum progress
     */
    public int getMax() {
        return mDuration;
    }

    /**
     * Get the progress
     *
     * @return The progress
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * Set the circle paint width.(Pixels)
     */
    public void setCircleWidth(float width) {
        mCompassStrokeWidth = width;
        mCompassPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Set the current progress.
     */
    public void setProgress(int progress) {
        // Only the upper bound is clamped; for example 150 with a maximum of 100 becomes 100,
        // which lights every tick.
        if (progress > mDuration)
            progress = mDuration;
        mProgress = progress;
        if (mOnChangeListener != null) {
            // The listener sees the clamped value and its rate before the lit index is updated and
            // before the redraw.
            mOnChangeListener.onChange(mDuration, progress, getRateOfProgress());
        }
        onCalculateIndex();
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the horizontal centre, raised from the bottom edge by half the
        // bubble height. It then rotates by -90 degrees so the first tick points left and the
        // steps sweep over the top to the right.
        canvas.translate(canvas.getWidth() / 2, this.getHeight() - (mNumBg == null ? 0 : mNumBg.getHeight() / 2));
        canvas.rotate(-90f);
        float startY = -mInsideRadius;
        // Draws mCompassCount + 1 ticks, each reaching outward from mInsideRadius by
        // mCompassLength and followed by one rotation step; ticks up to the current index take the
        // highlight colour and the rest are white.
        for (int i = 0; i <= mCompassCount; i++) {
            if (mCompassCurrent >= i) {
                // The bubble and caption are drawn in the rotated frame just beyond the current
                // tick, so they tilt with it.
                if (mCompassCurrent == i && mNumBg != null && !mNumBg.isRecycled()) {
                    canvas.drawBitmap(mNumBg, -mNumBg.getWidth() / 2, startY - mCompassLength - mNumBg.getHeight() - ScreenUtil.dip2px(5f), null);
                    canvas.drawText(getmDegreeValues(), -mProgressPaint.measureText(getmDegreeValues()) / 2, startY - mCompassLength - mNumBg.getHeight() / 3 - ScreenUtil.dip2px(6f), mProgressPaint);
                }
                mCompassPaint.setColor(mCompassHightColor);
            } else {
                mCompassPaint.setColor(Color.WHITE);
            }
            canvas.drawLine(0, startY, 0, startY - mCompassLength, mCompassPaint);
            canvas.rotate(mCompassDegrees);
        }
        canvas.restore();
    }

    public interface OnProgressChangeListener {
        public void onChange(int duration, int progress, float rate);
    }

    private float getRateOfProgress() {
        // Float division: with a maximum of 0 this gives NaN or an infinity rather than throwing.
        return (float) mProgress / mDuration;
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, Drawable drawable) {
        // Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap so that vector
        // resources can be drawn with drawBitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
