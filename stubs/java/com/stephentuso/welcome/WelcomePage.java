// Stand-in for the welcome-screen library: one page of the welcome pager.
package com.stephentuso.welcome;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pages in this stub build a plain View in code for the pager. The real library's pages hand back
 * a Fragment through createFragment instead.
 */
public abstract class WelcomePage {
    protected final int mDrawableResId;
    protected final String mTitle;

    protected WelcomePage(int drawableResId, String title) {
        mDrawableResId = drawableResId;
        mTitle = title;
    }

    /** The page's view on the given background colour. */
    protected abstract View createView(Context context, int backgroundColor);

    protected LinearLayout column(Context context, int backgroundColor) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(backgroundColor);
        return layout;
    }

    protected void addImage(LinearLayout layout) {
        ImageView image = new ImageView(layout.getContext());
        image.setImageResource(mDrawableResId);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** A centred white text; none when the text is empty. */
    protected void addText(LinearLayout layout, String text, float sizeSp) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView tv = new TextView(layout.getContext());
        tv.setText(text);
        tv.setTextSize(sizeSp);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (16 * layout.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        layout.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
