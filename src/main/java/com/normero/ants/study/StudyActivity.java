/*
 * Hosts the study list screen and shows StudyFragment as its root fragment.
 */
package com.normero.ants.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class StudyActivity extends BaseActivity<StudyPresenter, StudyModule> {


    public static void launch(@NonNull Context context) {
        final Intent intent = new Intent();
        intent.setClass(context, StudyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // Passes no view, so this presenter instance has nothing to call back into.
        mPresenter.setVM(this, null, mModel);
    }


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Adds the fragment only on first creation; after a recreation the saved state is present
        // and no second copy is added.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, StudyFragment.getInstance());
        }
    }
}
