/*
 * Shows the user's followed enterprises in a refreshable list whose rows are PanelEnterpriseVH.
 * The list starts its own fetch as soon as the view is built. A row's unfollow button calls
 * PanelPresenter, which calls unfollow here on success to drop that row, or showMsg on failure.
 */
package com.normero.ants.me.panel;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.PanelEnterpriseFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.panel_enterprise_fragment)
public final class PanelEnterpriseFragment extends BaseFragment<PanelPresenter,PanelModule> implements PanelContract.View{
    private PanelEnterpriseFragmentBinding mViewBinding;

    public static PanelEnterpriseFragment getInstance(){
        PanelEnterpriseFragment panelFragment = new PanelEnterpriseFragment();
        return panelFragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        //初始化控件
        setSwipeBackEnable(false);
        // Binds root_layout inside the fragment's root view, as the activity does with its own
        // layout.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));

        // Each row gets the presenter so its unfollow button can reach it.
        mViewBinding.tRecyclerView.setItemView(PanelEnterpriseVH.class).setPresenter(mPresenter);
        mViewBinding.tRecyclerView.setIsRefreshable(true);

        // Loads the first page as soon as the view is built, without waiting for user input.
        mViewBinding.tRecyclerView.fetch();//请求数据
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void showMsg(String msg) {
        // getView() is null once the view is gone, so a message that arrives late is skipped and
        // no Snackbar is made.
        if(getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void unfollow(PanelEnterpriseBean panelEnterpriseBean) {
        // Finds the row by the bean the presenter passes back, which is the object the row was
        // bound with. A result of -1, for a row no longer in the list, removes nothing.
        int index = mViewBinding.tRecyclerView.getBeans().indexOf(panelEnterpriseBean);
        if(index >= 0)
            mViewBinding.tRecyclerView.removeItem(index);
    }
}
