// Stand-in for the Hyphenate IM SDK (not served here): an image body. The stand-in server keeps
// one stored file per image, so the thumbnail url and secret are those of the image itself.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.os.Parcel;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private String mThumbnailUrl;
    private String mThumbnailSecret;
    private String mThumbnailLocalPath;
    private EMDownloadStatus mThumbnailDownloadStatus = EMDownloadStatus.SUCCESSED;
    private boolean mSendOriginalImage;
    private int mWidth;
    private int mHeight;

    public EMImageMessageBody(File imageFile) {
        super(imageFile);
        mThumbnailLocalPath = imageFile.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        mWidth = Math.max(options.outWidth, 0);
        mHeight = Math.max(options.outHeight, 0);
    }

    protected EMImageMessageBody(Parcel in) {
        super(in);
        mThumbnailUrl = in.readString();
        mThumbnailSecret = in.readString();
        mThumbnailLocalPath = in.readString();
        mThumbnailDownloadStatus = EMDownloadStatus.values()[in.readInt()];
        mSendOriginalImage = in.readInt() != 0;
        mWidth = in.readInt();
        mHeight = in.readInt();
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        mThumbnailUrl = thumbnailUrl;
    }

    public String getThumbnailSecret() {
        return mThumbnailSecret;
    }

    public void setThumbnailSecret(String thumbnailSecret) {
        mThumbnailSecret = thumbnailSecret;
    }

    public boolean isSendOriginalImage() {
        return mSendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        mSendOriginalImage = sendOriginalImage;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /** Never null, so callers can test it with new File(..).exists(). */
    public String thumbnailLocalPath() {
        return mThumbnailLocalPath == null ? "" : mThumbnailLocalPath;
    }

    void setThumbnailLocalPath(String path) {
        mThumbnailLocalPath = path;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return mThumbnailDownloadStatus;
    }

    void setThumbnailDownloadStatus(EMDownloadStatus status) {
        mThumbnailDownloadStatus = status;
    }

    @Override
    EMMessageBody copyForRecipient() {
        EMImageMessageBody copy = (EMImageMessageBody) super.copyForRecipient();
        copy.mThumbnailLocalPath = null;
        copy.mThumbnailDownloadStatus = EMDownloadStatus.PENDING;
        return copy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mThumbnailUrl);
        dest.writeString(mThumbnailSecret);
        dest.writeString(mThumbnailLocalPath);
        dest.writeInt(mThumbnailDownloadStatus.ordinal());
        dest.writeInt(mSendOriginalImage ? 1 : 0);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
    }

    public static final Creator<EMImageMessageBody> CREATOR = new Creator<EMImageMessageBody>() {
        @Override
        public EMImageMessageBody createFromParcel(Parcel source) {
            return new EMImageMessageBody(source);
        }

        @Override
        public EMImageMessageBody[] newArray(int size) {
            return new EMImageMessageBody[size];
        }
    };
}
