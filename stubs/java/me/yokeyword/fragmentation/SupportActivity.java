package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Fragmentation library's activity (not served here), on the support library's
 * FragmentActivity. loadRootFragment adds the root fragment to a container; fragments started from
 * it go on the back stack (see SupportFragment). Back asks the top fragment first, then pops the
 * back stack, and finishes the activity when only the root is left. No animations.
 */
public class SupportActivity extends FragmentActivity {

    private static final String KEY_CONTAINER_ID = "fragmentation_container_id";

    private int mContainerId;
    private boolean mFragmentClickable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mContainerId = savedInstanceState.getInt(KEY_CONTAINER_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }

    /** Adds the root fragment to the container (not on the back stack). */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        mContainerId = containerId;
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Makes fragment root views clickable, so taps never fall through to the views behind them. */
    public void setFragmentClickable() {
        setFragmentClickable(true);
    }

    public void setFragmentClickable(boolean clickable) {
        mFragmentClickable = clickable;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                View view = fragment == null ? null : fragment.getView();
                if (view != null) {
                    view.setClickable(clickable);
                }
            }
        }
    }

    boolean isFragmentClickable() {
        return mFragmentClickable;
    }

    /** The fragment last added to the root container, or null. */
    SupportFragment getTopFragment() {
        if (mContainerId == 0) {
            return null;
        }
        Fragment top = getSupportFragmentManager().findFragmentById(mContainerId);
        return top instanceof SupportFragment ? (SupportFragment) top : null;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        SupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }
}
