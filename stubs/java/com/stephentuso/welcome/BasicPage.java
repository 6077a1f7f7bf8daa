// Stand-in for the welcome-screen library: a page with a picture, a title and a description.
package com.stephentuso.welcome;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class BasicPage extends WelcomePage {
    private final String mDescription;

    public BasicPage(int drawableResId, String title, String description) {
        super(drawableResId, title);
        mDescription = description;
    }

    @Override
    protected View createView(Context context, int backgroundColor) {
        LinearLayout layout = column(context, backgroundColor);
        addImage(layout);
        addText(layout, mTitle, 22);
        addText(layout, mDescription, 16);
        return layout;
    }
}
