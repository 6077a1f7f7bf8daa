/*
 * Drives a screen's startup in a fixed order: layout, event-bus registration, presenter and model
 * creation by reflection, then the subclass hooks. Every lifecycle step after creation is passed
 * on to the presenter when one exists. Every registered activity also listens on the EventBus and
 * finishes itself when told to remove all activities. A single non-cancelable wait dialog is
 * created lazily, reused, and dismissed on destroy.
 */
package com.normero.mvp.lib.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.ActivityEventModel;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.utils.TUtil;
import com.google.common.eventbus.Subscribe;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * Activity with a presenter and model made from its type arguments. onCreate sets the content view
 * of ActivityFragmentInject, then runs initView, initPresenter, the presenter's onCreate and
 * onCreateActivity; the lifecycle goes on to the presenter.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModelCreate> extends SwipeBackActivity implements BaseView {
    protected T mPresenter;
    protected E mModel;
    /**
     * Set at construction and set again in onCreate; it always refers to this activity.
     */
    protected Context mContext = this;
    private ProgressDialog mWaitProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails before any setup, so a subclass without the annotation never gets a content view
        // or a presenter.
        if (!getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
            throw new RuntimeException("Class must add annotations of ActivityFragmentInject.class");
        }
        setContentView(getClass().getAnnotation(ActivityFragmentInject.class).contentViewId());
        mContext = this;
        // Registration lets onEventBus receive commands, and onDestroy undoes it.
        EventBus.getInstance().register(this);
        // TUtil returns null when a type argument cannot be instantiated, which is why every
        // presenter call is guarded.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        initView();
        // The presenter gets no view or model here; initPresenter is the place to pass them, for
        // example with setVM, before the presenter's onCreate runs.
        initPresenter();
        if (mPresenter != null) {
            mPresenter.onCreate(savedInstanceState);
        }
        onCreateActivity(savedInstanceState);
    }

    public abstract void initView();

    public abstract void initPresenter();

    public abstract void onCreateActivity(Bundle savedInstanceState);

    /**
     * Other events and other commands are ignored; because each live BaseActivity is registered,
     * REMOVE_ALL_ACTIVITY_EVENT finishes all of them.
     */
    @Subscribe
    public void onEventBus(BaseEventModel baseEventModel) {
        if (baseEventModel instanceof ActivityEventModel
                && baseEventModel.getCommond() == ActivityEventModel.REMOVE_ALL_ACTIVITY_EVENT) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps events from reaching an activity that is being destroyed.
        EventBus.getInstance().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Dismisses a dialog that is still showing before the window goes away.
        hideWaitProgress();
        super.onDestroy();
    }

    @Override
    public void showWaitProgress() {
        // Built once; setCancelable(false) stops back or an outside touch from closing it.
        if (mWaitProgress == null) {
            mWaitProgress = new ProgressDialog(this);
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
