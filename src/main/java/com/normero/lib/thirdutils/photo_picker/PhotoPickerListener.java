package com.normero.lib.thirdutils.photo_picker;

import java.util.ArrayList;

/**
 * Receives the paths of the photos picked or taken.
 */
public interface PhotoPickerListener {
    void onPhotoPickerCallBack(ArrayList photos);
}
