/*
 * Holds a screen's context, view and model, together with an RxManage for its subscriptions; the
 * lifecycle hooks do nothing except onDestroy, which clears those subscriptions.
 */
package com.normero.mvp.lib.base;

import android.content.Context;
import android.os.Bundle;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.rx.RxManage;

public abstract class BasePresenter<M extends BaseModelCreate, V extends BaseView> {
    protected Context context;
    protected M mModel;
    protected V mView;
    protected RxManage mRxManage = new RxManage();
    protected IApiConfig mApiConfig;

    /**
     * Fields stay null until this is called, usually from the screen's initPresenter.
     */
    public void setVM(Context context, V view, M model) {
        this.context = context;
        this.mView = view;
        this.mModel = model;
    }

    public void setApiConfig(IApiConfig apiConfig) {
        this.mApiConfig = apiConfig;
    }

    public IApiConfig getApiConfig() {
        return mApiConfig;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Every subscription added to mRxManage is unsubscribed here; an override that skips super
     * leaves them running.
     */
    public void onDestroy() {
        mRxManage.clear();
    }
}
