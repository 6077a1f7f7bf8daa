/*
 * Lets the user type or pick a profession and save it. On setup the fragment asks the presenter to
 * load the profession list. The list is kept whole in a field and filtered by the current input on
 * every edit. A row tap travels from ProfessionVH to the presenter and back to choiceProfess,
 * which sets the input text; that edit fires the watcher and filters the list again. Save hands
 * non-empty text to the callback and pops the fragment. Every path that filters dereferences the
 * binding, so initView must run before data arrives.
 */
package com.normero.ants.me.person_info.profession;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.ActivityProfessionFragmentBinding;
import com.normero.ants.me.person_info.UpdateProfessionCallBack;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.activity_profession_fragment)
public final class ProfessionFragment extends BaseFragment<ProfessionPresenter, ProfessionModule> implements ProfessionContract.View {

    /**
     * Assigned in initView; filterProfessions and choiceProfess both dereference it.
     */
    private ActivityProfessionFragmentBinding mViewBinding;
    /**
     * Receives the saved text; when null, Save neither reports the text nor pops.
     */
    private UpdateProfessionCallBack updateProfessionCallBack;
    /**
     * Full, unfiltered list from the last non-null load. It starts empty, so any filtering before
     * the load shows an empty list.
     */
    private ArrayList<ProfessionInfoBean> professionInfoBeanArrayList = new ArrayList<>();

    public void setUpdateProfessionCallBack(UpdateProfessionCallBack updateProfessionCallBack) {
        this.updateProfessionCallBack = updateProfessionCallBack;
    }

    /**
     * Attaches the callback through the setter, so it lives only in the instance field.
     */
    public static ProfessionFragment getInstance(UpdateProfessionCallBack updateProfessionCallBack) {
        ProfessionFragment fragment = new ProfessionFragment();
        fragment.setUpdateProfessionCallBack(updateProfessionCallBack);
        return fragment;
    }

    @Override
    protected void initView(View root) {

        // Binds the view found by id root_layout inside the inflated root, not the root itself.
        mViewBinding = DataBindingUtil.bind(root.findViewById(R.id.root_layout));

        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v -> {
            pop();
        });
        mViewBinding.commonTopTitle.actionbarTitle.setText("专业");
        mViewBinding.commonTopTitle.sureId.setText("保存");
        mViewBinding.commonTopTitle.sureId.setVisibility(View.VISIBLE);
        // Empty input shows a hint and stays on screen. Any other text, including spaces only,
        // since TextUtils.isEmpty counts them as content, goes to the callback and the fragment
        // pops.
        mViewBinding.commonTopTitle.sureId.setOnClickListener(v -> {
            String profession = mViewBinding.mProfessET.getText().toString();
            if (TextUtils.isEmpty(profession)) {
                Snackbar.make(getView(), "请完善您的专业信息", Snackbar.LENGTH_SHORT).show();
            } else {
                if (updateProfessionCallBack != null) {
                    updateProfessionCallBack.updateProfession(profession);
                    pop();
                }
            }
        });

        // Filter the loaded professions by the typed text
        mViewBinding.mProfessET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs after the setText in choiceProfess, so picking a row narrows the list
                // to labels that contain the picked label.
                filterProfessions();
            }
        });

        // Rows get the presenter so their clicks can reach choiceProfess; refresh is off because
        // the list is loaded once here.
        mViewBinding.tRecyclerView.setItemView(ProfessionVH.class).setPresenter(mPresenter);
        mViewBinding.tRecyclerView.setIsRefreshable(false);
        // Loaded data is filtered by the current input text and displayed as soon as it arrives.
        mPresenter.listWithApplyInfo();
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void loadProfessionData(ArrayList<ProfessionInfoBean> professionInfoBeen) {
        // A null result keeps the previous list, which is empty before the first load, and that
        // list is still filtered and shown.
        if (professionInfoBeen != null) {
            professionInfoBeanArrayList = professionInfoBeen;
        }
        filterProfessions();
    }

    /**
     * Keeps beans whose non-empty label contains the input, case-sensitively. Example: input "eng"
     * drops "Engineering" but keeps "Software engineering". An empty input matches every non-null
     * bean that has a label, because contains("") is true.
     */
    private void filterProfessions() {
        String content = mViewBinding.mProfessET.getText().toString();
        ArrayList<ProfessionInfoBean> professionInfoBeens = new ArrayList<>();
        if (professionInfoBeanArrayList != null && professionInfoBeanArrayList.size() > 0) {
            for (int i = 0; i < professionInfoBeanArrayList.size(); i++) {
                ProfessionInfoBean professionInfoBean = professionInfoBeanArrayList.get(i);
                if (professionInfoBean != null && !TextUtils.isEmpty(professionInfoBean.label) && professionInfoBean.label.contains(content)) {
                    professionInfoBeens.add(professionInfoBean);
                }
            }
        }
        // Replaces the adapter data on every pass, even with an empty list.
        mViewBinding.tRecyclerView.replaceData(professionInfoBeens);
    }

    @Override
    public void showMsg(String msg) {
        // getView is null before the view exists or after it is destroyed; the message is then
        // dropped.
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void choiceProfess(String content) {
        // setText fires afterTextChanged, which refilters the list.
        mViewBinding.mProfessET.setText(content);
    }

    @Override
    public void onClick(View v) {

    }
}
