/*
 * Hosts the settings screen. The static launch helper starts the activity, and on a first creation
 * the activity loads a SettingFragment into its container.
 */
package com.normero.ants.me.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class SettingActivity extends BaseActivity<SettingPresenter, SettingModule> {

    public static void launch(@NonNull Context context) {
        // Returns without starting anything while ProcessUtil reports that processing is under
        // way.
        if (ProcessUtil.isProcessing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // The activity's presenter gets no view here, and the fragment binds itself to its own
        // presenter in its initPresenter.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // A non-null bundle means the system is restoring the activity, so loading the root again
        // would add a second fragment.
        if (savedInstanceState == null)
            loadRootFragment(R.id.fl_container, SettingFragment.getInstance());
    }
}
