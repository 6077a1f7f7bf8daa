/*
 * Hosts the contact list screen: launch starts this activity with an explicit intent,
 * initPresenter gives the presenter the activity and module with a null view, and onCreateActivity
 * places a ContactFragment in the fl_container layout.
 */
package com.normero.ants.im.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normero.ants.R;
import com.normero.lib.contact.mvp.ContactModule;
import com.normero.lib.contact.mvp.ContactPresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment )
public final class ContactActivity extends BaseActivity<ContactPresenter, ContactModule> {

    public static void launch(@NonNull Context context) {
        Intent in = new Intent();
        in.setClass(context, ContactActivity.class);
        context.startActivity(in);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState)
    {
        // A recreated activity gets its saved state back, so the fragment is added only on a first
        // creation, which keeps a second copy out of the container.
        if(savedInstanceState == null)
        {
            loadRootFragment(R.id.fl_container, ContactFragment.getInstance());
        }
    }

}
