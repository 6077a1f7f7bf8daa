/*
 * Relays a gallery pick between PhotoPickerUtils and the PhotoPicker library. launch packs the
 * options into intent extras, onCreate unpacks them and starts the library picker for a result,
 * and onActivityResult posts the chosen paths as a PhotoPickerEvent and closes. The activity shows
 * nothing of its own; it exists to receive the picker's result.
 */
package com.normero.lib.thirdutils.photo_picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.normero.mvp.lib.base.eventbus.EventBus;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class PhotoPickersActivity  extends AppCompatActivity {

    // 选择相册照片
    public static void launch(Context context,int photoCount, boolean isShowCamera, boolean isShowGif, boolean isPreview, ArrayList<String> selectedImgList) {

        Intent intent = new Intent();
        intent.setClass(context , PhotoPickersActivity.class);

        Bundle bundle = new Bundle();

        // Keys here must match the ones read back in onCreate.
        bundle.putInt("photoCount",photoCount);
        bundle.putBoolean("isShowCamera", isShowCamera);
        bundle.putBoolean("isShowGif", isShowGif);
        bundle.putBoolean("isPreview", isPreview);
        bundle.putStringArrayList("selectedImgList", selectedImgList);

        intent.putExtras(bundle);

        context.startActivity(intent);

    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent!=null){

            Bundle bundle = intent.getExtras();

            if (bundle!=null){

                // Missing keys read as 0, false or null, so an intent lacking one of them still
                // opens the picker with those values.
                int photoCount = bundle.getInt("photoCount");
                boolean isShowCamera = bundle.getBoolean("isShowCamera");
                boolean isShowGif = bundle.getBoolean("isShowGif");
                boolean isPreview = bundle.getBoolean("isPreview");
                ArrayList<String> selectedImgList = bundle.getStringArrayList("selectedImgList");

                PhotoPicker.builder()
                        .setPhotoCount(photoCount)
                        .setShowCamera(isShowCamera)
                        .setShowGif(isShowGif)
                        .setPreviewEnabled(isPreview)
                        .setSelected(selectedImgList)
                        .start(PhotoPickersActivity.this, PhotoPicker.REQUEST_CODE);

                // Returning keeps the activity open to receive the picker's result.
                return;
            }
        }

        // Without extras nothing was requested, so the activity closes without posting any event.
        finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel or null data posts an event without photos, so the waiting PhotoPickerUtils
        // unregisters without calling its listener.
        if (requestCode == PhotoPicker.REQUEST_CODE){

            EventBus.getInstance().postEvent(new PhotoPickerEvent(resultCode == Activity.RESULT_OK && data != null ? data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS) : null));

        }

        // Finishes for any request code, so the relay never stays on screen after one result.
        finish();
    }

}
