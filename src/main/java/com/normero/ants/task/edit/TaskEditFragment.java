/*
 * Shows the proof screen for a task in one of two modes chosen from the bundle arguments. Submit
 * mode lets the user pick images and type remarks. View mode asks the presenter for the stored
 * record and renders its images, remarks and review status. On submit, the selected image URIs go
 * through onUploadPic, onTransitionImageList and onUploadImgFile: an upload token is fetched,
 * every file is uploaded, and the results are collected. commitTaskInfo builds the request for the
 * presenter only when every upload returns a URL. The inner TaskEditView receives presenter
 * callbacks. taskEditBean, set there, is shared state that updateAuditResultView and
 * commitTaskInfo read.
 */
package com.normero.ants.task.edit;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.databinding.TaskEditFragmentBinding;
import com.normero.ants.task.TaskModule;
import com.normero.ants.task.TaskPresenter;
import com.normero.ants.task.TaskView;
import com.normero.ants.task.detail.CompleteTaskCallBack;
import com.normero.ants.task.result.TaskResultBean;
import com.normero.ants.task.result.TaskResultVH;
import com.normero.lib.task.entity.CompleteTaskRequestInfoModel;
import com.normero.lib.task.entity.ImageInfoModel;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;
import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.lib.thirdutils.upload_file.UploadFileModel;
import com.normero.lib.thirdutils.upload_file.UploadFileUtils;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@ActivityFragmentInject(
        contentViewId = R.layout.task_edit_fragment
)
public final class TaskEditFragment extends BaseFragment<TaskPresenter, TaskModule> {

    /**
     * Bound in initView and used by every UI update, including the TaskEditView callbacks.
     */
    private TaskEditFragmentBinding mViewBinding;
    /**
     * Copied from the arguments in initView. All four stay null when no arguments were set, and
     * that selects submit mode.
     */
    private String taskId, taskStatus, taskType, id;

    /**
     * Assigned in initPresenter. The commit click handler and the upload error paths report
     * messages through it.
     */
    TaskEditView taskEditView;

    /**
     * Stays null until loadTaskEditBean receives a non-null bean. commitTaskInfo then falls back
     * to an empty id.
     */
    TaskEditBean taskEditBean; // 提交任务-返回的详情信息

    /**
     * Optional. TaskEditView.onSuccess calls saveSuc on it only when it is non-null.
     */
    CompleteTaskCallBack completeTaskCallBack;

    public void setCompleteTaskCallBack(CompleteTaskCallBack completeTaskCallBack) {
        this.completeTaskCallBack = completeTaskCallBack;
    }

    /**
     * The four strings go into the arguments bundle under the keys that initView reads back. The
     * callback is set on the instance directly rather than stored in the bundle.
     */
    public static TaskEditFragment getInstance(String taskId, String id, String taskStatus, String taskType, CompleteTaskCallBack completeTaskCallBack) {
        TaskEditFragment taskEditFragment = new TaskEditFragment();

        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("id", id);
        bundle.putString("taskStatus", taskStatus);
        bundle.putString("taskType", taskType);

        taskEditFragment.setCompleteTaskCallBack(completeTaskCallBack);

        taskEditFragment.setArguments(bundle);

        return taskEditFragment;
    }


    @Override
    protected void initView(View fragmentRootView) {

        // Binds the view found under R.id.root_layout, not fragmentRootView itself.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));

        if (getArguments() != null) {
            taskId = getArguments().getString("taskId");
            taskStatus = getArguments().getString("taskStatus");
            taskType = getArguments().getString("taskType");
            id = getArguments().getString("id");
        }

        // Submit mode is chosen when taskStatus is empty or "1", or when taskId is empty. For
        // example, status "2" with taskId "15" selects view mode. The isEmpty check runs first, so
        // a null status never reaches equals.
        if (TextUtils.isEmpty(taskStatus) || taskStatus.equals("1") || TextUtils.isEmpty(taskId)) { // 未提交
            mViewBinding.mHeadLayout.actionbarTitle.setText("提交凭证");
            mViewBinding.commitTask.setVisibility(View.VISIBLE);

            mViewBinding.taskStatusLayout.setVisibility(View.GONE);

            // Passes the current selection to the picker. The picker's result replaces the
            // layout's whole image list rather than adding to it.
            mViewBinding.mImagesLayout.setOnAddImageListener(() -> new PhotoPickerUtils(mContext).onPhotoPicker(9, true, false, true, getSelectedImgList(), result -> mViewBinding.mImagesLayout.repleceImgstrs(result)));
        } else { // 已提交

            mViewBinding.mHeadLayout.actionbarTitle.setText("查看结果");
            mViewBinding.commitTask.setVisibility(View.GONE);

            mViewBinding.mPasswordET.setEnabled(false); // 已提交后，不可编辑内容，仅查看
            mViewBinding.taskStatusLayout.setVisibility(View.VISIBLE);

            mViewBinding.mImagesLayout.showGoneImageView(); // 已提交后，隐藏删除按钮

            mPresenter.taskRecord(id); // 请求任务记录详情

        }

        // Back closes this fragment by popping it.
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> pop());

