/*
 * List of questions for one orgId: getInstance stores the orgId in the arguments, and initView
 * sets up tRecyclerView with CommonQAVH rows, that id as parameter, the presenter and
 * QAMainUpdateItemEvent before fetching the first data.
 */
package com.normero.ants.qa;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.common.CommonQAVH;
import com.normero.ants.databinding.QaAllFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.qa_all_fragment
)
final public class QaHomeAllFragment extends BaseFragment<QaPresenter, QaModule> implements QaContract.View
{
    private QaAllFragmentBinding mViewBinding;

    public static QaHomeAllFragment getInstance(String orgid)
    {
        QaHomeAllFragment qaHomeAllFragment = new QaHomeAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId",orgid);
        // The framework keeps arguments across recreation, so orgId is still there when the
        // fragment is rebuilt.
        qaHomeAllFragment.setArguments(bundle);
        return qaHomeAllFragment;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected void initView(View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));

        // getArguments is null unless the fragment came from getInstance.
        String orgId = getArguments().getString("orgId");
        mViewBinding.tRecyclerView
                .setItemView(CommonQAVH.class)
                .setParam(orgId)
                .setPresenter(this.mPresenter)
                .onRegisterTraverseItemEvent(QAMainUpdateItemEvent.class);
        mViewBinding.tRecyclerView.fetch();
    }

    /**
     * The fragment itself is the presenter's view, so onSuccess calls land in its empty handler.
     */
    @Override
    public void initPresenter() {
        ((QaPresenter) mPresenter).setVM(mContext,this,mModel);
    }

    @Override
    public void onClick(View v) {

    }
}
