// Stand-in for the Hyphenate IM SDK (not served here): a voice clip body, length in seconds.
package com.hyphenate.chat;

import android.os.Parcel;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int mLength;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile);
        mLength = length;
    }

    protected EMVoiceMessageBody(Parcel in) {
        super(in);
        mLength = in.readInt();
    }

    public int getLength() {
        return mLength;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mLength);
    }

    public static final Creator<EMVoiceMessageBody> CREATOR = new Creator<EMVoiceMessageBody>() {
        @Override
        public EMVoiceMessageBody createFromParcel(Parcel source) {
            return new EMVoiceMessageBody(source);
        }

        @Override
        public EMVoiceMessageBody[] newArray(int size) {
            return new EMVoiceMessageBody[size];
        }
    };
}
