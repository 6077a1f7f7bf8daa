// Stand-in for the welcome-screen library: shows the configuration's pages in a ViewPager
// (layout wel_activity_welcome, root id wel_root) with a next/done button; done calls
// completeWelcomeScreen(), which finishes the activity.
package com.stephentuso.welcome;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class WelcomeActivity extends AppCompatActivity {
    private WelcomeConfiguration mConfiguration;
    private ViewPager mViewPager;
    private Button mButton;

    protected abstract WelcomeConfiguration configuration();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without an AppCompat theme from the manifest the screen takes the welcome theme.
        TypedArray a = obtainStyledAttributes(android.support.v7.appcompat.R.styleable.AppCompatTheme);
        boolean hasAppCompatTheme = a.hasValue(android.support.v7.appcompat.R.styleable.AppCompatTheme_windowActionBar);
        a.recycle();
        if (!hasAppCompatTheme) {
            setTheme(resId("WelcomeScreenTheme", "style"));
        }
        super.onCreate(savedInstanceState);
        setContentView(resId("wel_activity_welcome", "layout"));
        mConfiguration = configuration();
        mViewPager = (ViewPager) findViewById(resId("wel_pager", "id"));
        mButton = (Button) findViewById(resId("wel_button", "id"));
        mViewPager.setAdapter(new PagesAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButton();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLastPage()) {
                    completeWelcomeScreen();
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
            }
        });
        updateButton();
    }

    private int resId(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    private boolean isLastPage() {
        return mViewPager.getCurrentItem() >= mConfiguration.pageCount() - 1;
    }

    private void updateButton() {
        mButton.setText(resId(isLastPage() ? "wel_done" : "wel_next", "string"));
    }

    /** Called when the last page is done with. */
    protected void completeWelcomeScreen() {
        // In this stub done only finishes the activity. The real library's completeWelcomeScreen
        // also stores that the welcome screen was completed and sets an OK result for the caller;
        // neither happens here.
        finish();
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mConfiguration.pageCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mConfiguration.getPages().get(position)
                    .createView(WelcomeActivity.this, mConfiguration.getDefaultBackgroundColor());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
