package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the PhotoPicker library's camera helper (not served here): makes a new image file
 * under the public DCIM/Camera folder and a capture intent that asks the camera to write there;
 * the file's path outlives a recreated activity through its saved state.
 */
public class ImageCaptureManager {

    private static final String KEY_PHOTO_PATH = "mCurrentPhotoPath";

    private final Context mContext;
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context context) {
        mContext = context;
    }

    /** @throws IOException when the image file cannot be made */
    public Intent dispatchTakePictureIntent() throws IOException {
        File photo = createImageFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        mCurrentPhotoPath = photo.getAbsolutePath();
        return intent;
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString(KEY_PHOTO_PATH, mCurrentPhotoPath);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        mCurrentPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
    }

    private File createImageFile() throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (!photo.createNewFile() && !photo.isFile()) {
            throw new IOException("cannot create " + photo);
        }
        return photo;
    }
}
