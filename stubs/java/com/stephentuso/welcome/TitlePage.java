// Stand-in for the welcome-screen library: a page with a title above a picture.
package com.stephentuso.welcome;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TitlePage extends WelcomePage {

    public TitlePage(int drawableResId, String title) {
        super(drawableResId, title);
    }

    @Override
    protected View createView(Context context, int backgroundColor) {
        LinearLayout layout = column(context, backgroundColor);
        addText(layout, mTitle, 28);
        addImage(layout);
        return layout;
    }
}
