/*
 * Question form: a counter shows the typed length against 80, and the next button sends the text
 * and the orgId to the presenter's addQuestion. Presenter callbacks go to the inner MyView, which
 * forwards progress display to the fragment and, on success, shows a toast and finishes the host
 * activity.
 */
package com.normero.ants.qa;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.normero.ants.R;
import com.normero.ants.databinding.QaQuestionFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.qa_question_fragment
)
public class QaQuestionFragment extends BaseFragment<QaPresenter, QaModule> {
    private QaQuestionFragmentBinding mViewBinding;
    public static QaQuestionFragment getInstance(String orgId){
        QaQuestionFragment fragment = new QaQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId",orgId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initPresenter() {
        // An inner MyView is passed because the fragment itself does not implement
        // QaContract.View.
        mPresenter.setVM(mContext,new MyView(),mModel);
    }

    /**
     * The empty default is replaced in initView by the argument value, which is null if
     * getInstance was given null.
     */
    String orgId = "";
    @Override
    protected void initView(View view) {
        orgId = getArguments().getString("orgId");
        mViewBinding = DataBindingUtil.bind(view.findViewById(R.id.root_layout));
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((v)->{
            pop();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("提问");
        mViewBinding.mNextBtn.setOnClickListener(this);
        mViewBinding.mQuestionEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The counter only displays the length: with 25 characters it reads "25/80". The
                // length is not limited here.
                mViewBinding.mNumTv.setText(text.length()+"/80");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Sends the current text as typed, together with the orgId read in initView.
        mPresenter.addQuestion(mViewBinding.mQuestionEt.getText().toString(),orgId);
    }
    private class MyView implements QaContract.View{
        @Override
        public void onSuccess() {
            // A Toast outlives the activity that is closing, so the user still sees it.
            Toast.makeText(mContext, "您的问题已提交成功！", Toast.LENGTH_LONG).show();
            // This finishes the whole host activity, not just this fragment, which pop() would do.
            getActivity().finish();
        }

        @Override
        public int getDefaultWaitProgress() {
            return 0;
        }

        @Override
        public void showWaitProgress() {
            // The outer-class qualifier is needed because MyView has its own showWaitProgress, so
            // an unqualified call would call itself without end.
            QaQuestionFragment.this.showWaitProgress();
        }

        @Override
        public void hideWaitProgress() {
            QaQuestionFragment.this.hideWaitProgress();
        }
    }

}
