/*
 * Starts the gallery picker or camera capture after a runtime permission check and hands the
 * resulting paths back to a caller's listener. Each instance registers itself on the shared
 * EventBus when built. A launch method opens PhotoPickersActivity or PhotoTakeActivity, which post
 * a PhotoPickerEvent when they finish, and onEventBus forwards that event and unregisters. Once it
 * has unregistered, after an event or a denied permission, the instance receives nothing more, so
 * it delivers at most one result.
 */
package com.normero.lib.thirdutils.photo_picker;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;

public class PhotoPickerUtils {

    private Context context;
    private PhotoPickerListener mPhotoPickerListener;

    public PhotoPickerUtils(Context context){
        this.context = context;
        // Registering here, not in the launch methods, means the instance listens from creation
        // on; calling a launch method after it has unregistered gets no callback.
        EventBus.getInstance().register(this);
    }

    public void onPreviewPhoto(){

    }

    public void onTakePhotoByCamera(final PhotoPickerListener listener) {
        // From API 23 on, permissions are checked at run time; older versions were granted them at
        // install, so the activity starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new TedPermission(context).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    PhotoTakeActivity.launch(context);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    Toast.makeText(context, "没有拍照权限，无法拍照!", Toast.LENGTH_SHORT).show();
                    // With no activity started, no event will arrive, so the instance unregisters
                    // itself here.
                    EventBus.getInstance().unregister(PhotoPickerUtils.this);
                }
            }).setDeniedMessage("请设置拍照权限.[Setting] > [Permission]").setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).check();
        } else {
            PhotoTakeActivity.launch(context);
        }
        // The listener is stored after the launch call; startActivity only queues the activity, so
        // its result event comes later and finds the listener set.
        mPhotoPickerListener = listener;
    }

    public void onPhotoPicker(final int photoCount, final boolean isShowCamera, final boolean isShowGif, final boolean isPreview, final ArrayList<String> selectedImgList, PhotoPickerListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            new TedPermission(context).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    PhotoPickersActivity.launch(context,photoCount,isShowCamera,isShowGif,isPreview,selectedImgList);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    Toast.makeText(context, "没有SD卡权限，无法获取相册和拍照!", Toast.LENGTH_SHORT).show();
                    EventBus.getInstance().unregister(PhotoPickerUtils.this);
                }
            }).setDeniedMessage("请设置SD卡读取权限和摄像机.[Setting] > [Permission]").setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).check();
        }else {
            PhotoPickersActivity.launch(context,photoCount,isShowCamera,isShowGif,isPreview,selectedImgList);
        }

        mPhotoPickerListener = listener;
    }

    /**
     * Forwards the picked or taken paths to the latest listener, then unregisters, so a second
     * event reaches nothing. A cancel comes without paths and only unregisters.
     */
    @Subscribe
    public void onEventBus(PhotoPickerEvent event){
        if (mPhotoPickerListener != null && event.returnPhotos != null){
            mPhotoPickerListener.onPhotoPickerCallBack(event.returnPhotos);
        }

        EventBus.getInstance().unregister(this);
    }

}
