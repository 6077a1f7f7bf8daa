package com.normero.im.lib.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.hyphenate.util.ImageUtils;

import java.io.File;

/**
 * Paths and decoding for chat images.
 */
public class IMImageUtils {

    /**
     * The thumbnail of an image sits beside it with a "th" prefix: "/a/b.jpg" gives "/a/thb.jpg".
     * An empty path gives "".
     */
    public static String getThumbnailImagePath(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return "";
        }
        File image = new File(imagePath);
        return new File(image.getParentFile(), "th" + image.getName()).getAbsolutePath();
    }

    /**
     * Decodes the file scaled down to about width x height; null when it is missing or no image.
     */
    public static Bitmap decodeScaleImage(String imagePath, int width, int height) {
        return ImageUtils.decodeScaleImage(imagePath, width, height);
    }
}
