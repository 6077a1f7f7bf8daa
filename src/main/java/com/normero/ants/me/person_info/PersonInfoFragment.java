/*
 * Shows and edits the user's basic profile through data-bound views. initPresenter asks the
 * presenter to load the profile, and loadPersionInfo copies the result into the views. Pressing
 * back gathers every view into a model with getPersonInfoModel and hands it to the presenter's
 * resumeInfo, and onSuccess closes the hosting activity when it is called. School and profession
 * are chosen in child fragments that report back through updateSchool and updateProfession. An
 * avatar is picked, uploaded after a token request, and its URL is kept in headUrl until it is
 * saved. mPersonInfoModel is shared state that several methods create lazily, so edits made before
 * the load finishes are not lost.
 */
package com.normero.ants.me.person_info;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.databinding.PersonInfoFragmentBinding;
import com.normero.ants.me.person_info.model.PersonInfoModel;
import com.normero.ants.me.person_info.model.SchoolBean;
import com.normero.ants.me.person_info.profession.ProfessionFragment;
import com.normero.ants.me.person_info.school.SchoolFragment;
import com.normero.ants.utils.ProcessUtil;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.ants.widget.dialog.CustomAlertDialogUtils;
import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;
import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.lib.thirdutils.upload_file.UploadFileModel;
import com.normero.lib.thirdutils.upload_file.UploadFileUtils;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.google.common.collect.Lists;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityFragmentInject(
        contentViewId = R.layout.person_info_fragment
)
public final class PersonInfoFragment extends BaseFragment<PersonInfoPresenter, PersonInfoModule> implements PersonInfoContract.View, UpdateSchoolCallBack, UpdateProfessionCallBack {

    /**
     * Set only in initView, while every other method dereferences it, so they all rely on initView
     * having run first.
     */
    private PersonInfoFragmentBinding mViewBinding;

    /**
     * Current avatar URL. It is set from loaded data or from an upload result, passed to the photo
     * picker as the existing selection, and copied into the model on save.
     */
    String headUrl = "";
    /**
     * Null until a load, updateSchool or getPersonInfoModel creates it. The school is kept only
     * here, because no view holds it.
     */
    PersonInfoModel mPersonInfoModel;
    /**
     * Kept so that onDestroyView can cancel an upload that is still running.
     */
    private Subscription mUploadSubscription;

    public static PersonInfoFragment getInstance() {
        PersonInfoFragment fragment = new PersonInfoFragment();
        return fragment;
    }

