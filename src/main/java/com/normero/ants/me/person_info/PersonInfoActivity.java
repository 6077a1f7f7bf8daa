/*
 * Opens a screen that hosts PersonInfoFragment, initialising the Baidu map SDK first.
 */
package com.normero.ants.me.person_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;
import com.baidu.mapapi.SDKInitializer;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class PersonInfoActivity extends BaseActivity {

    public static void launch(@NonNull Context context) {
        // Returns without starting the activity while ProcessUtil reports that processing is under
        // way.
        if (ProcessUtil.isProcessing()) return;
        Intent launch = new Intent();
        launch.setClass(context, PersonInfoActivity.class);
        context.startActivity(launch);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Uses the application context so the SDK does not keep a reference to this activity.
        SDKInitializer.initialize(mContext.getApplicationContext());
        // The fragment is added only on first creation; a recreated activity gets its fragments
        // back from saved state.
        if(savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, PersonInfoFragment.getInstance());
        }
    }
}
