// Stand-in for the MagicIndicator library (tab indicator strip): a line along the bottom under the
// current title, sliding with the pager. Its width follows the mode: the title's edges
// (MODE_MATCH_EDGE), the title's text (MODE_WRAP_CONTENT) or a fixed line width (MODE_EXACTLY).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private float mLeft;
    private float mRight;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
    }

    /**
     * The library's setMode throws IllegalArgumentException for other values; this stub stores any
     * value, and leftOf and rightOf then treat it as MODE_MATCH_EDGE.
     */
    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    private float leftOf(PositionData d) {
        if (mMode == MODE_WRAP_CONTENT) {
            return d.mContentLeft;
        } else if (mMode == MODE_EXACTLY) {
            return d.horizontalCenter() - mLineWidth / 2;
        }
        return d.mLeft;
    }

    private float rightOf(PositionData d) {
        if (mMode == MODE_WRAP_CONTENT) {
            return d.mContentRight;
        } else if (mMode == MODE_EXACTLY) {
            return d.horizontalCenter() + mLineWidth / 2;
        }
        return d.mRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        // The library extrapolates positions for indices past either end of the list; this stub
        // clamps them to the first or last title.
        PositionData current = mPositionDataList.get(Math.min(Math.max(position, 0), mPositionDataList.size() - 1));
        PositionData next = mPositionDataList.get(Math.min(Math.max(position + 1, 0), mPositionDataList.size() - 1));
        mLeft = leftOf(current) + (leftOf(next) - leftOf(current)) * positionOffset;
        mRight = rightOf(current) + (rightOf(next) - rightOf(current)) * positionOffset;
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
        mPositionDataList.clear();
        mPositionDataList.addAll(dataList);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRight > mLeft) {
            canvas.drawRect(mLeft, getHeight() - mLineHeight, mRight, getHeight(), mPaint);
        }
    }
}
