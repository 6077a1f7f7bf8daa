// Stand-in for the Hyphenate IM SDK (not served here): a location message body.
package com.hyphenate.chat;

public class EMLocationMessageBody extends EMMessageBody {
    private final double mLatitude;
    private final double mLongitude;
    private final String mAddress;

    public EMLocationMessageBody(String address, double latitude, double longitude) {
        mAddress = address;
        mLatitude = latitude;
        mLongitude = longitude;
    }
}
