/*
 * Draws 27 labels, A to Z then #, in equal horizontal strips and maps a touch's Y position to a
 * strip index. The highlighted index is the one state shared by drawing and touch handling: a
 * press or slide sets it and a release or cancel resets it to -1, and each change redraws the bar.
 * The callback is told only when the index changes.
 */
package com.normero.ants.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index bar beside the contact list: touching or sliding over a letter reports its index
 * and the letter to the callback.
 */
public class SideBar extends View {

    /**
     * Told the index and label of the letter under the finger.
     */
    public interface OnStrSelectCallBack {
        void onStrSelect(int index, String selectStr);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnStrSelectCallBack mOnStrSelectCallBack;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 11sp is turned into pixels for the current screen density.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnStrSelectCallBack(OnStrSelectCallBack callBack) {
        mOnStrSelectCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Before layout there is no height to divide, so nothing is drawn.
        if (height <= 0) {
            return;
        }
        float itemHeight = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mSelectIndex ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
            // Each label is centred across the width and has its baseline three quarters down its
            // strip; with height 540 each strip is 20px and label i sits at y = 20i + 15.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        if (height <= 0) {
            return super.onTouchEvent(event);
        }
        // Example: height 540 and y 100 give 100 / 540 * 27 = 5, which is F. A y just above the
        // top truncates to 0 and still selects A; y at or past the height gives 27 or more and is
        // dropped by the range check.
        int index = (int) (event.getY() / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Sliding within one strip reports once, since an unchanged index is skipped.
                if (index >= 0 && index < LETTERS.length && index != mSelectIndex) {
                    mSelectIndex = index;
                    if (mOnStrSelectCallBack != null) {
                        mOnStrSelectCallBack.onStrSelect(index, LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling clears the highlight but does not tell the callback.
                mSelectIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
