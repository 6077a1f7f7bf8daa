/*
 * Opens an enterprise detail screen for one organization id. launch puts the id into an intent
 * extra, and on first creation onCreateActivity reads it back and hosts a detail fragment built
 * from it in the container view.
 */
package com.normero.ants.company.enterprise.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.ants.R;
import com.normero.ants.company.enterprise.EnterpriseModule;
import com.normero.ants.company.enterprise.EnterprisePresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class EnterpriseDetailActivity extends BaseActivity<EnterprisePresenter, EnterpriseModule> {
	/**
	 * The "orgId" extra key used here must match the key read back in onCreateActivity.
	 */
	public static void launch(@NonNull Context context, String orgId) {
		Intent intent = new Intent();
		intent.setClass(context, EnterpriseDetailActivity.class);
		intent.putExtra("orgId", orgId);
		context.startActivity(intent);
	}

	@Override
	public void initView() {
	}

	@Override
	public void initPresenter() {
		// The view slot is null here; the fragment registers itself as the presenter's view in its
		// own initPresenter.
		mPresenter.setVM(this, null, mModel);
	}

	@Override
	public void onCreateActivity(Bundle savedInstanceState) {
		// This is skipped when saved state is restored, so no second fragment is stacked on the
		// one the framework restores.
		if (savedInstanceState == null) {
			// orgId stays empty when the intent carries no extras.
			String orgId = "";
			if (getIntent() != null && getIntent().getExtras() != null) {
				orgId = getIntent().getExtras().getString("orgId");
			}
			loadRootFragment(R.id.fl_container, EnterpriseDetailFragment.getInstance(orgId));
		}
	}
}
