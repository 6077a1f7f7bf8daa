// Stand-in for the Baidu location SDK (a device service): what a fix should carry.
package com.baidu.location;

public class LocationClientOption {
    private boolean mIsNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return mIsNeedAddress;
    }
}
