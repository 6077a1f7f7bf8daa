package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Stand-in for the Fragmentation library's fragment (not served here), on the support library's
 * Fragment. start() adds a fragment on top of this one in the same container (this one is hidden,
 * the step goes on the back stack); pop() pops the top fragment, and on the root fragment finishes
 * the activity; startWithPop() pops this fragment and starts the new one in its place. _mActivity
 * is the hosting SupportActivity, set in onAttach (null under any other host). No animations.
 */
public class SupportFragment extends Fragment {

    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() != null && _mActivity != null && _mActivity.isFragmentClickable()) {
            getView().setClickable(true);
        }
    }

    /** Back pressed while this is the top fragment: true if handled here; false lets the activity pop. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void start(SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        int containerId = getId();
        String tag = toFragment.getClass().getName();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment below = fm.findFragmentById(containerId);
            if (below != null) {
                transaction.hide(below);
            }
            transaction.add(containerId, toFragment, tag).addToBackStack(tag).commitAllowingStateLoss();
        } else {
            // This is the root: the new fragment takes its place as the root.
            fm.beginTransaction().remove(this).add(containerId, toFragment, tag).commitAllowingStateLoss();
        }
    }

    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
