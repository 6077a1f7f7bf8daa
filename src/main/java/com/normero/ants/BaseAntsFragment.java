/*
 * Base fragment that hands subclasses a data binding for the layout's root_layout view, and leaves
 * click handling and the empty page as no-op hooks.
 */
package com.normero.ants;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;

public abstract class BaseAntsFragment<T extends BasePresenter, E extends BaseModelCreate> extends BaseFragment<T, E> {
    /**
     * 初始化布局ui
     *
     * @param fragmentRootView 根布局
     */
    @Override
    protected final void initView(View fragmentRootView) {
        // Final so every subclass gets the binding; override the ViewDataBinding overload instead.
        // The layout must contain root_layout.
        initView(DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout)));
    }

    /**
     * view 注入
     *
     * @param viewDataBinding binding
     */
    protected void initView(ViewDataBinding viewDataBinding) {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 空界面
     */
    public void showNullPage() {

    }

    /**
     * presenter初始化
     */
    @Override
    protected abstract void initPresenter();
}
