package com.normero.im.lib.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.normero.im.lib.entity.IMBaseBody;
import com.hyphenate.chat.EMFileMessageBody;

import java.io.Serializable;

/**
 * Wraps an SDK file body so callers can read and change its name, local path, remote URL, secret
 * and download status without SDK types. Every accessor checks for a missing body: getters return
 * "" and setters do nothing. Like IMBodyCMD, it is Parcelable in base-then-body order, and it is
 * also marked Serializable.
 */
public class IMBodyFile extends IMBaseBody implements Parcelable, Serializable {
    /**
     * App-side copy of the SDK download states, so callers need no SDK import.
     */
    public enum EMDownloadStatus {
        DOWNLOADING, //下载中
        SUCCESSED, // 下载成功
        FAILED, // 下载失败
        PENDING, // 等待下载
    }

    /**
     * Protected, so subclasses can reach the SDK body directly.
     */
    protected EMFileMessageBody fileMessageBody;

    /**
     * Package-private; IMBaseMsgEntity.getBody creates these for file bodies that matched no
     * earlier branch.
     */
    IMBodyFile(EMFileMessageBody fileMessageBody) {
        this.fileMessageBody = fileMessageBody;
    }


    //--------------------Tools---------------------//
    public String getFileName() {
        return fileMessageBody != null ? fileMessageBody.getFileName() : "";
    }

    public void setFileName(String fileName) {
        if (fileMessageBody != null) {
            fileMessageBody.setFileName(fileName);
        }
    }

    public String getLocalUrl() {
        return fileMessageBody != null ? fileMessageBody.getLocalUrl() : "";
    }

    public void setLocalUrl(String localUrl) {
        if (fileMessageBody != null) {
            fileMessageBody.setLocalUrl(localUrl);
        }
    }

    public String getRemoteUrl() {
        return fileMessageBody != null ? fileMessageBody.getRemoteUrl() : "";
    }

    public void setRemoteUrl(String remoteUrl) {
        if (fileMessageBody != null) {
            fileMessageBody.setRemoteUrl(remoteUrl);
        }
    }

    public String getSecret() {
        return fileMessageBody != null ? fileMessageBody.getSecret() : "";
    }

    public void setSecret(String secret) {
        if (fileMessageBody != null) {
            fileMessageBody.setSecret(secret);
        }
    }

    /**
     * Read-only here; there is no matching setter.
     */
    public String displayName() {
        return fileMessageBody != null ? fileMessageBody.displayName() : "";
    }

    /**
     * Maps the SDK states one to one. With no body, or an SDK value matching none of the four
     * cases, it returns DOWNLOADING rather than FAILED, so callers see a missing body as an active
     * download.
     */
    public EMDownloadStatus downloadStatus() {
        if (fileMessageBody != null) {
            switch (fileMessageBody.downloadStatus()) {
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
        return EMDownloadStatus.DOWNLOADING;
    }
    //--------------------Tools---------------------//


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the Parcel constructor reads them in this same order.
        dest.writeParcelable(this.fileMessageBody, flags);
    }

    protected IMBodyFile(Parcel in) {
        super(in);
        // Reads with the SDK body's class loader, after super(in) has consumed the base fields.
        this.fileMessageBody = in.readParcelable(EMFileMessageBody.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<IMBodyFile> CREATOR = new Creator<IMBodyFile>() {
        @Override
        public IMBodyFile createFromParcel(Parcel source) {
            return new IMBodyFile(source);
        }

        @Override
        public IMBodyFile[] newArray(int size) {
            return new IMBodyFile[size];
        }
    };
}
