/*
 * Wraps a Hyphenate text message body and makes it Parcelable by writing the SDK body itself as a
 * nested Parcelable. The public no-argument constructor leaves the body null, in which case
 * getMessage returns an empty string.
 */
package com.normero.im.lib.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.normero.im.lib.entity.IMBaseBody;
import com.hyphenate.chat.EMTextMessageBody;

public class IMBodyText extends IMBaseBody implements Parcelable {
    private EMTextMessageBody mMessageBody;
    public IMBodyText() {
    }

    IMBodyText(EMTextMessageBody messageBody) {
        mMessageBody = messageBody;
    }

    public String getMessage() {
        return mMessageBody != null ? mMessageBody.getMessage() : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay symmetric with the Parcel constructor: exactly one nested Parcelable is
        // written, and it is read back with the SDK class's loader.
        dest.writeParcelable(this.mMessageBody, flags);
    }

    protected IMBodyText(Parcel in) {
        this.mMessageBody = in.readParcelable(EMTextMessageBody.class.getClassLoader());
    }

    public static final Creator<IMBodyText> CREATOR = new Creator<IMBodyText>() {
        @Override
        public IMBodyText createFromParcel(Parcel source) {
            return new IMBodyText(source);
        }

        @Override
        public IMBodyText[] newArray(int size) {
            return new IMBodyText[size];
        }
    };
}
