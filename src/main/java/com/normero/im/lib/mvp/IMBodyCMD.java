package com.normero.im.lib.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.normero.im.lib.entity.IMBaseBody;
import com.hyphenate.chat.EMCmdMessageBody;

import java.util.Map;

/**
 * Wraps an SDK command body and exposes its action and parameters. Instances are Parcelable: the
 * base fields are written first, then the wrapped body. The Parcel constructor reads them back in
 * the same order by calling super(in) before reading the body.
 */
public class IMBodyCMD extends IMBaseBody implements Parcelable {
    private EMCmdMessageBody mCmdMessageBody;

    IMBodyCMD(EMCmdMessageBody body) {
        mCmdMessageBody = body;
    }

//--------------------Tools---------------------//

    public String action() {
        // Returns "" when no body is wrapped, as after the no-arg constructor.
        return mCmdMessageBody != null ? mCmdMessageBody.action() : "";
    }

    public Map<String, String> getParams() {
        // Returns null, not an empty map, when no body is wrapped, so callers must check.
        return mCmdMessageBody != null ? mCmdMessageBody.getParams() : null;
    }

//--------------------Tools---------------------//


    public IMBodyCMD() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.mCmdMessageBody, flags);
    }

    protected IMBodyCMD(Parcel in) {
        super(in);
        // Uses the SDK body's class loader so the parcelled body can be rebuilt; a null body that
        // was written reads back as null.
        this.mCmdMessageBody = in.readParcelable(EMCmdMessageBody.class.getClassLoader());
    }

    public static final Creator<IMBodyCMD> CREATOR = new Creator<IMBodyCMD>() {
        @Override
        public IMBodyCMD createFromParcel(Parcel source) {
            return new IMBodyCMD(source);
        }

        @Override
        public IMBodyCMD[] newArray(int size) {
            return new IMBodyCMD[size];
        }
    };
}
