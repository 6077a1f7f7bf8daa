/*
 * Wraps an image message body from the Hyphenate SDK and exposes its thumbnail URL, thumbnail
 * secret, original-image flag, dimensions, file name and thumbnail path on top of the IMBodyFile
 * base. Every accessor first checks that the wrapped body really is an EMImageMessageBody. When it
 * is not, getters return a neutral value ("" for strings, 0 for sizes, false for the flag) and
 * setters do nothing, so callers never hit a failing cast. The thumbnail download status is
 * translated into this package's EMDownloadStatus enum.
 */
package com.normero.im.lib.mvp;

import android.os.Parcelable;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;

public class IMBodyImage extends IMBodyFile implements Parcelable {
    IMBodyImage(EMFileMessageBody fileMessageBody) {
        super(fileMessageBody);
    }

    /**
     * Guards every cast in this class: a null body or a file body of another kind makes each
     * accessor fall back to its default.
     */
    private boolean isCheck() {
        return fileMessageBody != null && fileMessageBody instanceof EMImageMessageBody;
    }

    /**
     * get thumbnail remote url
     */
    public String getThumbnailUrl() {
        return isCheck() ? ((EMImageMessageBody) fileMessageBody).getThumbnailUrl() : "";
    }

    /**
     * set thumbnail remote url
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        if (isCheck()) {
            ((EMImageMessageBody) fileMessageBody).setThumbnailUrl(thumbnailUrl);
        }
    }

    /**
     * get thumbnail secret key
     */
    public String getThumbnailSecret() {
        return isCheck() ? ((EMImageMessageBody) fileMessageBody).getThumbnailSecret() : "";
    }

    /**
     * set thumbnail secret key
     */
    public void setThumbnailSecret(String thumbnailSecret) {
        if (isCheck()) {
            ((EMImageMessageBody) fileMessageBody).setThumbnailSecret(thumbnailSecret);
        }
    }

    /**
     * False for a non-image body as well, so such a body reads the same as one not flagged to send
     * the original.
     */
    public boolean isSendOriginalImage() {
        return isCheck() ? ((EMImageMessageBody) fileMessageBody).isSendOriginalImage() : false;
    }

    /**
     * set if send original image
     */
    public void setSendOriginalImage(boolean isSendOriginalImage) {
        if (isCheck()) {
            ((EMImageMessageBody) fileMessageBody).setSendOriginalImage(isSendOriginalImage);
        }
    }

    /**
     * get image width
     */
    public int getWidth() {
        // Both this and getHeight return 0 for a non-image body, so 0 cannot be told apart from an
        // unknown size.
        return isCheck() ? ((EMImageMessageBody) fileMessageBody).getWidth() : 0;
    }

    /**
     * get image height
     */
    public int getHeight() {
        return isCheck() ? ((EMImageMessageBody) fileMessageBody).getHeight() : 0;
    }

    /**
     * get image file name
     */
    @Override
    public String getFileName() {
        return isCheck() ? ((EMImageMessageBody) fileMessageBody).getFileName() : "";
    }

    /**
     * get the path of thumbnail image
     */
    public String thumbnailLocalPath() {
        return isCheck() ? ((EMImageMessageBody) fileMessageBody).thumbnailLocalPath() : "";
    }

    /**
     * download status of thumbnail
     */
    public EMDownloadStatus thumbnailDownloadStatus() {
        if (isCheck()) {
            // Maps the SDK enum onto this package's EMDownloadStatus by name, one case per value.
            switch (((EMImageMessageBody) fileMessageBody).thumbnailDownloadStatus()) {
                case DOWNLOADING:
                    return EMDownloadStatus.DOWNLOADING;
                case SUCCESSED:
                    return EMDownloadStatus.SUCCESSED;
                case FAILED:
                    return EMDownloadStatus.FAILED;
                case PENDING:
                    return EMDownloadStatus.PENDING;
            }
        }
        // Reached when the body is not an image body or the SDK value matches none of the cases;
        // both report DOWNLOADING, so callers treat the thumbnail as not yet available.
        return EMDownloadStatus.DOWNLOADING;
    }

}
