/*
 * Question detail screen: it binds root_layout, wires the header's back button to pop and sets the
 * header title. The fragment is not itself a QaContract.View, so the presenter gets a private
 * MyView instance instead.
 */
package com.normero.ants.qa;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.QaDetailsFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.qa_details_fragment
)
public class QaDetailsFragment extends BaseFragment<QaPresenter,QaModule> {

    private QaDetailsFragmentBinding mViewBinding;

    private MyView myView;

    /**
     * The factory takes no arguments, so the screen receives no question data.
     */
    public static QaDetailsFragment getInstance()
    {
        QaDetailsFragment qaDetailsFragment = new QaDetailsFragment();
        return qaDetailsFragment;
    }

    /**
     * The assignment inside the call keeps in myView the same instance that the presenter
     * receives.
     */
    @Override
    protected void initPresenter() {
        ((QaPresenter)mPresenter).setVM(mContext,myView = new MyView(),mModel);
    }

    @Override
    protected void initView(View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v-> {
            pop();
        });

        mViewBinding.mHeadLayout.actionbarTitle.setText("问题详情页");
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Every callback is empty, so presenter results and wait-progress requests have no visible
     * effect here.
     */
    private static class MyView implements QaContract.View
    {
        @Override
        public void onSuccess() {

        }
        @Override
        public void showWaitProgress() {

        }

        @Override
        public void hideWaitProgress() {

        }

        @Override
        public int getDefaultWaitProgress() {
            return 0;
        }
    }
}
