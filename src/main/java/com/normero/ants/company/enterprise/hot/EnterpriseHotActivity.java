/*
 * Opens the hot-enterprise screen: launch() starts this activity with an explicit intent, and on
 * first creation the activity places an EnterpriseHotFragment into its fl_container frame.
 */
package com.normero.ants.company.enterprise.hot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.company.enterprise.EnterpriseModule;
import com.normero.ants.company.enterprise.EnterprisePresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class EnterpriseHotActivity extends BaseActivity<EnterprisePresenter,EnterpriseModule> {

    public static void launch(@NonNull Context context){
        Intent intent = new Intent();
        intent.setClass(context, EnterpriseHotActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // The view argument is null here; the hosted fragment passes itself as the view in its own
        // initPresenter.
        mPresenter.setVM(this,null,mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // When the activity is recreated from saved state, the fragment manager restores the
        // fragment itself, so loading again would add a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, EnterpriseHotFragment.getInstance());
        }
    }
}
