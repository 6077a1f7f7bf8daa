/*
 * Screen that lists pending contact requests in a recycler view whose rows are built by
 * PendingMattersVH. The list is fetched once the activity is created. The presenter calls
 * onRefershList after an audit changes a row, so the rows are redrawn.
 */
package com.normero.ants.im.pending_matters;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.normero.ants.R;
import com.normero.ants.databinding.PendingMattersActivityBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;
import com.normero.mvp.lib.utils.TUtil;

@ActivityFragmentInject(contentViewId = R.layout.pending_matters_activity)
public class PendingMattersActivity extends BaseActivity<PendingMattersPresenter, PendingMattersModel> implements PendingMattersContract.IView {

    PendingMattersActivityBinding mViewBinding;

    public static void launch(Context context){
        context.startActivity(new Intent(context, PendingMattersActivity.class));
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        mViewBinding.viewHead.actionbarTitle.setText("待处理事项");
        mViewBinding.viewHead.actionbarBack.setOnClickListener(v -> finish());
        // The row type is passed to the recycler view as a holder class created by name.
        mViewBinding.tRecyclerView.setItemView(TUtil.forName(PendingMattersVH.class.getName()));
        mViewBinding.tRecyclerView.fetch();
    }

    @Override
    public void initView() {
        // onCreateActivity dereferences mViewBinding, so it relies on this bind to root_layout
        // having run first.
        mViewBinding = DataBindingUtil.bind(findViewById(R.id.root_layout));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onRefershList() {
        // Redraws the rows already held by the adapter without fetching again, so row objects
        // changed in place show their new state.
        mViewBinding.tRecyclerView.getAdapter().notifyDataSetChanged();
    }
}
