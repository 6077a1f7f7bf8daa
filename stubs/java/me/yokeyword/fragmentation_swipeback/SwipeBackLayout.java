package me.yokeyword.fragmentation_swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the Fragmentation library's swipe-back layout (not served here): a FrameLayout that
 * follows a drag starting at its left edge and, dragged past a third of its width, calls its
 * host's swipe-back action (finish the activity / pop the fragment). setEnableGesture(false) turns it off.
 */
public class SwipeBackLayout extends FrameLayout {

    private boolean mEnableGesture = true;
    private final int mEdgeSize;
    private final int mTouchSlop;
    private float mDownX;
    private boolean mTracking;
    private boolean mDragging;
    private Host mHost;

    /** The activity or fragment this layout swipes back. */
    interface Host {
        boolean canSwipeBack();

        void onSwipeBack();
    }

    public SwipeBackLayout(Context context) {
        super(context);
        mEdgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) {
        mEnableGesture = enable;
    }

    void setHost(Host host) {
        mHost = host;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableGesture) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mTracking = mDownX <= mEdgeSize && mHost != null && mHost.canSwipeBack();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && ev.getX() - mDownX > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                mTracking = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnableGesture) {
            return super.onTouchEvent(ev);
        }
        float dx = Math.max(0, ev.getX() - mDownX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mTracking = mDownX <= mEdgeSize && mHost != null && mHost.canSwipeBack();
                mDragging = false;
                return mTracking;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && dx > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    offsetContent(dx);
                }
                return mTracking;
            case MotionEvent.ACTION_UP:
                boolean back = mDragging && dx > getWidth() / 3f;
                mTracking = false;
                mDragging = false;
                // On release the content snaps straight back to its place and the host action runs
                // at once, with no slide-out animation or edge shadow, both of which the library's
                // layout draws.
                offsetContent(0);
                if (back && mHost != null) {
                    mHost.onSwipeBack();
                }
                return true;
            default:
                mTracking = false;
                mDragging = false;
                offsetContent(0);
                return true;
        }
    }

    private void offsetContent(float dx) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationX(dx);
        }
    }
}
