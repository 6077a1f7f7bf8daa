/*
 * Builds the personal page of the app: it binds the layout, fills the header and career slots, and
 * routes each entry button to its own activity. initView runs first and sets placeholder values
 * and click handlers. Each onResume asks the presenter for fresh data. loadMeInfo turns the
 * returned MeUserInfo into plain values and hands them to showInfoView and showCareerView. All of
 * these methods share the binding that initView creates, so none of them may run before it.
 */
package com.normero.ants.me.main;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.MeMainFragmentBinding;
import com.normero.ants.me.ability.AbilityActivity;
import com.normero.ants.me.about.AboutActivity;
import com.normero.ants.me.career.CareerActivity;
import com.normero.ants.me.h5.H5Activity;
import com.normero.ants.me.main.model.MeUserInfo;
import com.normero.ants.me.model.CareerDirectionsBean;
import com.normero.ants.me.panel.PanelActivity;
import com.normero.ants.me.person_info.PersonInfoActivity;
import com.normero.ants.me.setting.SettingActivity;
import com.normero.ants.me.withdraw.WithdrawActivity;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

import java.util.ArrayList;

/**
 * The layout comes from this annotation rather than from an inflate call here; initView then looks
 * up root_layout inside that inflated view.
 */
@ActivityFragmentInject(contentViewId = R.layout.me_main_fragment)
public final class MeMainFragment extends BaseFragment<MeMainPresenter, MeMainModule> implements MeMainContract.View {

    /**
     * Set only in initView; every other method dereferences it without a null check.
     */
    private MeMainFragmentBinding mViewBinding;

