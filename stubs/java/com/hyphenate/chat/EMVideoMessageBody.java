// Stand-in for the Hyphenate IM SDK (not served here): a video body with its thumbnail and length in seconds.
package com.hyphenate.chat;

import android.os.Parcel;

import java.io.File;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String mThumbnailPath;
    private final int mLength;

    public EMVideoMessageBody(File videoFile, String thumbnailPath, int length) {
        super(videoFile);
        mThumbnailPath = thumbnailPath;
        mLength = length;
    }

    protected EMVideoMessageBody(Parcel in) {
        super(in);
        mThumbnailPath = in.readString();
        mLength = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mThumbnailPath);
        dest.writeInt(mLength);
    }

    public static final Creator<EMVideoMessageBody> CREATOR = new Creator<EMVideoMessageBody>() {
        @Override
        public EMVideoMessageBody createFromParcel(Parcel source) {
            return new EMVideoMessageBody(source);
        }

        @Override
        public EMVideoMessageBody[] newArray(int size) {
            return new EMVideoMessageBody[size];
        }
    };
}
