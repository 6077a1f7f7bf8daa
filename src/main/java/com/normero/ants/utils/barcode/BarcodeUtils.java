/*
 * Starts a camera scan and hands the scanned text to a listener; it also builds code images. The
 * constructor registers the instance on the shared event bus. onQRByCamera checks the camera
 * permission on Android 6.0 and later, launches BarcodeActivity and stores the listener. When a
 * BarcodeEvent arrives, onEventBus passes its text on and unregisters, so each instance serves one
 * scan.
 */
package com.normero.ants.utils.barcode;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;

public class BarcodeUtils {

    private Context context;
    private BarcodeListener mBarcodeListener;

    public BarcodeUtils(Context context) {
        this.context = context;
        EventBus.getInstance().register(this);
    }

    // 二维码 扫描
    public void onQRByCamera(BarcodeListener listPhotoCallBack) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            new TedPermission(context).
                    setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    BarcodeActivity.launch(context);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    Toast.makeText(context, "没有拍照权限，无法拍照!", Toast.LENGTH_SHORT).show();
                    // A denial also unregisters, so this instance gets no later scan events.
                    EventBus.getInstance().unregister(BarcodeUtils.this);
                }
            }).setDeniedMessage("请设置拍照权限.[Setting] > [Permission]")
                    .setPermissions(Manifest.permission.CAMERA)
                    .check();
        } else {
            BarcodeActivity.launch(context);
        }
        // Stored after the launch call; the result reaches it later through onEventBus, and a
        // second call replaces the earlier listener.
        mBarcodeListener = listPhotoCallBack;
    }

    // 二维码 生成
    public Bitmap getQRBmp(String content,Bitmap bitmap) {
        // Always a 400x400 image; the bitmap is handed to the library as given.
        return CodeUtils.createImage(content, 400, 400, bitmap);
    }

    @Subscribe
    public void onEventBus(BarcodeEvent event) {
        if (mBarcodeListener != null) {
            mBarcodeListener.onPhotoPickerCallBack(event.qrResult);
        }
        EventBus.getInstance().unregister(this);
    }

}
