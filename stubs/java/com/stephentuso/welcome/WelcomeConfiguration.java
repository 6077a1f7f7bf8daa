// Stand-in for the welcome-screen library: the pages and the background colour of a welcome screen.
package com.stephentuso.welcome;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WelcomeConfiguration {
    private final List<WelcomePage> mPages;
    private final int mBackgroundColor;

    private WelcomeConfiguration(Builder builder) {
        mPages = Collections.unmodifiableList(new ArrayList<>(builder.mPages));
        mBackgroundColor = builder.mBackgroundColor;
    }

    public List<WelcomePage> getPages() {
        return mPages;
    }

    public int pageCount() {
        return mPages.size();
    }

    public int getDefaultBackgroundColor() {
        return mBackgroundColor;
    }

    public static class Builder {
        private final Context mContext;
        private final List<WelcomePage> mPages = new ArrayList<>();
        private int mBackgroundColor = Color.DKGRAY;

        public Builder(Context context) {
            mContext = context;
        }

        /** @param colorResId a colour resource */
        public Builder defaultBackgroundColor(int colorResId) {
            mBackgroundColor = ContextCompat.getColor(mContext, colorResId);
            return this;
        }

        public Builder page(WelcomePage page) {
            mPages.add(page);
            return this;
        }

        public WelcomeConfiguration build() {
            return new WelcomeConfiguration(this);
        }
    }
}
