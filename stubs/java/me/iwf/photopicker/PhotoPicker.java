package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for the PhotoPicker library's entry point (not served here): builds the intent for the
 * stand-in PhotoPickerActivity, which hands the chosen paths back under KEY_SELECTED_PHOTOS.
 */
public class PhotoPicker {

    /**
     * This stub sets the request code to 1001, while the PhotoPicker library's REQUEST_CODE is
     * 233, so the number seen in onActivityResult differs from the library's.
     */
    public static final int REQUEST_CODE = 1001;

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";
    static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private int mPhotoCount = 9;
        private boolean mShowCamera = true;
        private boolean mShowGif = false;
        private boolean mPreviewEnabled = true;
        private ArrayList<String> mSelected;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            mPhotoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            mShowCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            mShowGif = showGif;
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            mPreviewEnabled = previewEnabled;
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            mSelected = selected;
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, mPhotoCount);
            intent.putExtra(EXTRA_SHOW_CAMERA, mShowCamera);
            intent.putExtra(EXTRA_SHOW_GIF, mShowGif);
            intent.putExtra(EXTRA_PREVIEW_ENABLED, mPreviewEnabled);
            if (mSelected != null) {
                intent.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, mSelected);
            }
            return intent;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(getIntent(activity), requestCode);
        }
    }
}
