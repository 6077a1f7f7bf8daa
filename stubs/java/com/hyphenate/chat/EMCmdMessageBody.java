// Stand-in for the Hyphenate IM SDK (not served here): a command (pass-through) message body.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class EMCmdMessageBody extends EMMessageBody implements Parcelable {
    private final String mAction;
    private HashMap<String, String> mParams = new HashMap<>();

    public EMCmdMessageBody(String action) {
        mAction = action;
    }

    public String action() {
        return mAction;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    @Override
    EMMessageBody copyForRecipient() {
        EMCmdMessageBody copy = (EMCmdMessageBody) super.copyForRecipient();
        copy.mParams = new HashMap<>(mParams);
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAction);
        dest.writeMap(mParams);
    }

    public static final Creator<EMCmdMessageBody> CREATOR = new Creator<EMCmdMessageBody>() {
        @Override
        public EMCmdMessageBody createFromParcel(Parcel source) {
            EMCmdMessageBody body = new EMCmdMessageBody(source.readString());
            source.readMap(body.mParams, EMCmdMessageBody.class.getClassLoader());
            return body;
        }

        @Override
        public EMCmdMessageBody[] newArray(int size) {
            return new EMCmdMessageBody[size];
        }
    };
}
