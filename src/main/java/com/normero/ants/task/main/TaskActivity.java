/*
 * Hosts the task screen. launch starts this activity from any context. initPresenter wires the
 * presenter to the module with no view. onCreateActivity places the task fragment into the
 * container only when there is no saved state, so a recreated activity does not add a second copy.
 */
package com.normero.ants.task.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.task.TaskModule;
import com.normero.ants.task.TaskPresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class TaskActivity extends BaseActivity<TaskPresenter, TaskModule> {
    /**
     * 工兵任务营
     */
    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TaskActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // The view argument is null here because TaskFragment passes its own view to the
        // presenter.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            loadRootFragment(R.id.fl_container, TaskFragment.getInstance());
    }
}
