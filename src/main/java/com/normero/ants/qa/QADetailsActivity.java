/*
 * Hosts QaDetailsFragment in fl_container; launch starts the activity only when
 * ProcessUtil.isProcessing returns false, and the presenter is bound with a null view.
 */
package com.normero.ants.qa;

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
final public class QADetailsActivity extends BaseActivity<QaPresenter,QaModule> {
    public static void launch(@NonNull Context context) {
        // When isProcessing is true, the call returns without starting anything, so callers get no
        // sign that nothing opened.
        if(!ProcessUtil.isProcessing()) {
            Intent intent = new Intent();
            intent.setClass(context, QADetailsActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        ((QaPresenter)mPresenter).setVM(this,null,mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped on recreation, where the restored fragment is already present.
        if(savedInstanceState==null) {
            loadRootFragment(R.id.fl_container,QaDetailsFragment.getInstance());
        }
    }
}
