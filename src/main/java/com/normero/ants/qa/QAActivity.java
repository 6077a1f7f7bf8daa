/*
 * Hosts the QA home screen: launch passes an orgId extra, and on first creation the activity loads
 * QaHomeFragment with that id into fl_container.
 */
package com.normero.ants.qa;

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
final public class QAActivity extends BaseActivity<QaPresenter,QaModule> {

    public static void launch(@NonNull Context context,String orgId) {
        Intent intent = new Intent();
        intent.setClass(context, QAActivity.class);
        intent.putExtra("orgId",orgId);
        context.startActivity(intent);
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
        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment, and loading again would add a second one.
        if(savedInstanceState==null) {
            // The extras exist only when the activity was started through launch.
            loadRootFragment(R.id.fl_container, QaHomeFragment.getInstance(getIntent().getExtras().getString("orgId")));
        }
    }
}
