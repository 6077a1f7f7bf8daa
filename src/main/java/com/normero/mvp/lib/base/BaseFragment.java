/*
 * Builds the fragment's view in this order: the layout from the annotation, presenter and model
 * made from the type arguments, initPresenter, the presenter's onCreate, then initView. Unlike
 * BaseActivity, the presenter is prepared before the view is set up, and there is no EventBus
 * registration. Each later lifecycle step is passed on to the presenter when one exists.
 */
package com.normero.mvp.lib.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.utils.TUtil;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Fragment with a presenter and model made from its type arguments. onCreateView inflates the
 * layout of ActivityFragmentInject, then runs initPresenter, the presenter's onCreate and
 * initView; the lifecycle goes on to the presenter.
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModelCreate> extends SwipeBackFragment
        implements BaseView, View.OnClickListener {
    protected T mPresenter;
    protected E mModel;
    protected Context mContext;
    protected View fragmentRootView;
    private ProgressDialog mWaitProgress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
            throw new RuntimeException("Class must add annotations of ActivityFragmentInject.class");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentRootView = inflater.inflate(getClass().getAnnotation(ActivityFragmentInject.class).contentViewId(), container, false);
        // This is null if the fragment is not attached to an activity yet.
        mContext = getActivity();
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // initPresenter runs before initView, so the presenter is wired by the time views bind to
        // it.
        initPresenter();
        if (mPresenter != null) {
            mPresenter.onCreate(savedInstanceState);
        }
        initView(fragmentRootView);
        // The returned view is a swipe-back wrapper, while fragmentRootView stays the inflated
        // layout.
        return attachToSwipeBack(fragmentRootView);
    }

    protected abstract void initPresenter();

    protected abstract void initView(View view);

    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter's onDestroy clears its subscriptions, so callbacks stop before the
        // fragment is torn down.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        hideWaitProgress();
        super.onDestroy();
    }

    @Override
    public void showWaitProgress() {
        if (mWaitProgress == null) {
            // The dialog is bound to the host activity, not to the fragment.
            mWaitProgress = new ProgressDialog(getActivity());
            mWaitProgress.setCancelable(false);
        }
        mWaitProgress.show();
    }

    @Override
    public void hideWaitProgress() {
        if (mWaitProgress != null && mWaitProgress.isShowing()) {
            mWaitProgress.dismiss();
        }
    }

    @Override
    public int getDefaultWaitProgress() {
        return 0;
    }
}
