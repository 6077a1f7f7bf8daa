/*
 * Shows the current user's answers for one organisation. The orgId argument, the CommonQAVHByMe
 * row type and this fragment's presenter are handed to the recycler view, whose fetch() starts
 * loading. The fragment registers itself as the presenter's view, but its onSuccess does nothing,
 * so list updates are left to the recycler view.
 */
package com.normero.ants.qa;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.common.CommonQAVHByMe;
import com.normero.ants.databinding.QaMineFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.qa_mine_fragment
)
final public class QaHomeMineFragment extends BaseFragment<QaPresenter, QaModule> implements QaContract.View {
    private QaMineFragmentBinding mViewBinding;
    public static QaHomeMineFragment getInstance(String orgId){
        QaHomeMineFragment fragment = new QaHomeMineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId",orgId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // Passing this as the view routes presenter callbacks to onSuccess below.
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    protected void initView(View view) {
        mViewBinding = DataBindingUtil.bind(view.findViewById(R.id.root_layout));
        String orgId = getArguments().getString("orgId");
        // The item type, the orgId parameter and the presenter are set before fetch() on the next
        // line starts the load.
        mViewBinding.tRecyclerView.setItemView(CommonQAVHByMe.class).setParam(orgId).setPresenter(mPresenter);
        mViewBinding.tRecyclerView.fetch();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onClick(View v) {

    }
}
