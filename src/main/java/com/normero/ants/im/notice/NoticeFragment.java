/*
 * Shows the paged system notice list: initView binds the layout, sets the header title and a back
 * action that pops this fragment, then sets up a recycler that renders rows with NoticeVH and
 * starts the first fetch. The presenter gets the context, this fragment as view, and the model.
 */
package com.normero.ants.im.notice;

import android.databinding.DataBindingUtil;

import com.normero.ants.R;
import com.normero.ants.databinding.NoticeFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(contentViewId = R.layout.notice_fragment)
public final class NoticeFragment extends BaseFragment<NoticePresenter, NoticeModule> implements NoticeContract.View {

    public static NoticeFragment getInstance() {
        NoticeFragment fragment = new NoticeFragment();
        return fragment;
    }

    private NoticeFragmentBinding mViewBinding;

    @Override
    protected void initView(android.view.View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.mHeadLayout.actionbarTitle.setText("系统公告");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());

        // The param is an empty string, which NoticeModel's getPageAt never reads; the empty-data
        // listener also hides progress, otherwise an empty result would leave it showing.
        mViewBinding.mRecyclerView.setItemView(NoticeVH.class)
                .setPresenter(mPresenter)
                .setParam("")
                .setOnLoadingDataListener(page -> showWaitProgress())
                .setOnLoadedDataListener(page -> hideWaitProgress())
                .setOnEmptyDataListener(page -> hideWaitProgress())
                .reFetch();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onClick(android.view.View v) {
    }

}
