/*
 * Result screen: it binds the root layout, sets the title, makes the back button pop this fragment
 * and registers TaskResultVH as the list's item holder. Its presenter gets an inner
 * TaskResultView, which forwards progress calls to the fragment.
 */
package com.normero.ants.task.result;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.TaskResultFragmentBinding;
import com.normero.ants.task.TaskModule;
import com.normero.ants.task.TaskPresenter;
import com.normero.ants.task.TaskView;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.task_result_fragment
)
public final class TaskResultFragment extends BaseFragment<TaskPresenter, TaskModule> {

    private TaskResultFragmentBinding mViewBinding;
    public static TaskResultFragment getInstance() {
        TaskResultFragment fragment = new TaskResultFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        // Binding is made on the inner root_layout view found in the fragment's root, so that view
        // must exist in task_result_fragment.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.mHeadLayout.actionbarTitle.setText("查看结果");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mAuditResultRV.setItemView(TaskResultVH.class);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, new TaskResultView(), mModel);
    }
    @Override
    public void onClick(View v) {

    }

    /**
     * A non-static inner class, so it can reach the enclosing fragment; the qualified
     * TaskResultFragment.this is needed because a plain call to the same-named method would call
     * itself.
     */
    public class TaskResultView extends TaskView{
        @Override
        public void showWaitProgress() {
            TaskResultFragment.this.showWaitProgress();
        }

        @Override
        public void hideWaitProgress() {
            TaskResultFragment.this.hideWaitProgress();
        }
    }




}
