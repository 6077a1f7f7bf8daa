/*
 * Draws a drawable along the bottom edge, between mLeft and mRight. The navigator hands over one
 * PositionData per title through onPositionDataProvide. On each onPageScrolled, bounds works out
 * the target span of the current title and of the next one, and the span is blended between them
 * by the scroll offset before a redraw. The setters only store values, so a change takes effect
 * from the next scroll.
 */
package com.normero.ants.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Tab indicator that draws a drawable at the bottom, under the selected title, and slides it
 * along while the pager scrolls.
 * Mode 0 (MODE_MATCH_EDGE) spans the title's width less the x offset on each side; mode 1
 * (MODE_EXACTLY) is drawableWidth wide, centred under the title and moved by the x offset.
 */
public class CommonTabindicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 1;

    private Drawable mIndicatorDrawable;
    private int mMode = MODE_MATCH_EDGE;
    private int mXOffset;
    private int mDrawableWidth;
    private int mDrawableHeight;
    private List<PositionData> mPositionDataList;
    private int mLeft;
    private int mRight;

    public CommonTabindicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing moves until position data has been provided.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Positions are clamped into the list; on the last page next equals current, so the
        // indicator stays put.
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));
        int[] from = bounds(current);
        int[] to = bounds(next);
        // Linear blend: a left edge of 100 moving to 300 at offset 0.25 gives 100 + 200 * 0.25 =
        // 150.
        mLeft = (int) (from[0] + (to[0] - from[0]) * positionOffset);
        mRight = (int) (from[1] + (to[1] - from[1]) * positionOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    private int[] bounds(PositionData data) {
        if (mMode == MODE_MATCH_EDGE) {
            // A title spanning 40 to 160 with an x offset of 10 gives a span of 50 to 150.
            return new int[]{data.mLeft + mXOffset, data.mRight - mXOffset};
        }
        // A width of 0 or less falls back to the title's width; a centre of 100 with width 40 and
        // offset 0 gives 80 to 120.
        int width = mDrawableWidth > 0 ? mDrawableWidth : data.width();
        int left = data.horizontalCenter() - width / 2 + mXOffset;
        return new int[]{left, left + width};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing when there is no drawable or the span is empty, which also covers the
        // state before the first scroll.
        if (mIndicatorDrawable == null || mRight <= mLeft) {
            return;
        }
        // A height of 0 or less falls back to the drawable's intrinsic height.
        int height = mDrawableHeight > 0 ? mDrawableHeight : mIndicatorDrawable.getIntrinsicHeight();
        mIndicatorDrawable.setBounds(mLeft, getHeight() - height, mRight, getHeight());
        mIndicatorDrawable.draw(canvas);
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setXOffset(int xOffset) {
        mXOffset = xOffset;
    }

    public void setDrawableWidth(int drawableWidth) {
        mDrawableWidth = drawableWidth;
    }

    public void setDrawableHeight(int drawableHeight) {
        mDrawableHeight = drawableHeight;
    }
}
