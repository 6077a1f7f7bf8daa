/*
 * Hosts the withdrawal flow. launch starts the activity. On first creation it loads
 * WithdrawFragment into its container, and that fragment is the view that receives presenter
 * results. The activity wires its own presenter to the model with a null view, so it takes no part
 * in the results itself.
 */
package com.normero.ants.me.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

/**
 * 提现Activity
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class WithdrawActivity extends BaseActivity<WithdrawPresenter, WithdrawModule>  {

    public static void launch(@NonNull Context context){
        // No activity is started while ProcessUtil reports that something is processing.
        if(!ProcessUtil.isProcessing()) {
            Intent intent = new Intent();
            intent.setClass(context,WithdrawActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Only on a fresh start; after recreation the fragment manager restores the fragment, so
        // adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, WithdrawFragment.getInstance());
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }

}
