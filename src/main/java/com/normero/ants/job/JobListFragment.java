/*
 * Lists job positions with a keyword search box. initView wires the search field and the list,
 * then fetches with an empty keyword. The keyboard's search action copies the typed text into the
 * shared param array and refetches, and the clear button is shown only while the field holds text.
 */
package com.normero.ants.job;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.common.CommonJobVH;
import com.normero.ants.databinding.JobListFragmentBinding;
import com.normero.ants.study.StudyContract;
import com.normero.ants.study.StudyModule;
import com.normero.ants.study.StudyPresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

/**
 * 职位列表
 */
@ActivityFragmentInject(contentViewId = R.layout.job_list_fragment)
public final class JobListFragment extends BaseFragment<StudyPresenter,StudyModule> implements StudyContract.View,TextView.OnEditorActionListener {

    private JobListFragmentBinding mViewBinding;
    /**
     * Single-element array handed to the list, where index 0 holds the search keyword.
     */
    String [] param = new String[1];

    public static JobListFragment getInstance() {
        JobListFragment fragment = new JobListFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        // Turns off swipe-to-go-back for this screen.
        setSwipeBackEnable(false);
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarTitle.setText("校招专区");
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v->pop());

        mViewBinding.mSearchLyaout.mQueryET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s, since both hold the same text after the change.
                String content = mViewBinding.mSearchLyaout.mQueryET.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    mViewBinding.mSearchLyaout.mSearchClearBtn.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.mSearchLyaout.mSearchClearBtn.setVisibility(View.GONE);
                }
            }
        });

        // Emptying the text also triggers the watcher, which hides the button as well.
        mViewBinding.mSearchLyaout.mSearchClearBtn.setOnClickListener(v->{
            mViewBinding.mSearchLyaout.mQueryET.setText("");
            mViewBinding.mSearchLyaout.mSearchClearBtn.setVisibility(View.GONE);
        });

        // 列表
        param[0] = "";
        // Gives the list its item view holder, the presenter it loads through, the item event it
        // listens for and the keyword array. fetch is called only after this setup.
        mViewBinding.mRecyclerView.setItemView(CommonJobVH.class)
                .setPresenter(mPresenter)
                .onRegisterTraverseItemEvent(JobApplyItemEvent.class)
                .setParam(param);

        mViewBinding.mSearchLyaout.mQueryET.setOnEditorActionListener(this);

        mViewBinding.mRecyclerView.fetch();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled here. Returning false for other actions leaves them to
        // the field's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) mViewBinding.mSearchLyaout.mQueryET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            String content = mViewBinding.mSearchLyaout.mQueryET.getText().toString();
            // Writes into the same array the list holds and passes it again before reFetch, e.g.
            // typing java and pressing search reloads with param[0] = "java". An empty field
            // reloads the same way as the first fetch.
            param[0] = content;
            mViewBinding.mRecyclerView.setParam(param).reFetch();

            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this,mModel);
    }

    @Override
    public void onSuccess() {
        // Redraws every row of the list's adapter when the presenter reports success.
        mViewBinding.mRecyclerView.getAdapter().notifyDataSetChanged();
    }
}