        mViewBinding.commitTask.setOnClickListener(v -> {
            // getSelectedImgList builds a new list from the layout on every call. An empty
            // selection shows a prompt instead of uploading.
            if (getSelectedImgList() != null && getSelectedImgList().size() > 0)
                onUploadPic(getSelectedImgList());
            else {
                taskEditView.showMsg("请选择图片资源");
            }
        });

//        设置审核结果RecyclerView的基本属性
        mViewBinding.mAuditResultRV
                .setItemView(TaskResultVH.class)
                .setFooterView(null)
                .setPresenter(mPresenter)
                .reFetch();
    }

    @Override
    public void initPresenter() {
        // The view is created and stored in the same expression. The presenter and this fragment
        // therefore share one TaskEditView instance.
        mPresenter.setVM(mContext, taskEditView = new TaskEditView(), mModel);
    }

    @Override
    public void onClick(View v) {
    }



    /**
     * Adapts presenter callbacks to this fragment: messages, progress, success and the loaded
     * record.
     */
    public class TaskEditView extends TaskView {

        @Override
        public void onSuccess() {

            // After a successful submission the callback is notified first, and then this fragment
            // is popped.
            if (completeTaskCallBack != null) {
                completeTaskCallBack.saveSuc();
            }
            pop();
        }



        @Override
        public void showMsg(String msg) {
            // Once the fragment has no view the message is dropped rather than shown.
            if (getView() != null)
                Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void showWaitProgress() {
            TaskEditFragment.this.showWaitProgress();
        }

        @Override
        public void hideWaitProgress() {
            TaskEditFragment.this.hideWaitProgress();
        }

        @Override
        public void loadTaskEditBean(TaskEditBean taskEditBean) {
            // A null bean is ignored, and the screen keeps whatever it showed before.
            if (taskEditBean != null) {

                // Kept so that updateAuditResultView and a later commitTaskInfo can read the
                // loaded record.
                TaskEditFragment.this.taskEditBean = taskEditBean;

//                显示图片集合
                List<ImageListBean> imageListBeen = taskEditBean.getImage_list();

                // Maps each image bean to its URL string, in list order, before replacing the
                // layout's images.
                if (imageListBeen != null && imageListBeen.size() > 0) {
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < imageListBeen.size(); i++) {
                        imgList.add(imageListBeen.get(i).getUrl());
                    }
                    mViewBinding.mImagesLayout.repleceImgstrs(imgList);
                    mViewBinding.mImagesLayout.showGoneImageView();
                }
//                显示备注
                mViewBinding.mPasswordET.setText(taskEditBean.getRemarks());

//                显示结果状态
                if (!TextUtils.isEmpty(taskEditBean.getFlag()) && taskEditBean.getFlag().equals("2")) { // 审核中
                    // Flag "2" (pending) sets the gray stamp on mAuditResultImg and adds no reward
                    // rows. The text is prefixed with record_time.
                    mViewBinding.mAuditResultTV.setText(taskEditBean.getRecord_time() + " 该活动还在审核中");
                    mViewBinding.mAuditTipTV.setText("活动审核中，请耐心等待");
                    mViewBinding.mAuditResultImg.setImageResource(R.drawable.seal_pending_gray);

                } else if (!TextUtils.isEmpty(taskEditBean.getFlag()) && taskEditBean.getFlag().equals("3")) { // 审核通过
                    // Flags "3" and "8" both use the green stamp on mResultOKIV, hide
                    // mAuditResultStatus and build the reward list. "2" and "4" do none of that.
                    mViewBinding.mAuditResultTV.setText(taskEditBean.getRecord_time() + " 恭喜您审核通过");
                    mViewBinding.mAuditTipTV.setText("");
                    mViewBinding.mResultOKIV.setImageResource(R.drawable.seal_complete_green);
                    mViewBinding.mAuditResultStatus.setVisibility(View.GONE);
                    updateAuditResultView();
                } else if (!TextUtils.isEmpty(taskEditBean.getFlag()) && taskEditBean.getFlag().equals("4")) { // 审核不通过
                    mViewBinding.mAuditResultTV.setText(taskEditBean.getRecord_time() + " 审核不通过");
                    mViewBinding.mAuditTipTV.setText("下回请再努力哦～");
                    mViewBinding.mAuditResultImg.setImageResource(R.drawable.seal_notgo_green);

                } else if (!TextUtils.isEmpty(taskEditBean.getFlag()) && taskEditBean.getFlag().equals("8")) { // 结算完成
                    mViewBinding.mAuditResultTV.setText(taskEditBean.getRecord_time() + " 活动已结算完毕");
                    mViewBinding.mAuditTipTV.setText("");
                    mViewBinding.mAuditResultStatus.setVisibility(View.GONE);
                    mViewBinding.mResultOKIV.setImageResource(R.drawable.seal_complete_green);
                    updateAuditResultView();
                } else {
                    // Any other flag, null included, only clears the result text. The tip text and
                    // the stamps keep their earlier state.
                    mViewBinding.mAuditResultTV.setText("");
                }

            }
        }

    }

    /**
     * 获取上传的图片地址信息
     */
    private ArrayList<String> getSelectedImgList() {
        // Holds each selected Uri as a string, in the set's iteration order. The result is never
        // null and is empty when nothing is selected.
        ArrayList<String> selectedImgs = new ArrayList<>();
        Set<Uri> selectedImgSet = mViewBinding.mImagesLayout.getSelectedImages();
        for (Uri uri : selectedImgSet) {
            selectedImgs.add(uri.toString());
        }
        return selectedImgs;
    }

    /**
     * 更新审核结果视图
     */
    public void updateAuditResultView() {
        // The first row is always the total money with "元" appended, followed by one row per
        // skill. For a total of "12.5" and two skills, that gives three rows, the first valued
        // "12.5元". taskEditBean must already be set, as it is when loadTaskEditBean calls this.
        ArrayList<TaskResultBean> resultBeans = new ArrayList<>();
        TaskResultBean resultBean = new TaskResultBean();
        resultBean.taskResultName = "获得人民币";
        resultBean.taskResultValues = taskEditBean.getTask_total_money() + "元";
        resultBeans.add(resultBean);
        if (taskEditBean.getTask_skill_request() != null && taskEditBean.getTask_skill_request().size() > 0) {
            int size = taskEditBean.getTask_skill_request().size();
            for (int i = 0; i < size; i++) {
                TaskResultBean resultBean1 = new TaskResultBean();
                TaskSkillRequestBean skillRequestBean = taskEditBean.getTask_skill_request().get(i);
                resultBean1.taskResultName = skillRequestBean.getSkill_name();
                resultBean1.taskResultValues = skillRequestBean.getSkill_score();
                resultBeans.add(resultBean1);
            }
        }
        // Replaces the list's contents rather than appending, so repeated loads do not duplicate
        // rows.
        mViewBinding.mAuditResultRV.replaceData(resultBeans);
    }

    /**
     * 上传文件
     */
    private void onUploadPic(ArrayList<String> photos) {
        // Returns before showing progress, so no hide call is needed on this path.
        if (photos == null || photos.isEmpty())
            return;

        // Progress shown here is hidden again on both the success path and the error path below.
        showWaitProgress();
        // The work runs on the io scheduler and results arrive on the main thread. A null or empty
        // result counts as a failure, just like an error.
        onTransitionImageList(photos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<UploadFileModel>>() {
                    @Override
                    public void call(ArrayList<UploadFileModel> uploadFileModels) {
                        hideWaitProgress();
                        if (uploadFileModels != null && uploadFileModels.size() > 0)
                            commitTaskInfo(uploadFileModels);
                        else
                            taskEditView.showMsg("上传文件失败，请重新提交");
                    }
                }, throwable -> {
                    hideWaitProgress();
                    taskEditView.showMsg("上传文件失败，请重新提交");
                });
    }

    private Observable<ArrayList<UploadFileModel>> onTransitionImageList(@NonNull ArrayList<String> selectedImgList) {
        return Observable.create(new Observable.OnSubscribe<ArrayList<UploadFileModel>>() {
            @Override
            public void call(Subscriber<? super ArrayList<UploadFileModel>> subscriber) {
                // Emits null instead of an error for an empty list. onUploadPic treats that null
                // as a failed upload.
                if (selectedImgList == null || selectedImgList.isEmpty()) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }

                // The inner subscriber collects each uploaded file. On completion it emits the
                // whole list once, so commitTaskInfo runs a single time with every result.
                onUploadImgFile(selectedImgList).subscribe(new Subscriber<UploadFileModel>() {
                    ArrayList<UploadFileModel> imageModels = new ArrayList<>();

                    @Override
                    public void onCompleted() {
                        subscriber.onNext(imageModels);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onNext(UploadFileModel uploadFileModel) {
                        KLog.d("UploadFile", "上传文件onNext , 当前的localPath:" + uploadFileModel.localPath + ",urlPath:" + uploadFileModel.urlPath);
                        // A failed upload arrives too, without a urlPath: the upload as a whole fails.
                        if (TextUtils.isEmpty(uploadFileModel.urlPath)) {
                            // Stops taking further results before failing the outer stream. With
                            // three files and an empty urlPath on the second, the third is not
                            // collected and nothing is submitted.
                            unsubscribe();
                            subscriber.onError(new IllegalStateException("上传失败:" + uploadFileModel.localPath));
                            return;
                        }
                        imageModels.add(uploadFileModel);
                    }
                });
            }
        });
    }

    /**
     * 上传图片文件
     */
    private Observable<UploadFileModel> onUploadImgFile(ArrayList<String> taskImageInfoList) {
//        获取token
        return new TokenModel().getToken(new ApiConfig())
                .flatMap(new Func1<TokenModel, Observable<UploadFileModel>>() {
                    @Override
                    public Observable<UploadFileModel> call(TokenModel tokenModel) {
                        // Wraps each local path in a model marked not uploaded. Two paths give two
                        // models with localPath set and urlPath not yet filled.
                        ArrayList<UploadFileModel> modelList = new ArrayList<>();

                        for (String temp : taskImageInfoList) {
                            UploadFileModel model = new UploadFileModel();
                            model.isSuccessUpload = false;
                            model.localPath = temp;
                            modelList.add(model);
                        }
                        // flatMap starts the uploads only after the token has been emitted. A
                        // failure to get the token fails the whole upload stream.
                        return UploadFileUtils.getUploadFileObservable(getActivity(), tokenModel, modelList)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                });
    }

    /**
     * 提交审核信息给服务器
     */
    public void commitTaskInfo(ArrayList<UploadFileModel> uploadFileModels) {
        // Builds the submission from the argument values, the remarks field text and the uploaded
        // URLs.
        CompleteTaskRequestInfoModel completeTaskRequestInfoModel = new CompleteTaskRequestInfoModel();
        completeTaskRequestInfoModel.setTask_id(taskId); // 任务ID
        completeTaskRequestInfoModel.setId(taskEditBean != null ? taskEditBean.getId() + "" : ""); // 详情记录ID
        completeTaskRequestInfoModel.remarks = mViewBinding.mPasswordET.getText().toString(); // 备注

        ArrayList<ImageInfoModel> imageInfoModels = new ArrayList<>();
        // Creates one ImageInfoModel per uploaded file, in upload order. A null entry gets an
        // empty URL.
        for (int i = 0; i < uploadFileModels.size(); i++) {
            ImageInfoModel imageInfoModel = new ImageInfoModel();
            UploadFileModel uploadFileModel = uploadFileModels.get(i);
            imageInfoModel.setUrl(uploadFileModel != null ? uploadFileModel.urlPath : "");

            imageInfoModels.add(imageInfoModel);
        }
        completeTaskRequestInfoModel.setId(id);
        // taskType comes straight from the arguments and may be null.
        completeTaskRequestInfoModel.task_type = taskType; // 任务类型
        completeTaskRequestInfoModel.setImage_list(imageInfoModels); // 图片信息

        // The presenter sends the request. The result comes back through the TaskEditView instance
        // it was given in initPresenter.
        mPresenter.completeTask(completeTaskRequestInfoModel);
    }
}
