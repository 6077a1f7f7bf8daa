/*
 * Shows the training lesson list with a search box above it. The recycler view is given a row
 * holder, the presenter and requestParam, and it loads the first page as soon as the view is
 * built. Pressing the keyboard's search key writes the query into requestParam and reloads the
 * list. A clear button appears only while the box holds text. onSuccess, which the presenter calls
 * after its requests succeed, redraws the current rows.
 */
package com.normero.ants.study;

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
import com.normero.ants.common.CommonStudyVH;
import com.normero.ants.databinding.StudyFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(contentViewId = R.layout.study_fragment)
public final class StudyFragment extends BaseFragment<StudyPresenter,StudyModule> implements StudyContract.View,TextView.OnEditorActionListener{
    private StudyFragmentBinding mViewBinding;
    /**
     * Shared query sent with every list fetch: index 0 stays "0" and index 1 holds the search
     * text, which starts empty.
     */
    String[] requestParam = new String[2];

    public static StudyFragment getInstance() {
         StudyFragment fragment = new StudyFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        setSwipeBackEnable(false);
        // Binds to root_layout, not to the fragment root, so every view used below must sit inside
        // that layout.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));

        mViewBinding.mHeadLayout.actionbarTitle.setText("职前培训");
        mViewBinding.mHeadLayout.actionbarBack.setVisibility(View.GONE);
        mViewBinding.mSearchLyaout.mQueryET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the clear button in step with the box: shown for any text, hidden when the
                // box is empty.
                String content = mViewBinding.mSearchLyaout.mQueryET.getText().toString();
                if(!TextUtils.isEmpty(content)){
                    mViewBinding.mSearchLyaout.mSearchClearBtn.setVisibility(View.VISIBLE);
                }else{
                    mViewBinding.mSearchLyaout.mSearchClearBtn.setVisibility(View.GONE);
                }
            }
        });
        // Clearing the box sets its text to "", so afterTextChanged would also hide the button;
        // hiding it here as well keeps both in step.
        mViewBinding.mSearchLyaout.mSearchClearBtn.setOnClickListener((v)->{
            mViewBinding.mSearchLyaout.mQueryET.setText("");
            mViewBinding.mSearchLyaout.mSearchClearBtn.setVisibility(View.GONE);
        });

        requestParam[0] = "0";
        requestParam[1] = "";
        // The recycler view keeps this same array, so changing requestParam[1] later changes what
        // the next fetch asks for.
        mViewBinding.mRecyclerView.setItemView(CommonStudyVH.class)
                .setPresenter(mPresenter)
                .setParam(requestParam);

        mViewBinding.mSearchLyaout.mQueryET.setOnEditorActionListener(this);

        mViewBinding.mRecyclerView.fetch();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; for example, typing "java" and pressing search sets
        // requestParam to {"0", "java"} and starts a fresh fetch.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mViewBinding.mSearchLyaout.mQueryET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            String content = mViewBinding.mSearchLyaout.mQueryET.getText().toString();
            requestParam[1] = content;
            mViewBinding.mRecyclerView.setParam(requestParam).reFetch();
            // Returning true consumes the action, so the keyboard does not run its default
            // handling.
            return true;
        }
        return false;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess() {
        mViewBinding.mRecyclerView.getAdapter().notifyDataSetChanged();
    }
}
