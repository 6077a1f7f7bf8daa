/*
 * Hosts the newbie-tasks screen, placing a TaskNewbieFragment in the container on first creation.
 */
package com.normero.ants.task.newbie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class TaskNewbieActivity extends BaseActivity<TaskNewbiePresenter, TaskNewbieModule> {

    /**
     * Unlike the my-tasks launcher, this one starts the activity unconditionally, with no
     * `ProcessUtil` check.
     */
    public static void launch(@NonNull Context content) {
        Intent intent = new Intent();
        intent.setClass(content,TaskNewbieActivity.class);
        content.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter(){
        mPresenter.setVM(this,null,mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped on recreation because the fragment manager restores the fragment already added,
        // and loading again would stack a duplicate.
        if(savedInstanceState == null){
            loadRootFragment(R.id.fl_container, TaskNewbieFragment.getInstance());
        }
    }
}
