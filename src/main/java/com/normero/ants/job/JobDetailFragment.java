/*
 * Shows the details of one job position and lets the user apply for it. getInstance stores the
 * position id in the arguments, and initView reads it back and asks the presenter for the detail.
 * The presenter answers through loadPositionDetail, which fills the bound views. The apply button
 * first asks the presenter whether a resume exists, and the answer arrives in resumeExists, which
 * either applies for positionId or shows a message.
 */
package com.normero.ants.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.company.enterprise.detail.EnterpriseDetailActivity;
import com.normero.ants.databinding.JobDetailsFragmentBinding;
import com.normero.ants.im.chat.IMChatActivity;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(contentViewId = R.layout.job_details_fragment)
public final class JobDetailFragment extends BaseFragment<JobPresenter, JobModule> implements JobContract.View{

    /**
     * Set in initView, and every later callback writes through it, so none of them may run before
     * initView.
     */
    private JobDetailsFragmentBinding mViewBinding;
    /**
     * Position to load and apply for. It stays empty without arguments, and becomes null if the
     * arguments lack the key.
     */
    String positionId = "";

    /**
     * Uses the same "positionId" key that initView reads, so the id survives the framework
     * re-creating the fragment.
     */
    public static JobDetailFragment getInstance(String positionId) {
        JobDetailFragment fragment = new JobDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("positionId",positionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        // Binds the root_layout view found inside the inflated layout, not the root view itself.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        if(getArguments() != null)
        {
            positionId = getArguments().getString("positionId");
        }
        mViewBinding.commonTopTitle.actionbarTitle.setText("职位详情");
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v->pop());

        mPresenter.getPositionDetail(positionId);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this,mModel);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void showMsg(String msg) {
        // getView() is null once the view is gone, and Snackbar needs a view to attach to, so in
        // that case the message is dropped.
        if(getView() != null)
        {
            Snackbar.make(getView(),msg,Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadPositionDetail(JobDetailBean jobDetailBean) {

        // A null bean leaves the views untouched and sets no click listeners, so the apply button
        // does nothing.
        if(jobDetailBean != null)
        {
            JobDetailBean.PositionDetailBean positionDetailBean = jobDetailBean.getPosition_detail();
            if(positionDetailBean != null)
            {
                mViewBinding.detailPositionNameId.setText(positionDetailBean.getPos_name());
                // Joins the two salary bounds with a tilde, e.g. start 3000 and end 5000 show as
                // 3000~5000.
                mViewBinding.detailSalaryId.setText(positionDetailBean.getSalary_start()+"~"+positionDetailBean.getSalary_end());
                mViewBinding.detailQualificationsId.setText(positionDetailBean.getEdu_requirement_desc());
                mViewBinding.detailStateOfOfficeId.setText(positionDetailBean.getPos_property());
                mViewBinding.detailPositionTemptationId.setText(positionDetailBean.getPos_temptation());

                GlideProxy.getInstance().loadNetImage(getActivity(),positionDetailBean.getInstitution_image(),R.mipmap.ic_launcher,R.mipmap.ic_launcher,mViewBinding.detailCompanyIconId);
                mViewBinding.detailCompanyNameId.setText(positionDetailBean.getInstitution_name());
                mViewBinding.detailCompanyAddressId.setText(positionDetailBean.getInstitution_address());
                mViewBinding.detailCompanyServiceId.setText(positionDetailBean.getInstitution_domain());
                // Concatenation with an empty string turns the id into text, e.g. 12 becomes "12".
                mViewBinding.enterpriseLayout.setOnClickListener(v-> EnterpriseDetailActivity.launch(getActivity(),""+positionDetailBean.getInstitution_id()));

                mViewBinding.detailPositionDesId.setText(positionDetailBean.getPos_desc());

                mViewBinding.detailWorkAddressId.setText(positionDetailBean.getWork_address());
                mViewBinding.detailUserLoginTimeId.setText(positionDetailBean.getLast_login_late());
            }

            UserInfo userInfo = jobDetailBean.getCreate_user_info();
            if(userInfo != null)
            {
                GlideProxy.getInstance().loadNetImage(getActivity(),userInfo.user_img,R.mipmap.ic_launcher,R.mipmap.ic_launcher,mViewBinding.detailUserAvatarId);
                mViewBinding.detailUserNameId.setText(userInfo.user_name);
                mViewBinding.detailUserPositionId.setText(userInfo.duties_name);
            }

            // Attached whenever the bean is non-null, and passes userInfo as read above, even when
            // it is null.
            mViewBinding.userInfoLayout.setOnClickListener(v->IMChatActivity.launch(getActivity(),userInfo));

            // 立即申请
            mViewBinding.smsLoginNextId.setOnClickListener(v->mPresenter.resumeExists());
        }
    }

    @Override
    public void resumeExists(boolean existStatus) {
        // True sends the apply request for the id read in initView. False only shows a snackbar
        // asking the user to complete the resume first.
        if(existStatus)
        {
            mPresenter.applyPosition(positionId);
        }else {
            showMsg("请先完善简历");
        }
    }

    @Override
    public void onClick(View v) {

    }
}
