/*
 * Shows the newbie-task list. `initView` binds the layout, sets up the recycler with
 * `CommonTaskNewbieVH` rows and the presenter, then asks the presenter for the user's tasks.
 * Results come back through `loadCommonTaskNewList`, which replaces all rows, and `accectTaskSuc`,
 * which marks one row.
 */
package com.normero.ants.task.newbie;

import android.databinding.DataBindingUtil;

import com.normero.ants.R;
import com.normero.ants.common.CommonTaskNewbieBean;
import com.normero.ants.common.CommonTaskNewbieVH;
import com.normero.ants.databinding.TaskNewbieFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

import java.util.ArrayList;

/**
 * TaskNewbie Fragment
 */
@ActivityFragmentInject(
        contentViewId = R.layout.task_newbie_fragment
)
public final class TaskNewbieFragment extends BaseFragment<TaskNewbiePresenter, TaskNewbieModule> implements TaskNewbieContract.View {

    private TaskNewbieFragmentBinding mViewBinding;

    public static TaskNewbieFragment getInstance(){
        TaskNewbieFragment fragment= new TaskNewbieFragment();
        return fragment;
    }

    @Override
    protected void initView(android.view.View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));

        mViewBinding.viewHead.actionbarTitle.setText("新手任务");

        mViewBinding.viewHead.actionbarBack.setOnClickListener(v -> pop());

        mViewBinding.tRecyclerView.setItemView(CommonTaskNewbieVH.class).setPresenter(mPresenter);
        // Pull-to-refresh is off, so the list only changes through `replaceData` and
        // `accectTaskSuc`.
        mViewBinding.tRecyclerView.setIsRefreshable(false);

        mPresenter.listByUser();

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void accectTaskSuc(CommonTaskNewbieBean commonTaskNewbieBean) {
        // The lookup uses the bean's `equals`, and the flag is then set on the list's own element,
        // which may be a different object from the argument. A bean not in the list gives -1 and
        // changes nothing.
        int index = mViewBinding.tRecyclerView.getBeans().indexOf(commonTaskNewbieBean);
        if(index>=0){
            ((CommonTaskNewbieBean) mViewBinding.tRecyclerView.getBeans().get(index)).setTask_flag("2");
            mViewBinding.tRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void loadCommonTaskNewList(ArrayList<CommonTaskNewbieBean> beans) {
        mViewBinding.tRecyclerView.replaceData(beans);
    }

    @Override
    public void onClick(android.view.View v) {

    }
}
