// Stand-in for the Hyphenate IM SDK (not served here): a body carrying a file. The sender's copy
// points at its own file; on send the stand-in server stores the file under a remote url and
// secret, and the recipient's copy gets it downloaded to its own local path.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class EMFileMessageBody extends EMMessageBody implements Parcelable {
    public enum EMDownloadStatus {
        DOWNLOADING,
        SUCCESSED,
        FAILED,
        PENDING
    }

    private String mFileName;
    private String mLocalUrl;
    private String mRemoteUrl;
    private String mSecret;
    private EMDownloadStatus mDownloadStatus = EMDownloadStatus.SUCCESSED;

    public EMFileMessageBody(File localFile) {
        mLocalUrl = localFile.getAbsolutePath();
        mFileName = localFile.getName();
    }

    protected EMFileMessageBody(Parcel in) {
        mFileName = in.readString();
        mLocalUrl = in.readString();
        mRemoteUrl = in.readString();
        mSecret = in.readString();
        mDownloadStatus = EMDownloadStatus.values()[in.readInt()];
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    public void setLocalUrl(String localUrl) {
        mLocalUrl = localUrl;
    }

    public String getRemoteUrl() {
        return mRemoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        mRemoteUrl = remoteUrl;
    }

    public String getSecret() {
        return mSecret;
    }

    public void setSecret(String secret) {
        mSecret = secret;
    }

    public String displayName() {
        return mFileName;
    }

    public EMDownloadStatus downloadStatus() {
        return mDownloadStatus;
    }

    void setDownloadStatus(EMDownloadStatus status) {
        mDownloadStatus = status;
    }

    @Override
    EMMessageBody copyForRecipient() {
        EMFileMessageBody copy = (EMFileMessageBody) super.copyForRecipient();
        copy.mLocalUrl = null;
        copy.mDownloadStatus = EMDownloadStatus.PENDING;
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFileName);
        dest.writeString(mLocalUrl);
        dest.writeString(mRemoteUrl);
        dest.writeString(mSecret);
        dest.writeInt(mDownloadStatus.ordinal());
    }

    public static final Creator<EMFileMessageBody> CREATOR = new Creator<EMFileMessageBody>() {
        @Override
        public EMFileMessageBody createFromParcel(Parcel source) {
            return new EMFileMessageBody(source);
        }

        @Override
        public EMFileMessageBody[] newArray(int size) {
            return new EMFileMessageBody[size];
        }
    };
}
