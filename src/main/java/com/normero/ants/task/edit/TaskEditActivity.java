/*
 * Hosts a task edit screen on a shared fragment container layout. Other code opens it through
 * launch(), and its presenter is given the activity and the module but no view.
 */
package com.normero.ants.task.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.task.TaskModule;
import com.normero.ants.task.TaskPresenter;
import com.normero.ants.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class TaskEditActivity extends BaseActivity<TaskPresenter, TaskModule> {


    /**
     * Starts this activity only when ProcessUtil.isProcessing() returns false. Otherwise the call
     * does nothing and gives no feedback to the caller.
     */
    public static void launch(@NonNull Context context) {
        if (!ProcessUtil.isProcessing()) {
            Intent intent = new Intent();
            intent.setClass(context, TaskEditActivity.class);
            context.startActivity(intent);
        }
    }


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter() {
        // A null view is passed here. The activity itself takes no presenter callbacks.
        mPresenter.setVM(this, null, mModel);
    }


}
