// Stand-in for the Hyphenate IM SDK (not served here): a text message body.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class EMTextMessageBody extends EMMessageBody implements Parcelable {
    private final String mMessage;

    public EMTextMessageBody(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMessage);
    }

    public static final Creator<EMTextMessageBody> CREATOR = new Creator<EMTextMessageBody>() {
        @Override
        public EMTextMessageBody createFromParcel(Parcel source) {
            return new EMTextMessageBody(source.readString());
        }

        @Override
        public EMTextMessageBody[] newArray(int size) {
            return new EMTextMessageBody[size];
        }
    };
}
