/*
 * Shows the hot-enterprise list under a shared title bar. The title's back button pops this
 * fragment, and its right-hand action opens PanelActivity with argument 1. The recycler view
 * builds rows with EnterpriseHotVH and starts loading through fetch(). As EnterpriseContract.View,
 * the fragment receives follow, unfollow and message callbacks. Follow and unfollow set is_follow
 * on the matching list bean and refresh the adapter so the row's button redraws.
 */
package com.normero.ants.company.enterprise.hot;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.company.enterprise.EnterpriseBean;
import com.normero.ants.company.enterprise.EnterpriseContract;
import com.normero.ants.company.enterprise.EnterpriseModule;
import com.normero.ants.company.enterprise.EnterprisePresenter;
import com.normero.ants.company.enterprise.detail.EnterpriseDetailBean;
import com.normero.ants.databinding.EnterpriseHotFragmentBinding;
import com.normero.ants.me.panel.PanelActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.enterprise_hot_fragment
)
public final class EnterpriseHotFragment extends BaseFragment<EnterprisePresenter, EnterpriseModule> implements EnterpriseContract.View {

    public static EnterpriseHotFragment getInstance() {
        EnterpriseHotFragment fragment = new EnterpriseHotFragment();
        return fragment;
    }

    private EnterpriseHotFragmentBinding mViewBinding;

    @Override
    protected void initView(View fragmentRootView) {
        // Binds to the root_layout child rather than the fragment root. follow and unfollow
        // dereference mViewBinding, so they rely on initView having run first.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(view -> pop());
        mViewBinding.commonTopTitle.actionbarTitle.setText("热门企业");

        mViewBinding.commonTopTitle.sureId.setText("我的关注");
        mViewBinding.commonTopTitle.sureId.setTextColor(mContext.getResources().getColor(R.color.color_324250));
        mViewBinding.commonTopTitle.sureId.setVisibility(View.VISIBLE);
        mViewBinding.commonTopTitle.sureId.setOnClickListener(view -> PanelActivity.launch(view.getContext(),1));

        // The item class and presenter are configured before fetch() begins loading.
        mViewBinding.mRecyclerView.setItemView(EnterpriseHotVH.class).setPresenter(mPresenter);
        mViewBinding.mRecyclerView.fetch();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this, mModel);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showMsg(String msg) {
        // getView() is null once the fragment's view is gone, and Snackbar needs a view to attach
        // to, so the message is dropped in that case.
        if (getView() != null)
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void unfollow(EnterpriseBean enterpriseBean) {
        // indexOf uses EnterpriseBean.equals, and a bean not in the list gives -1 so nothing
        // changes. The flag is set on the list's own element, which may be a different instance
        // from the argument.
        int index = mViewBinding.mRecyclerView.getBeans().indexOf(enterpriseBean);
        if (index>=0) {
            ((EnterpriseBean) mViewBinding.mRecyclerView.getBeans().get(index)).setIs_follow("0");
            mViewBinding.mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void follow(EnterpriseBean enterpriseBean) {
        int index = mViewBinding.mRecyclerView.getBeans().indexOf(enterpriseBean);
        if (index>=0) {
            ((EnterpriseBean) mViewBinding.mRecyclerView.getBeans().get(index)).setIs_follow("1");
            mViewBinding.mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void loadEnterpriseDetail(EnterpriseDetailBean enterpriseDetailBean) {

    }



}
