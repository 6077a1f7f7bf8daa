/*
 * Hosts TaskDetailFragment for one task. launch passes the task id as the "taskId" extra, and
 * onCreateActivity hands it on to the fragment placed in fl_container.
 */
package com.normero.ants.task.detail;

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
public final class TaskDetailActivity extends BaseActivity<TaskPresenter, TaskModule> {

    public static void launch(@NonNull Context context,String taskId) {
        Intent intent = new Intent();
        intent.setClass(context, TaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // No view is registered here; the fragment registers TaskDetailView with the presenter it
        // gets.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Runs only on first creation, so a recreated activity does not add a second fragment over
        // the one the system restores.
        if (savedInstanceState == null) {
            String taskId = "";
            // Without extras the id stays empty and the fragment is still shown.
            if(getIntent() != null&&getIntent().getExtras() != null){
                taskId = getIntent().getExtras().getString("taskId");
            }
            loadRootFragment(R.id.fl_container, TaskDetailFragment.getInstance(taskId));
        }
    }
}
