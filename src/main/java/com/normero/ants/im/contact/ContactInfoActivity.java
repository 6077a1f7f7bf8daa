/*
 * Opens a contact's detail screen from either a full ContactModel or only a friend id, carried as
 * intent extras; onCreateActivity reads whichever extra is present and places a matching
 * ContactInfoFragment in fl_container.
 */
package com.normero.ants.im.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normero.ants.R;
import com.normero.lib.contact.mvp.ContactModel;
import com.normero.lib.contact.mvp.ContactModule;
import com.normero.lib.contact.mvp.ContactPresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment )
public final class ContactInfoActivity extends BaseActivity<ContactPresenter, ContactModule> {

    public static void launch(@NonNull Context context, String friendId) {
        Intent in = new Intent();
        in.setClass(context, ContactInfoActivity.class);
        // The key "friendId" must match the one read back in onCreateActivity.
        in.putExtra("friendId", friendId);
        context.startActivity(in);
    }

    public static void launch(@NonNull Context context, ContactModel contactModel) {
        Intent in = new Intent();
        in.setClass(context, ContactInfoActivity.class);
        // Keyed by ContactModel's simple name, the same key onCreateActivity checks first and
        // reads back with getSerializableExtra.
        in.putExtra(ContactModel.class.getSimpleName(), contactModel);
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

        // The model extra wins when both are present; with neither, no fragment is loaded and the
        // container stays empty.
        if(getIntent() != null && getIntent().hasExtra(ContactModel.class.getSimpleName())){
            loadRootFragment(R.id.fl_container, ContactInfoFragment.getInstance((ContactModel)getIntent().getSerializableExtra(ContactModel.class.getSimpleName())));
        }else if(getIntent() != null && getIntent().hasExtra("friendId")){
            loadRootFragment(R.id.fl_container, ContactInfoFragment.getInstance(getIntent().getStringExtra("friendId")));
        }
    }

}
