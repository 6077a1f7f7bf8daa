/*
 * Opens the profession screen: its layout comes from the contentViewId in the annotation, and its
 * presenter and model types are fixed by the base class generics. The launch method starts it with
 * an explicit intent.
 */
package com.normero.ants.me.person_info.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_profession)
public final class ProfessionActivity extends BaseActivity<ProfessionPresenter, ProfessionModule> {
    /**
     * Builds an explicit intent to this class with no extras or flags and starts it from the given
     * context.
     */
    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ProfessionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
    }
}
