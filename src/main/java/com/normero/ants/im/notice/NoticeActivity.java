/*
 * Entry point for the system notice screen: launch starts it with an explicit intent, and its
 * first creation puts a NoticeFragment, which does all the list work, into the container.
 */
package com.normero.ants.im.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class NoticeActivity extends BaseActivity<NoticePresenter, NoticeModule> {
    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, NoticeFragment.getInstance());
        }
    }
}
