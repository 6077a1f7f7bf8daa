package me.yokeyword.fragmentation_swipeback;

import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Stand-in for the Fragmentation library's swipe-back fragment (not served here):
 * attachToSwipeBack wraps the fragment's view in a SwipeBackLayout; swiping from its left edge
 * pops the fragment when it is stacked on another one. setSwipeBackEnable(false) turns the gesture off.
 */
public class SwipeBackFragment extends SupportFragment {

    private SwipeBackLayout mSwipeBackLayout;
    private boolean mSwipeBackEnable = true;

    protected View attachToSwipeBack(View view) {
        if (view == null || view.getParent() != null) {
            return view;
        }
        mSwipeBackLayout = new SwipeBackLayout(view.getContext());
        mSwipeBackLayout.setEnableGesture(mSwipeBackEnable);
        mSwipeBackLayout.setHost(new SwipeBackLayout.Host() {
            @Override
            public boolean canSwipeBack() {
                // Only a fragment stacked on another one swipes back; the root leaves it to the activity.
                return !isHidden() && getFragmentManager() != null
                        && getFragmentManager().getBackStackEntryCount() > 0;
            }

            @Override
            public void onSwipeBack() {
                pop();
            }
        });
        if (view.getLayoutParams() != null) {
            mSwipeBackLayout.setLayoutParams(view.getLayoutParams());
        }
        mSwipeBackLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEnableGesture(enable);
        }
    }
}
