/*
 * Uploads local files to Qiniu storage with a server-issued token and writes each file's resulting
 * URL into its UploadFileModel. OnUploadFile compresses an image first and stores it under a
 * random key, while OnUploadEveryFile sends the file unchanged under its own file name. Both
 * report through OnUploadFileListener and, once the inputs pass their checks, block their caller
 * until the upload ends or 200 seconds pass. The list methods wrap one such call per model in a
 * Single subscribed on the io scheduler and merge them with RxUtils.RxMutilThreadMerge, so each
 * blocking upload runs on an io worker.
 */
package com.normero.lib.thirdutils.upload_file;

import android.content.Context;
import android.text.TextUtils;

import com.normero.mvp.lib.utils.RxUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadFileUtils {

    /**
     * Base prefixed to the key when the token carries no domin.
     */
    private static final String DOMAIN = "http://uploads.example/";

    private static final String TAG = "ImageUploadUtil.java";

    /**
     * System property naming the upload host ("host:port"); unset, the SDK finds its own host.
     */
    public static final String UPLOAD_HOST_PROPERTY = "normero.upload.host";

    /**
     * Builds a manager per upload; a non-empty host property pins every request to that single
     * host through FixedZone, otherwise the default configuration applies.
     */
    private static UploadManager newUploadManager() {
        String host = System.getProperty(UPLOAD_HOST_PROPERTY);
        if (TextUtils.isEmpty(host)) {
            return new UploadManager();
        }
        return new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{host})).build());
    }

    /**
     * Callbacks for one upload: start fires first, even before the inputs are checked, then
     * progress may fire repeatedly before complete or error.
     */
    public interface OnUploadFileListener{

        void start(UploadFileModel uploadFileModel);
        void progress(UploadFileModel uploadFileModel, double percent);
        void complete(UploadFileModel uploadFileModel);
        void error(UploadFileModel uploadFileModel, String info);

    }

    public static void OnUploadFile(final Context context, final TokenModel tokenModel, final UploadFileModel model, final OnUploadFileListener onUploadListener) {

        final OnUploadFileListener OnUploadListener = onUploadListener;

        // start fires before validation, so a listener sees start followed by error for a bad
        // input, and error may receive a null model.
        if (OnUploadListener != null) { OnUploadListener.start(model);}

        // Each failed check reports error and returns before the latch is created, so these cases
        // return at once.
        if (TextUtils.isEmpty(tokenModel.token)) {

            if (OnUploadListener != null) { OnUploadListener.error(model,"OnUploadFile --> uptoken == null");}
            return;
        }

        if (model == null) {
            if (OnUploadListener != null) { OnUploadListener.error(model, "OnUploadFile --> UploadFileModel == null");}
            return;
        }

        if (TextUtils.isEmpty(model.localPath)) {
            if (OnUploadListener != null) { OnUploadListener.error(model, "OnUploadFile --> localPath == null");}
            return;
        }

        final File localFile = new File(model.localPath);

        File updateFile;

        // The compressed file replaces the original when present; a null result or a failed
        // compression uploads the original unchanged.
        File compressedImageFile = null;
        try {
            compressedImageFile = new Compressor(context).compressToFile(localFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (compressedImageFile != null) {
             updateFile = compressedImageFile;
        }else {
             updateFile = localFile;
        }

        // put returns before the upload ends, so this one-count latch keeps the calling thread
        // here until the completion handler counts it down.
        final CountDownLatch signal = new CountDownLatch(1);
        UploadManager uploadManager = newUploadManager();
        // Key is a random UUID plus "_geolo_", with no extension, so each call gets a new key even
        // for the same file.
        String expectKey = UUID.randomUUID().toString() + "_geolo_";

        Map<String, String> params = new HashMap<String, String>();
        // One custom parameter is sent with the upload; the options also pass a null MIME type,
        // CRC checking on, the progress handler and no cancellation signal.
        params.put("x:foo", "fooval");

        UploadOptions opt = new UploadOptions(params, null, true,
                new UpProgressHandler() {

                    @Override
                    public void progress(String key, double percent) {

                        if (OnUploadListener!= null) {
                            // Percent is passed through as the SDK reports it; the model, not the
                            // key, identifies the file to the listener.
                            OnUploadListener.progress(model,percent);
                        }
                    }
                }, null);

        uploadManager.put(updateFile, expectKey, tokenModel.token,
                new UpCompletionHandler() {


                    @Override
                    public void complete(String key, ResponseInfo rinfo, JSONObject response) {


                        if (rinfo.isOK()) {

                            if (OnUploadListener != null) {

                                if (TextUtils.isEmpty(tokenModel.domin)) {

                                    model.urlPath = DOMAIN + key;

                                }else {

                                    model.urlPath = "http://" + tokenModel.domin + File.separator + key;
                                }

                                OnUploadListener.complete(model);
                            }

                        } else {

                            // The ResponseInfo's string form is appended to the message so the
                            // listener sees the SDK's failure details.
                            if (OnUploadListener != null) { OnUploadListener.error(model, "uploadManager -- complete , error info:" +rinfo);}
                        }

                        // Counted down on both success and failure, so the wait below ends either
                        // way.
                        signal.countDown();// 让阻塞的线程恢复执行

                    }

                }, opt);

        try {
            // If no callback arrives within 200 seconds the wait ends anyway and the method
            // returns with neither complete nor error fired; an interrupt likewise ends it, only
            // printing the exception.
            signal.await(200,TimeUnit.SECONDS);// 等待 countDown
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    /**
     * 当上传的图片上传完成后 返回模型Observable
     */
    public static Observable getUploadFileObservable(Context context,TokenModel tokenModel,ArrayList<UploadFileModel> waitUploadFileModelList) {
        // Each model in the list is uploaded with OnUploadFile; the returned Observable comes from
        // RxUtils.RxMutilThreadMerge over one Single per model.
        return RxUtils.RxMutilThreadMerge(getSubFuncList(context,tokenModel,waitUploadFileModelList));
    }

    private static ArrayList<Single<UploadFileModel>> getSubFuncList(final Context context, final TokenModel tokenModel, ArrayList<UploadFileModel> waitUploadFileModelList) {
        ArrayList<Single<UploadFileModel>> runSingleList = new ArrayList<>();

        // An empty list yields an empty list of Singles. Each Single captures its own model, so
        // models are uploaded independently.
        for (final UploadFileModel waitUploadFileModel : waitUploadFileModelList) {
            Single<UploadFileModel> subFunction = Single.create(new Single.OnSubscribe<UploadFileModel>() {



                @Override
                public void call(final SingleSubscriber<? super UploadFileModel> singleSubscriber) {

                    // 子线程
                    OnUploadFile(context, tokenModel, waitUploadFileModel, new OnUploadFileListener() {



                        @Override
                        public void start(UploadFileModel uploadFileModel) {

                        }

                        @Override
                        public void progress(UploadFileModel uploadFileModel, double percent) {

                        }

                        @Override
                        public void complete(UploadFileModel uploadFileModel) {

                            if (singleSubscriber != null) {
                                singleSubscriber.onSuccess(uploadFileModel);// 必须要让每次子线程结束
                            }
                        }

                        @Override
                        public void error(UploadFileModel uploadFileModel, String info) {
                            if (singleSubscriber != null) {
                                singleSubscriber.onSuccess(uploadFileModel);// 必须要让每次子线程结束
                            }
                        }
                    });
                }

            }).map(new Func1<UploadFileModel, UploadFileModel>() {

                // Identity mapping; the Single emits the same model object that was uploaded.
                @Override
                public UploadFileModel call(UploadFileModel result) {

                    return result;
                }
            }).subscribeOn(Schedulers.io());//指定 事件发送时 的线程环境

            runSingleList.add(subFunction);
        }
        return runSingleList;
    }


    /**
     * Same flow as OnUploadFile without compression, and with the key taken from the file name
     * instead of a random UUID, so uploading the same name again reuses the key.
     */
    public static void OnUploadEveryFile(TokenModel tokenModel, UploadFileModel model, OnUploadFileListener onUploadListener) {

        final OnUploadFileListener OnUploadListener = onUploadListener;

        if (OnUploadListener != null) { OnUploadListener.start(model);}

        if (TextUtils.isEmpty(tokenModel.token)) {

            if (OnUploadListener != null) { OnUploadListener.error(model,"OnUploadFile --> uptoken == null");}
            return;
        }

        if (model == null) {
            if (OnUploadListener != null) { OnUploadListener.error(model, "OnUploadFile --> UploadFileModel == null");}
            return;
        }

        if (TextUtils.isEmpty(model.localPath)) {
            if (OnUploadListener != null) { OnUploadListener.error(model, "OnUploadFile --> localPath == null");}
            return;
        }

        final File localFile = new File(model.localPath);

        File updateFile = localFile;


        final CountDownLatch signal = new CountDownLatch(1);
        UploadManager uploadManager = newUploadManager();

        // For "/sdcard/a/b.jpg" the last slash is at index 9 and the key becomes "b.jpg"; a path
        // with no slash leaves fileName empty.
        int position = model.localPath.lastIndexOf("/");

        String fileName = "";

        if (position != -1){

            fileName = model.localPath.substring(position + 1);

        }

        String expectKey = fileName;

        Map<String, String> params = new HashMap<String, String>();
        params.put("x:foo", "fooval");

        UploadOptions opt = new UploadOptions(params, null, true,
                new UpProgressHandler() {

                    @Override
                    public void progress(String key, double percent) {

                        if (OnUploadListener!= null) {
                            OnUploadListener.progress(model,percent);
                        }
                    }
                }, null);

        uploadManager.put(updateFile, expectKey, tokenModel.token,
                new UpCompletionHandler() {


                    @Override
                    public void complete(String key, ResponseInfo rinfo, JSONObject response) {


                        if (rinfo.isOK()) {

                            if (OnUploadListener != null) {

                                // Built the same way as in OnUploadFile, here from the file-name
                                // key, e.g. "b.jpg" appended after DOMAIN.
                                if (TextUtils.isEmpty(tokenModel.domin)) {

                                    model.urlPath = DOMAIN + key;

                                }else {

                                    model.urlPath = "http://" + tokenModel.domin + File.separator + key;
                                }

                                OnUploadListener.complete(model);
                            }

                        } else {

                            if (OnUploadListener != null) { OnUploadListener.error(model, "uploadManager -- complete , error info:" +rinfo);}
                        }

                        signal.countDown();// 让阻塞的线程恢复执行

                    }

                }, opt);

        try {
            // Same 200-second bound as OnUploadFile; on timeout the method returns with neither
            // callback fired.
            signal.await(200,TimeUnit.SECONDS);// 等待 countDown
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    /**
     * 当上传的图片上传完成后 返回模型Observable
     */
    public static Observable getUploadEveryFileObservable(TokenModel tokenModel,ArrayList<UploadFileModel> waitUploadFileModelList) {
        // Uploads every model with OnUploadEveryFile, uncompressed, merged through
        // RxUtils.RxMutilThreadMerge the same way as getUploadFileObservable.
        return RxUtils.RxMutilThreadMerge(getSubEveryFuncList(tokenModel,waitUploadFileModelList));
    }

    private static ArrayList<Single<UploadFileModel>> getSubEveryFuncList(final TokenModel tokenModel, ArrayList<UploadFileModel> waitUploadFileModelList) {
        ArrayList<Single<UploadFileModel>> runSingleList = new ArrayList<>();

        for (final UploadFileModel waitUploadFileModel : waitUploadFileModelList) {
            Single<UploadFileModel> subFunction = Single.create(new Single.OnSubscribe<UploadFileModel>() {



                @Override
                public void call(final SingleSubscriber<? super UploadFileModel> singleSubscriber) {

                    // 子线程
                    OnUploadEveryFile(tokenModel, waitUploadFileModel, new OnUploadFileListener() {



                        @Override
                        public void start(UploadFileModel uploadFileModel) {

                        }

                        @Override
                        public void progress(UploadFileModel uploadFileModel, double percent) {

                        }

                        @Override
                        public void complete(UploadFileModel uploadFileModel) {

                            if (singleSubscriber != null) {
                                singleSubscriber.onSuccess(uploadFileModel);// 必须要让每次子线程结束
                            }
                        }

                        @Override
                        public void error(UploadFileModel uploadFileModel, String info) {
                            if (singleSubscriber != null) {
                                singleSubscriber.onSuccess(uploadFileModel);// 必须要让每次子线程结束
                            }
                        }
                    });
                }

            }).map(new Func1<UploadFileModel,UploadFileModel>() {

                @Override
                public UploadFileModel call(UploadFileModel result) {

                    return result;
                }
            }).subscribeOn(Schedulers.io());//指定 事件发送时 的线程环境

            runSingleList.add(subFunction);
        }
        return runSingleList;
    }
}
