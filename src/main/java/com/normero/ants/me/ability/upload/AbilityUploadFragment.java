/*
 * Lets the user pick certificate images, uploads them as files and then saves the remote address
 * through the presenter. Tapping save reads the chosen URIs from the image layout and fetches an
 * upload token. It then uploads each file and collects the results into one list on the main
 * thread, and passes only the first result's URL to AbilityUploadPresenter. The presenter answers
 * through showMsg and uploadSuc, and uploadSuc pops this fragment. The wait progress covers the
 * file upload stage and is hidden before the presenter call starts.
 */
package com.normero.ants.me.ability.upload;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.databinding.ActivityAbilityUploadFragmentBinding;
import com.normero.ants.utils.ProcessUtil;
import com.normero.ants.widget.DynImageLayout;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerListener;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;
import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.lib.thirdutils.upload_file.UploadFileModel;
import com.normero.lib.thirdutils.upload_file.UploadFileUtils;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@ActivityFragmentInject(contentViewId = R.layout.activity_ability_upload_fragment)
public class AbilityUploadFragment extends BaseFragment<AbilityUploadPresenter, AbilityUploadModule> implements AbilityUploadContract.View{

    /**
     * Set in initView, and every helper that reads the selected images goes through it, so none of
     * them may run before the view is bound.
     */
    private ActivityAbilityUploadFragmentBinding mViewBinding;

    public static AbilityUploadFragment getInstance() {
        AbilityUploadFragment fragment = new AbilityUploadFragment();
        return fragment;
    }

    private UploadCallBack uploadCallBack;

    public void setUploadCallBack(UploadCallBack uploadCallBack){
        this.uploadCallBack = uploadCallBack;
    }

