/*
 * Activity that shows the generic fragment container layout and places a TaskResultFragment in it
 * as the root fragment.
 */
package com.normero.ants.task.result;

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
        contentViewId = R.layout.activity_fragment
)
public final class TaskResultActivity extends BaseActivity<TaskPresenter, TaskModule> {

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TaskResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // Passes null as the view, so the activity gives the presenter no view object; the
        // fragment sets up its own presenter with a view.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Runs only on first creation, because after recreation the fragment is restored from
        // saved state and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, TaskResultFragment.getInstance());
        }
    }
}
