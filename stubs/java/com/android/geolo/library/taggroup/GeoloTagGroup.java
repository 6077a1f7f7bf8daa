// Stand-in for the GeoloTagGroup tag view library: shows one small bordered label per tag, left to
// right, wrapping onto new rows. The attribute ids in this package's R.java do not match the app's
// resource table (they fall on AppCompat attributes there), so this stand-in reads no XML
// attributes and draws with its defaults below.
package com.android.geolo.library.taggroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GeoloTagGroup extends ViewGroup {
    private static final int BORDER_COLOR = Color.parseColor("#FEBF00");
    private static final int TEXT_COLOR = Color.parseColor("#9E5400");
    private static final int BACKGROUND_COLOR = Color.parseColor("#FFF8E1");
    private static final float TEXT_SIZE_SP = 12f;

    private final List<String> mTags = new ArrayList<>();
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private final int mHorizontalPadding;
    private final int mVerticalPadding;
    private final int mBorderStrokeWidth;

    public GeoloTagGroup(Context context) {
        this(context, null);
    }

    public GeoloTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeoloTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHorizontalSpacing = dp(6);
        mVerticalSpacing = dp(4);
        mHorizontalPadding = dp(8);
        mVerticalPadding = dp(2);
        mBorderStrokeWidth = Math.max(1, dp(0.5f));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTags(List<String> tags) {
        mTags.clear();
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            if (tag == null) {
                continue;
            }
            mTags.add(tag);
            addView(createTagView(tag));
        }
    }

    public String[] getTags() {
        return mTags.toArray(new String[0]);
    }

    private TextView createTagView(String tag) {
        TextView tv = new TextView(getContext());
        tv.setText(tag);
        tv.setSingleLine();
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(TEXT_COLOR);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        tv.setPadding(mHorizontalPadding, mVerticalPadding, mHorizontalPadding, mVerticalPadding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(BACKGROUND_COLOR);
        background.setStroke(mBorderStrokeWidth, BORDER_COLOR);
        background.setCornerRadius(dp(3));
        tv.setBackground(background);
        tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, widthSize - getPaddingLeft() - getPaddingRight()), MeasureSpec.AT_MOST);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedRight = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mVerticalSpacing;
                rowHeight = 0;
            }
            usedRight = Math.max(usedRight, x + w);
            x += w + mHorizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedRight + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mVerticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mHorizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
