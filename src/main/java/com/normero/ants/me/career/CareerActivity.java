/*
 * Hosts the career-direction screen as a container for CareerFragment. The launcher uses the same
 * ProcessUtil.isProcessing() guard as other screens. The presenter is wired here with a null view,
 * and the fragment supplies its own view.
 */
package com.normero.ants.me.career;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class CareerActivity extends BaseActivity<CareerPresenter, CareerModule> {

    public static void  launch(@NonNull Context context) {
        if(!ProcessUtil.isProcessing()){
            Intent intent = new Intent();
            intent.setClass(context, CareerActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // The view argument is null because CareerFragment registers itself as the view on its own
        // presenter.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {

        // The fragment is added only on first creation; on recreation the restored fragment is
        // kept, so no second copy is stacked.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, CareerFragment.getInstance());
        }

    }
}
