/*
 * Hosts the my-tasks screen. On first creation the activity places a TaskMineFragment in its
 * container layout, and `launch` is how other screens start it.
 */
package com.normero.ants.task.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class TaskMineActivity extends BaseActivity<TaskMinePresenter, TaskMineModule> {

    /**
     * Starts the activity only when `ProcessUtil.isProcessing()` returns false; otherwise the call
     * returns without doing anything.
     */
    public static void launch(@NonNull Context content) {
        if (!ProcessUtil.isProcessing()) {
            Intent intent = new Intent();
            intent.setClass(content, TaskMineActivity.class);
            content.startActivity(intent);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the fragment it already holds, so loading
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, TaskMineFragment.getInstance());
        }
    }
}
