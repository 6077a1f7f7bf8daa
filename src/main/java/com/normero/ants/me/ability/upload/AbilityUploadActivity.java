/*
 * Opens the certificate upload screen. The activity is only a host: its content view holds one
 * container, and AbilityUploadFragment is placed there as the root fragment, which does the
 * picking and uploading.
 */
package com.normero.ants.me.ability.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

/**
 * 上传能力证书activity
 */
@SuppressWarnings("unchecked")
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class AbilityUploadActivity extends BaseActivity<AbilityUploadPresenter, AbilityUploadModule> {

    public static void launch(@NonNull Context context) {
        // The start is skipped while ProcessUtil.isProcessing() returns true, so a tap made in
        // that state opens nothing.
        if(!ProcessUtil.isProcessing()) {
            Intent start2AbilityUploadActivity = new Intent();
            start2AbilityUploadActivity.setClass(context, AbilityUploadActivity.class);
            context.startActivity(start2AbilityUploadActivity);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // On recreation the saved state is non-null and the fragment manager restores the existing
        // fragment, so loading it again here would add a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, AbilityUploadFragment.getInstance());
        }
    }
}