    @Override
    protected void initView(View fragmentRootView) {
        // The binding is made on the root_layout child found inside the fragment's root view, not
        // on the root view itself.
        mViewBinding =  DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.mImagesLayout.setOnAddImageListener(new DynImageLayout.OnAddImageListener() {

            @Override
            public void OnRequestAdd() {
                // The picker is given the current selection as its starting list, and the photos
                // it returns are handed to repleceImgstrs on the image layout.
                new PhotoPickerUtils(mContext).onPhotoPicker(1, true, false, true, getSelectedImgList(), new PhotoPickerListener() {
                    @Override
                    public void onPhotoPickerCallBack(ArrayList photos) {
                        mViewBinding.mImagesLayout.repleceImgstrs(photos);
                    }
                });
            }
        });
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        mViewBinding.commonTopTitle.actionbarTitle.setText("上传证书");
        mViewBinding.commonTopTitle.sureId.setText("保存");
        mViewBinding.commonTopTitle.sureId.setVisibility(View.VISIBLE);
        mViewBinding.commonTopTitle.sureId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is ignored while ProcessUtil.isProcessing() is true. Otherwise an empty
                // selection shows a prompt instead of uploading. Each getSelectedImgList call
                // builds a fresh list from the layout.
                if(!ProcessUtil.isProcessing()){
                    if (getSelectedImgList() != null && getSelectedImgList().size() > 0) {
                        onUploadPic(getSelectedImgList());
                    } else {
                        showMsg("请选择证书图片");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initPresenter() {
        // Hands the context, this view and the inherited module instance to the inherited
        // presenter, which must happen before any presenter call uses mView or mModel.
        mPresenter.setVM(mContext, this, mModel);
    }
    //----------------------------------------------实现 AbilityUploadContract.View -------------------------------------------------------------------
    @Override
    public void showMsg(String msg) {
        // getView() is null once the fragment's view is gone, and Snackbar needs a view to attach
        // to, so in that case the message is dropped.
        if(getView()!=null){
            Snackbar.make(getView(),msg,Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void uploadSuc() {
        // Removes this fragment from the stack after the presenter reports a successful save.
        pop();
    }

    //------------------------------------------- 获取图片 地址上传文件-----------------------------------------------------------

    /**
     * 获取已选择的图片列表
     *
     * @return
     */
    private ArrayList<String> getSelectedImgList() {
        // Converts each selected Uri to its string form, and the order follows the iteration of
        // the Set returned by getSelectedImages.
        ArrayList<String> selectedImgs = new ArrayList<>();
        Set<Uri> selectedImgSet = mViewBinding.mImagesLayout.getSelectedImages();
        for (Uri uri : selectedImgSet) {
            selectedImgs.add(uri.toString());
        }
        return selectedImgs;
    }

    /**
     * 上载文件, 并且得到其远程储存地址
     *
     * @param photos
     */
    private void onUploadPic(ArrayList<String> photos) {
        // Repeats the caller's check, so an empty list starts neither the progress indicator nor
        // an upload.
        if (photos == null || photos.isEmpty())
            return;
        showWaitProgress();
        // The upload is subscribed on the io scheduler and results are delivered on the Android
        // main thread, where the views and the presenter are touched.
        onTransitionImageList(photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<UploadFileModel>>() {
                    @Override
                    public void call(ArrayList<UploadFileModel> uploadFileModels) {
                        hideWaitProgress();
                        // Only element 0 is used: if two images are picked, two models are
                        // collected but only the first one's urlPath is sent. A null list, which
                        // is emitted for empty input, also lands in the failure branch here.
                        if(uploadFileModels != null && uploadFileModels.size() > 0){
                            mPresenter.uploadResumeMissionTheoryImg(uploadFileModels.get(0).urlPath);
                        }else{
                            showMsg("上传文件失败，请重新提交");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error from the token fetch or from any file upload ends up here, and
                        // the progress is hidden before the message is shown.
                        hideWaitProgress();
                        showMsg("上传文件失败，请重新提交");
                    }
                });
    }

    /**
     * 上传图片文件列表
     */
    private Observable<ArrayList<UploadFileModel>> onTransitionImageList(@NonNull final ArrayList<String> selectedImgList) {
        // Turns the per-file stream into one emission. The inner subscriber keeps each
        // UploadFileModel as it arrives and emits the whole list once the inner stream completes.
        return Observable.create(new Observable.OnSubscribe<ArrayList<UploadFileModel>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<UploadFileModel>> subscriber) {
                // Null or empty input emits null and then completes, so downstream code must
                // handle a null list.
                if (selectedImgList == null || selectedImgList.isEmpty()) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } else {
                    //上传文件
                    onUploadImgFile(selectedImgList).subscribe(new Subscriber<UploadFileModel>() {

                        // A fresh list is made for each inner subscriber, so results from separate
                        // subscriptions are never mixed.
                        ArrayList<UploadFileModel> imageModels = new ArrayList<>();

                        @Override
                        public void onCompleted() {
                            subscriber.onNext(imageModels);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error from any single file aborts the whole batch, and the models
                            // already collected are never emitted.
                            subscriber.onError(e);
                        }

                        @Override
                        public void onNext(UploadFileModel uploadFileModel) {
                            // Logs the local and remote path of each finished file before it is
                            // added.
                            KLog.d("UploadFile", "上传文件onNext , 当前的localPath:" + uploadFileModel.localPath + ",urlPath:" + uploadFileModel.urlPath);
                            imageModels.add(uploadFileModel);
                        }
                    });
                }
            }
        });
    }

    /**
     * 上载所有“本地”图片并得到其所在服务器的URL(仅用于 已选图片 来自“本地”相册中)
     *
     * @param taskImageInfoList 本地图片
     * @return
     */
    private Observable<UploadFileModel> onUploadImgFile(final ArrayList<String> taskImageInfoList) {
        //先获取文件令牌
        return new TokenModel().getToken(new ApiConfig()).flatMap(new Func1<TokenModel, Observable<UploadFileModel>>() {
            // Runs once the token request emits, and the token is then passed with the file list
            // to UploadFileUtils, so no file upload begins before a token exists.
            @Override
            public Observable<UploadFileModel> call(TokenModel tokenModel) {
                //创建文件列表
                ArrayList<UploadFileModel> modelList = new ArrayList<>();

                // Each path becomes a new UploadFileModel with isSuccessUpload false and only
                // localPath set, in the same order as the selected list.
                for (String temp : taskImageInfoList) {
                    UploadFileModel model = new UploadFileModel();
                    model.isSuccessUpload = false;
                    model.localPath = temp;
                    modelList.add(model);
                }
                //开始文件上传
                return UploadFileUtils.getUploadFileObservable(getActivity(),tokenModel, modelList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        });
    }

}