    /**
     * Each call returns a new fragment with no arguments bundle, so it carries no state of its
     * own.
     */
    public static MeMainFragment getInstance() {
        MeMainFragment fragment = new MeMainFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        setSwipeBackEnable(false);
        // Binds the root_layout child rather than the fragment root itself, so the generated
        // binding must match that inner view.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarTitle.setText("我的");
        mViewBinding.commonTopTitle.actionbarBack.setVisibility(View.GONE);

        // Shows a fixed avatar with the default photo as both fallbacks until showInfoView loads
        // the user's own image URL.
        GlideProxy.getInstance().loadCircleImage(mContext, "http://images.example/fbda9fe50879414e804d82dfc76be7cc_geolo_",R.drawable.ic_default_photo,R.drawable.ic_default_photo, mViewBinding.mAvatarIV);

        // A placeholder value; showInfoView overwrites it with the server percentage.
        mViewBinding.mDonutProgress.setProgress(50);

        //提现
        mViewBinding.mMineWithdrawBtn.setOnClickListener(v -> WithdrawActivity.launch(v.getContext()));

        //编辑简历
        mViewBinding.mMineResumeBtn.setOnClickListener(v -> PersonInfoActivity.launch(v.getContext()));

        //基本信息
        mViewBinding.mMineUserInfoBtn.setOnClickListener(v -> PersonInfoActivity.launch(v.getContext()));

        //能力评估
        mViewBinding.mMineUserAbilityBtn.setOnClickListener(v -> AbilityActivity.launch(v.getContext()));

        //我的职业方向
        mViewBinding.mMineCareerDirectionBtn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));
        mViewBinding.mMineCareer01Btn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));
        mViewBinding.mMineCareer02Btn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));
        mViewBinding.mMineCareer03Btn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));
        mViewBinding.mMineCareer04Btn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));

        //蚂蚁面板
        mViewBinding.mMinePanelBtn.setOnClickListener(v -> PanelActivity.launch(v.getContext()));

        //关于蚂蚁
        mViewBinding.meAboutId.setOnClickListener(v -> AboutActivity.launch(getActivity()));

        //商务合作
        mViewBinding.meBusinessId.setOnClickListener(v -> H5Activity.launch(getActivity(),
                getString(R.string.me_business_title),getString(R.string.me_business_url)));

        //设置
        mViewBinding.meSettingId.setOnClickListener(v -> SettingActivity.launch(v.getContext()));

        // This replaces the GONE set above, so the back button keeps its space in the title bar
        // but is not drawn.
        mViewBinding.commonTopTitle.actionbarBack.setVisibility(View.INVISIBLE);

        // A view keeps only its latest OnClickListener, so these assignments replace the ones
        // above and are the handlers that actually run.
        mViewBinding.mMineWithdrawBtn.setOnClickListener(v -> WithdrawActivity.launch(v.getContext()));
        mViewBinding.mMineResumeBtn.setOnClickListener(v -> PersonInfoActivity.launch(v.getContext()));
        mViewBinding.mMineUserInfoBtn.setOnClickListener(v -> PersonInfoActivity.launch(v.getContext()));
        mViewBinding.mMineUserAbilityBtn.setOnClickListener(v -> AbilityActivity.launch(v.getContext()));
        mViewBinding.mMineCareerDirectionBtn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));
        mViewBinding.mMineCareer01Btn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));
        mViewBinding.mMineCareer02Btn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));
        mViewBinding.mMineCareer03Btn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));
        mViewBinding.mMineCareer04Btn.setOnClickListener(v -> CareerActivity.launch(v.getContext()));
        mViewBinding.mMinePanelBtn.setOnClickListener(v -> PanelActivity.launch(v.getContext()));
        mViewBinding.meAboutId.setOnClickListener(v -> AboutActivity.launch(getActivity()));
        mViewBinding.meBusinessId.setOnClickListener(v -> H5Activity.launch(getActivity(),
                getString(R.string.me_business_title),getString(R.string.me_business_url)));
        mViewBinding.meSettingId.setOnClickListener(v -> SettingActivity.launch(v.getContext()));
    }

    /**
     * 頭像、等級等赋值
     * @param lv
     * @param progress
     */
    void showInfoView(int lv, int progress, String progressValue, String balance, String name, int sex, String imgUrl) {
        // The presenter supplies progress as a percentage, and the donut also shows the separate
        // experience text from progressValue.
        mViewBinding.mDonutProgress.setProgress(progress);
        mViewBinding.mDonutProgress.setmDegreeValues(progressValue);
        mViewBinding.mMineCurrentLevelTV.setText(lv + "级");
        // Java evaluates lv + 1 before the string concatenation, so lv = 3 gives "4级" and not
        // "31级".
        mViewBinding.mMineNextLevelTV.setText(lv + 1 + "级");
        mViewBinding.mMineBalanceTV.setText(balance);
        mViewBinding.mMineUserNameTV.setText(name + " | ");
        // sex 0 puts the male icon at the end of the name and any other value puts the female one;
        // loadMeInfo maps only "male" to 0.
        mViewBinding.mMineUserNameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, sex == 0 ? getActivity().getResources().getDrawable(R.drawable.sex_man) : getActivity().getResources().getDrawable(R.drawable.sex_woman), null);
        GlideProxy.getInstance().loadCircleImage(mContext, imgUrl,R.drawable.ic_default_photo,R.drawable.ic_default_photo, mViewBinding.mAvatarIV);
    }
    /**
     * 职业信息赋值
     * @param careerList
     */
    void showCareerView(ArrayList<String> careerList){
        // All four slots are hidden first so that a shorter list does not leave stale names from
        // an earlier call. INVISIBLE keeps their space in the layout.
        mViewBinding.mMineCareer01Btn.setVisibility(View.INVISIBLE);
        mViewBinding.mMineCareer02Btn.setVisibility(View.INVISIBLE);
        mViewBinding.mMineCareer03Btn.setVisibility(View.INVISIBLE);
        mViewBinding.mMineCareer04Btn.setVisibility(View.INVISIBLE);
        // For example, a list of two shows slots 1 and 2 and leaves 3 and 4 hidden. Items past the
        // fourth are ignored, and a null or empty list leaves every slot hidden.
        if(careerList != null && careerList.size() > 0){
            int careerSize = careerList.size();
            if(careerSize > 0){             //直接的，不设置为gone
                mViewBinding.mMineCareer01Btn.setVisibility(View.VISIBLE);
                mViewBinding.mMineCareer01Name.setText(careerList.get(0));
            }
            if(careerSize > 1){
                mViewBinding.mMineCareer02Btn.setVisibility(View.VISIBLE);
                mViewBinding.mMineCareer02Name.setText(careerList.get(1));
            }
            if(careerSize > 2){
                mViewBinding.mMineCareer03Btn.setVisibility(View.VISIBLE);
                mViewBinding.mMineCareer03Name.setText(careerList.get(2));
            }
            if(careerSize > 3){
                mViewBinding.mMineCareer04Btn.setVisibility(View.VISIBLE);
                mViewBinding.mMineCareer04Name.setText(careerList.get(3));
            }
        }
    }

    @Override
    public void initPresenter() {
        // Gives the presenter the context, this view and the model; it needs these before myInfo
        // can be called.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The request repeats on every resume, so the data refreshes after the user returns from
        // pages such as PersonInfoActivity.
        if (mPresenter != null) {
            mPresenter.myInfo();
        }
    }

    @Override
    public void loadMeInfo(MeUserInfo meUserInfo) {
        // A null result changes nothing, so the placeholder values from initView stay on screen.
        if (meUserInfo != null) {

            // The display name comes from the locally stored UserInfo, not from the server object,
            // and falls back to an empty string when it is absent.
            UserInfo userInfo = UserInfo.getInstance(getActivity());
            //等级、进度比、经验、余额、姓名、性别、头像地址
            showInfoView(meUserInfo.getLevel(),meUserInfo.getExperience_percent(),meUserInfo.getExperience(), meUserInfo.getBalance(), userInfo != null && !TextUtils.isEmpty(userInfo.user_name)?userInfo.user_name:"", (!TextUtils.isEmpty(meUserInfo.getSex())&&meUserInfo.getSex().equals("male"))?0:1, meUserInfo.getImg());
            //职业信息
            ArrayList<String> careerList = new ArrayList<>();
            // The bound is computed once, and a null or empty direction list gives 0. In that case
            // careerList stays empty and showCareerView hides every slot.
            for(int i = 0,careerSize = (meUserInfo.getCareer_directions() != null && meUserInfo.getCareer_directions().size() > 0) ? meUserInfo.getCareer_directions().size() : 0; i < careerSize; i++){
                CareerDirectionsBean careerDirectionsBean = meUserInfo.getCareer_directions().get(i);
                careerList.add(careerDirectionsBean.getCareer_direction_name());
            }
            showCareerView(careerList);
        }
    }

    @Override
    public void showMsg(String msg) {
        // getView returns null before the view is created and after it is destroyed. Snackbar
        // needs a view to attach to, so the message is dropped in those cases.
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The buttons on this page use the lambdas set in initView, so nothing is routed through here.
     */
    @Override
    public void onClick(View v) {
    }
}
