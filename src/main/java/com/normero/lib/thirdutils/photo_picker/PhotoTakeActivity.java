/*
 * Captures one photo with the camera and posts its file path as a PhotoPickerEvent. onCreate asks
 * ImageCaptureManager for a capture intent and, if that throws IOException, falls back to a plain
 * ACTION_IMAGE_CAPTURE intent; the request code records which one was used. onActivityResult then
 * either takes the path the manager holds or saves the returned thumbnail bitmap to the cache
 * directory. The manager's state is saved and restored across recreation so its path survives.
 */
package com.normero.lib.thirdutils.photo_picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.normero.mvp.lib.base.eventbus.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import me.iwf.photopicker.utils.ImageCaptureManager;

public class PhotoTakeActivity extends AppCompatActivity{

    /**
     * Request code for the manager's intent, whose photo path the manager keeps.
     */
    private static final int REQUEST_TAKE_PHOTO = 233;
    /**
     * Request code for the fallback intent, whose image arrives only as a bitmap extra.
     */
    private static final int REQUEST_CAMERA = 1;

    private ImageCaptureManager mImageCaptureManager;

    // 拍照
    public static void launch(Context context) {

        Intent intent = new Intent();
        intent.setClass(context , PhotoTakeActivity.class);

        context.startActivity(intent);

    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mImageCaptureManager = new ImageCaptureManager(PhotoTakeActivity.this);

        if (savedInstanceState != null) {
            // The camera was already launched before recreation; keep waiting for its result.
            mImageCaptureManager.onRestoreInstanceState(savedInstanceState);
            return;
        }


        Intent takePictureIntent;
        int requestCode;


            try {
                takePictureIntent = mImageCaptureManager.dispatchTakePictureIntent();
                requestCode = REQUEST_TAKE_PHOTO;
            } catch (IOException e) {

                takePictureIntent = new Intent();
                takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.addCategory(Intent.CATEGORY_DEFAULT);
                requestCode = REQUEST_CAMERA;
            }


        startActivityForResult(takePictureIntent, requestCode);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated activity can still read the current photo path in onActivityResult.
        mImageCaptureManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            // Without an output file the camera app returns a small Bitmap under the "data" extra;
            // with RESULT_OK but no such extra, nothing is posted here.
            if (requestCode == REQUEST_CAMERA && data != null && data.hasExtra("data")) {

                // 如果是默认拍照会执行这一步

                Bitmap bm = (Bitmap) data.getExtras().get("data");

                if (bm != null) {

                        try {

                            // 新建文件
                            File mImageFile =  createPhotoFile();
                            // createPhotoFile may return null, which makes this stream constructor
                            // throw; that and any write error are only printed, and no event is
                            // posted.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(mImageFile));
                            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                            bos.flush();
                            bos.close();

                            ArrayList<String> temps = new ArrayList<String>();
                            temps.add(mImageFile.getPath());

                            EventBus.getInstance().postEvent(new PhotoPickerEvent(temps));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                }


            }else if (requestCode == REQUEST_TAKE_PHOTO) {

                // 如果是自定义摄像头拍照会执行这一步
                ArrayList<String> temps = new ArrayList<String>();
                // The path comes from the manager, which chose the output file when it built the
                // intent.
                temps.add(mImageCaptureManager.getCurrentPhotoPath());

                EventBus.getInstance().postEvent(new PhotoPickerEvent(temps));
            }


        } else {
            // A cancelled capture posts no photos, so the waiting PhotoPickerUtils unregisters.
            EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
        }

        // Always finishes, whatever the result.
        finish();

    }


    private File createPhotoFile() {
        File mPhotoFile = null;


        File mPhotoFolder = getCacheDir();


        if (mPhotoFolder != null) {

            if (!mPhotoFolder.exists()) {
                mPhotoFolder.mkdirs();
            }

            // A random UUID per call gives each capture its own file, e.g. "<uuid>_geolo_take.jpg"
            // in the app cache directory.
            String fileName = UUID.randomUUID() + "_geolo_take.jpg";

            mPhotoFile = new File(mPhotoFolder,  fileName);
            // Any existing file of that name is removed so createNewFile starts from an empty
            // file; if creation fails, null is returned.
            if (mPhotoFile.exists()) mPhotoFile.delete();

            try {
                mPhotoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                mPhotoFile = null;
            }
        }
        return mPhotoFile;
    }



}
