/*
 * Opens the nearby-enterprise screen. launch starts the activity with no extras. On first
 * creation, onCreateActivity places CompanyFragment into the fl_container view of the shared
 * activity_fragment layout.
 */
package com.normero.ants.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

/**
 * 附近企业
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class CompanyActivity extends BaseActivity<CompanyPresenter,CompanyModule> {

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context,CompanyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        //fragment的容器就是id = fl_container 容器
        if (savedInstanceState == null) {
            // This runs only when there is no saved state. After recreation the restored fragment
            // is reused instead of a second copy being added.
            loadRootFragment(R.id.fl_container, CompanyFragment.getInstance());
        }
    }

}
