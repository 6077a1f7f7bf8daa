/*
 * Hosts MeMainFragment in a container with the swipe-back gesture turned off. launch starts it
 * through an explicit intent, and the presenter and model types are given as generic arguments to
 * BaseActivity.
 */
package com.normero.ants.me.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class MeMainActivity extends BaseActivity<MeMainPresenter, MeMainModule> {

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MeMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        this.getSwipeBackLayout().setEnableGesture(false);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Adds the root fragment only on a fresh start, because on recreation from saved state the
        // fragment comes back with that state and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            this.loadRootFragment(R.id.fl_container, MeMainFragment.getInstance());
        }

    }

}
