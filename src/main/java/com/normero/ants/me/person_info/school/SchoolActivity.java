/*
 * Hosts the school-picking screen, using the layout named in the annotation. launch() starts it
 * for a result from a calling Activity and passes the current SchoolBean as a serializable extra
 * under "schoolBean".
 */
package com.normero.ants.me.person_info.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.me.person_info.model.SchoolBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
/**
 * 选择学校列表
 */
public final class SchoolActivity extends BaseActivity<SchoolPresenter, SchoolModule> {

    /**
     * 启动
     *
     * @param mContext
     * @param mSchool
     */
    public static void launch(@NonNull Activity mContext, SchoolBean mSchool) {
        // The key "schoolBean" must match the one onCreateActivity reads back.
        Intent intent = new Intent();
        intent.setClass(mContext, SchoolActivity.class);
        intent.putExtra("schoolBean", mSchool);
        // Request code 0 is what the calling Activity's onActivityResult receives when this screen
        // finishes.
        mContext.startActivityForResult(intent, 0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The extras are read only on first creation and not when the Activity is recreated from
        // saved state; without extras a new empty SchoolBean is used.
        if (savedInstanceState == null) {
            SchoolBean mSchoolBean = getIntent() != null && getIntent().getExtras() != null
                    ? (SchoolBean) getIntent().getExtras().getSerializable("schoolBean") : new SchoolBean();
        }
    }
}