    @Override
    protected void initView(final View fragmentRootView) {
        // The binding is taken from the root_layout child, not from the fragment's root view
        // itself.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarTitle.setText("基本信息");
        // Back does not leave the screen directly. It shows progress and submits the collected
        // model, and leaving happens only when onSuccess runs.
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(view -> {
            showWaitProgress();
            mPresenter.resumeInfo(getPersonInfoModel());
        });

        // Only the first returned path is uploaded, and a null or empty result does nothing.
        mViewBinding.mAvatarIV.setOnClickListener(view -> new PhotoPickerUtils(mContext)
                .onPhotoPicker(1, true, false, true, Lists.newArrayList(headUrl), list -> {
                    if (list != null && list.size() > 0) {
                        onUploadAvatar(Lists.newArrayList((String) list.get(0)));
                    }
                }));

        mViewBinding.mBirthdayET.setOnClickListener(view -> showDateDialog(mViewBinding.mBirthdayET));

        mViewBinding.mSchoolET.setOnClickListener(view -> {
            // From API 23 on, coarse location must be granted at runtime before the school picker
            // opens. A denial only shows a toast and stays on this screen, and older versions open
            // the picker at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                new TedPermission(mContext).setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        gotoSchoolFragment();
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> arrayList) {
                        Toast.makeText(mContext, "没有定位权限，无法获取地址!", Toast.LENGTH_SHORT).show();
                    }
                }).setDeniedMessage("请设置定位权限.[Setting] > [Permission]")
                        .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .check();
            } else {
                gotoSchoolFragment();
            }
        });

        // Passes this fragment, which implements UpdateProfessionCallBack, to the profession
        // picker.
        mViewBinding.mCareerBtn.setOnClickListener(view -> start(ProfessionFragment.getInstance(this)));

        mViewBinding.mAddressET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 128, e.g. 5 characters gives "5/128". This only
                // displays the count and limits nothing.
                String address = mViewBinding.mAddressET.getText().toString();
                mViewBinding.mAddressLengthTV.setText(address.length() + "/128");
            }
        });

        mViewBinding.mSelfIntroductionET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String introduct = mViewBinding.mSelfIntroductionET.getText().toString();
                mViewBinding.mSelfIntroductionTV.setText(introduct.length() + "/128");
            }
        });

        mViewBinding.mEduStartDateBtn.setOnClickListener(view -> showEduYearDialog());
    }

    @Override
    public void initPresenter() {
        // The presenter is wired before resume is called. The progress shown here is hidden in
        // loadPersionInfo or showMsg.
        mPresenter.setVM(mContext, this, mModel);
        showWaitProgress();
        mPresenter.resume();
    }

    @Override
    public void onSuccess() {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void loadPersionInfo(PersonInfoModel personInfoModel) {
        // Progress is hidden even when the model is null, in which case the views keep whatever
        // they held.
        hideWaitProgress();
        if (personInfoModel != null) {
            mPersonInfoModel = personInfoModel;
            headUrl = personInfoModel.getImg();
            onSetUserAvatarView(personInfoModel.getImg());
            mViewBinding.mNameET.setText(!TextUtils.isEmpty(personInfoModel.getName()) ? personInfoModel.getName() : "");
            // Only "male" and "female" are matched. An empty or any other value falls back to the man
            // button.
            if (!TextUtils.isEmpty(personInfoModel.getSex())) {
                if (personInfoModel.getSex().equals("male")) {
                    mViewBinding.mSexManBtn.setChecked(true);
                } else if (personInfoModel.getSex().equals("female")) {
                    mViewBinding.mSexWomanBtn.setChecked(true);
                } else {
                    mViewBinding.mSexManBtn.setChecked(true);
                    mViewBinding.mSexWomanBtn.setChecked(false);
                }
            } else {
                mViewBinding.mSexManBtn.setChecked(true);
                mViewBinding.mSexWomanBtn.setChecked(false);
            }
            mViewBinding.mBirthdayET.setText(!TextUtils.isEmpty(personInfoModel.getBirth_day()) ? personInfoModel.getBirth_day() : "");
            // The name comes from the nested SchoolBean, and a null school gives empty text.
            mViewBinding.mSchoolET.setText(personInfoModel.getSchool() != null ? personInfoModel.getSchool().getSchool_name() : "");
            mViewBinding.mEduStartDateBtn.setText(!TextUtils.isEmpty(personInfoModel.getUniversity_entrance_year()) ? personInfoModel.getUniversity_entrance_year() : "");
            mViewBinding.mCareerBtn.setText(!TextUtils.isEmpty(personInfoModel.getSpeciality()) ? personInfoModel.getSpeciality() : "");
            mViewBinding.mAddressET.setText(!TextUtils.isEmpty(personInfoModel.getCity()) ? personInfoModel.getCity() : "");
            mViewBinding.mSelfIntroductionET.setText(!TextUtils.isEmpty(personInfoModel.getRemark()) ? personInfoModel.getRemark() : "");
        }
    }

    @Override
    public void showMsg(String msg) {
        hideWaitProgress();
        // Without a view, as after it is destroyed, the message is dropped but progress is still
        // hidden.
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        // Cancels a running upload so its callback cannot update views after they are torn down.
        if (mUploadSubscription != null && !mUploadSubscription.isUnsubscribed()) {
            mUploadSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void onSetUserAvatarView(String imgUrl) {
        headUrl = imgUrl;
        // The default photo serves as both placeholder and error image, and headUrl is updated
        // before loading.
        GlideProxy.getInstance().loadCircleImage(mContext, imgUrl, R.drawable.ic_default_photo, R.drawable.ic_default_photo, mViewBinding.mAvatarIV);
    }

    /**
     * Reuses the loaded object, so fields without a view, such as the school, keep their values.
     * The sex is "male" when the man button is checked and "female" otherwise.
     */
    public PersonInfoModel getPersonInfoModel() {
        if (mPersonInfoModel == null) {
            mPersonInfoModel = new PersonInfoModel();
        }
        mPersonInfoModel.setImg(headUrl);
        mPersonInfoModel.setName(mViewBinding.mNameET.getText().toString());
        mPersonInfoModel.setSex(mViewBinding.mSexManBtn.isChecked() ? "male" : "female");
        mPersonInfoModel.setBirth_day(mViewBinding.mBirthdayET.getText().toString());
        mPersonInfoModel.setUniversity_entrance_year(mViewBinding.mEduStartDateBtn.getText().toString());
        mPersonInfoModel.setSpeciality(mViewBinding.mCareerBtn.getText().toString());
        mPersonInfoModel.setCity(mViewBinding.mAddressET.getText().toString());
        mPersonInfoModel.setRemark(mViewBinding.mSelfIntroductionET.getText().toString());
        return mPersonInfoModel;
    }

    @Override
    public void updateSchool(SchoolBean schoolBean) {
        // A null bean is ignored. The model is created if needed so the chosen school survives
        // until save.
        if (schoolBean != null) {
            if (mPersonInfoModel == null) {
                mPersonInfoModel = new PersonInfoModel();
            }
            mPersonInfoModel.setSchool(schoolBean);
            mViewBinding.mSchoolET.setText(schoolBean.getSchool_name());
        }

    }

    @Override
    public void updateProfession(String profession) {
        mViewBinding.mCareerBtn.setText(profession);
    }

    final void gotoSchoolFragment() {
        if (ProcessUtil.isProcessing()) return;
        // Passes the current school, or a new empty SchoolBean when there is none, together with
        // this fragment as the callback.
        start(SchoolFragment.getInstance(mPersonInfoModel != null && mPersonInfoModel.getSchool() != null ? mPersonInfoModel.getSchool() : new SchoolBean(), this));
    }


    //选择时间
    private void showDateDialog(final TextView textView) {
        final DatePicker datePicker = new DatePicker(getContext());

        datePicker.setCalendarViewShown(false);

        final String content = textView.getText().toString();
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR);
        //分
        int minute = calendar.get(Calendar.MINUTE);

        //判断原来是否已经有年月日了
        if (TextUtils.isEmpty(content) || content.length() < "0000-00-00".length()) {
            // 当前的时间
            int mTodayYear = calendar.get(calendar.YEAR);
            int mTodayMonthOfYear = calendar.get(calendar.MONTH);
            int mTodayDayOfMonth = calendar.get(calendar.DAY_OF_MONTH);
            datePicker.init(mTodayYear, mTodayMonthOfYear, mTodayDayOfMonth, null);
        } else {

            // Text of at least ten characters is read as yyyy-MM-dd. For example "1995-03-08"
            // gives year 1995, month 2 (DatePicker months are 0-based) and day 8. Shorter or empty
            // text starts the picker at today.
            int year = Integer.valueOf(content.substring(0, 4));
            int month = Integer.valueOf(content.substring(5, 7)) - 1;
            int day = Integer.valueOf(content.substring(8, 10));
            datePicker.init(year, month, day, null);
        }
        // Both the confirm button and the second listener write the picked date into the field.
        CustomAlertDialogUtils.createCustomDialogWithOnce(getContext(), "", datePicker, "确定",
                (dialog, which) -> selectTimeDialog(datePicker,textView),
                dialog -> selectTimeDialog(datePicker,textView), true).show();
    }

    private void selectTimeDialog(DatePicker datePicker, TextView textView) {
        int checkedYear = datePicker.getYear();
        int checkedMonth = datePicker.getMonth();
        int checkedDay = datePicker.getDayOfMonth();
        textView.setText(getDateFormat(checkedYear, checkedMonth, checkedDay));
    }

    /**
     * Converts the 0-based month to a 1-based value and zero-pads month and day, e.g. year 2001,
     * month 0, day 5 gives "2001-01-05".
     */
    private String getDateFormat(int year, int month, int day) {
        return new StringBuilder().append(year).append("-")
                .append((month + 1) > 9 ? String.valueOf((month + 1)) : "0" + (month + 1)).append("-")
                .append((day > 9 ? String.valueOf(day) : "0" + day)).toString();
    }

    /**
     * Number of years offered in the entrance-year list.
     */
    final static int YEAR_COUNT = 100;
    public void showEduYearDialog() {
        Calendar calendar = Calendar.getInstance();
        int mTodayYear = calendar.get(calendar.YEAR);
        final String[] year = new String[YEAR_COUNT];
        // 从30年前开始列出
        for (int i = 0; i < YEAR_COUNT; i++) {
            // For current year Y the list runs from Y-30 through Y+69.
            year[i] = (mTodayYear - 30 + i) + "";
        }
        // The tapped index selects year[which] for the button, and dismissing leaves the button
        // unchanged.
        CustomAlertDialogUtils.createCustomListAlertDialog(getActivity(), "", year,
                (dialog, which) -> mViewBinding.mEduStartDateBtn.setText("" + year[which]),
                dialog -> {
                },
                true).show();
    }

    private void onUploadAvatar(final ArrayList<String> photos) {
        // Returns before progress is shown, so nothing is left waiting.
        if (photos == null || photos.isEmpty()) {
            return;
        }

        showWaitProgress();
        final String photoPath = photos.get(0);
        // Fetches an upload token first, then flatMaps into an upload of a one-item list. The work
        // runs on the io scheduler and the result is handled on the main thread.
        mUploadSubscription = new TokenModel().getToken(new ApiConfig())
                .flatMap(tokenModel -> {
                    ArrayList<UploadFileModel> modelList = new ArrayList<>();
                    UploadFileModel model = new UploadFileModel();
                    // A new model is marked as not yet uploaded, with only its local path set.
                    model.isSuccessUpload = false;
                    model.localPath = photoPath;
                    modelList.add(model);
                    return UploadFileUtils.getUploadFileObservable(mContext, (TokenModel) tokenModel, modelList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Progress is hidden on every result, whether it succeeds or not.
                    hideWaitProgress();
                    UploadFileModel uploadFileModel = (UploadFileModel) result;
                    // A null result or a failed upload (no urlPath) changes nothing, but the
                    // progress is still hidden above.
                    if (uploadFileModel != null && !TextUtils.isEmpty(uploadFileModel.urlPath)) {
                        KLog.e("UploadFile", "上传文件onNext , 当前的localPath:" + uploadFileModel.localPath
                                + ",urlPath:" + uploadFileModel.urlPath);
                        onSetUserAvatarView(uploadFileModel.urlPath);
                    }
                }, throwable -> {
                    // Errors are only logged and the progress is hidden, so the avatar and headUrl
                    // stay unchanged.
                    KLog.e("UploadFile", "上传文件，出现错误", throwable);
                    hideWaitProgress();
                });
    }
}
