/*
 * Base for a custom LinearLayout that builds its own MVP parts while it is being constructed.
 * Every constructor runs init. It first inflates the layout named by the class's
 * ActivityFragmentInject annotation into this view and hands it to the subclass's initView. It
 * then gets presenter and model from TUtil.getT with indices 0 and 1, calls initPresenter, and
 * finally calls presenter.onCreate(null). All of this runs inside the base constructor, so
 * subclass field initializers and constructor bodies have not run yet when initView and
 * initPresenter are called.
 */
package com.normero.mvp.lib.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.utils.TUtil;

abstract public class BaseLinearLayout<T extends BasePresenter, E extends BaseModelCreate> extends LinearLayout implements BaseView {
    /**
     * 控制器
     */
    protected T mPresenter;
    /**
     * 模型
     */
    protected E mModel;
    /**
     * View
     */
    protected View mRootView;
    /**
     * 布局文件id
     */
    protected int mContentViewId;

    public BaseLinearLayout(Context context) {
        super(context);
        init();
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Views are built before data, so they already exist when initPresenter runs.
     */
    private void init() {
        initView();
        initData();
    }

    private void initData() {
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        initPresenter();
        if(mPresenter != null){
            mPresenter.onCreate(null);
        }
    }

    private void initView() {
        // Inflating with this layout as root attaches the children here and returns this layout
        // itself, so mRootView ends up as this view.
        if(mRootView == null){
            if (getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
                ActivityFragmentInject annotation = getClass().getAnnotation(ActivityFragmentInject.class);
                mContentViewId = annotation.contentViewId();
                mRootView = inflate(getContext(),mContentViewId,this);
                initView(mRootView);
            } else {
                // A subclass without the annotation fails as soon as it is constructed.
                throw new RuntimeException("Class must add annotations of ActivityFragmentInitParams.class");
            }
        }

    }

    /**
     * 初始化 Presenter
     */
    abstract protected void initPresenter();

    /**
     * 初始化View
     * @param view
     */
    abstract protected void initView(final View view);


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
