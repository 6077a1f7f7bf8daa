/*
 * Hosts the QR code screen: launch starts it with an explicit intent, and on first creation it
 * places a ContactQRFragment in fl_container.
 */
package com.normero.ants.im.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.lib.contact.mvp.ContactModule;
import com.normero.lib.contact.mvp.ContactPresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class ContactQRActivity extends BaseActivity<ContactPresenter, ContactModule> {

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ContactQRActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as context and no view callback.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped when state is restored, so the fragment restored with the activity is not added
        // a second time.
        if (null == savedInstanceState) {
            loadRootFragment(R.id.fl_container, ContactQRFragment.getInstance());
        }
    }
}
