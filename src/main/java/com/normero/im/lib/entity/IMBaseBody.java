package com.normero.im.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the message body wrappers (text, file, image, voice, command). It holds no state of its
 * own, so it writes nothing to a Parcel; subclasses write their body after calling super.
 */
public class IMBaseBody implements Parcelable, Serializable {

    public IMBaseBody() {
    }

    protected IMBaseBody(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
