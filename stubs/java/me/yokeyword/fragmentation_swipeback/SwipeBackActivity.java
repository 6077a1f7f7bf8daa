package me.yokeyword.fragmentation_swipeback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Stand-in for the Fragmentation library's swipe-back activity (not served here): the content view
 * is wrapped in a SwipeBackLayout after onCreate; swiping from the left edge finishes the activity
 * (while no fragment is stacked above the root).
 */
public class SwipeBackActivity extends SupportActivity {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSwipeBackLayout = new SwipeBackLayout(this);
        mSwipeBackLayout.setHost(new SwipeBackLayout.Host() {
            @Override
            public boolean canSwipeBack() {
                // With fragments stacked, the swipe belongs to the top fragment.
                return getSupportFragmentManager().getBackStackEntryCount() == 0;
            }

            @Override
            public void onSwipeBack() {
                finish();
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content != null && mSwipeBackLayout.getParent() == null) {
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                mSwipeBackLayout.addView(child);
            }
            content.addView(mSwipeBackLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
