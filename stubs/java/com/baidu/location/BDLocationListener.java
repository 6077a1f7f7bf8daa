// Stand-in for the Baidu location SDK (a device service): receives fixes.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
