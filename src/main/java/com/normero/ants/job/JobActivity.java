/*
 * Opens a job detail screen. launch packs a position id into an intent extra. On first creation
 * the activity reads that id back and passes it to JobDetailFragment, which becomes the root
 * fragment in its container.
 */
package com.normero.ants.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

/**
 * 工作详情
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class JobActivity extends BaseActivity<JobPresenter, JobModule> {

    /**
     * The extra key "positionId" must match the one read in onCreateActivity. A null positionId is
     * passed through as is.
     */
    public static void launch(@NonNull Context context, String positionId) {
        Intent intent = new Intent();
        intent.setClass(context, JobActivity.class);
        intent.putExtra("positionId", positionId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // Hands the presenter this activity as its view and mModel as its model, with null as the
        // middle argument.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped when saved state is present, so a re-created activity does not load a second
        // root fragment.
        if (savedInstanceState == null) {
            String positionId = null;
            // Both the intent and its extras are checked, so a launch without the extra yields a
            // null id instead of a crash.
            if(getIntent() != null && getIntent().getExtras() != null){
                positionId = getIntent().getExtras().getString("positionId");
            }
            loadRootFragment(R.id.fl_container, JobDetailFragment.getInstance(positionId));
        }
    }
}
