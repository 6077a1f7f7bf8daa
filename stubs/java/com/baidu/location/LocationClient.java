// Stand-in for the Baidu location SDK (a device service). There is no positioning here: the device's
// position comes from the system property "ants.location" = "lat,lng[,address[,city[,country]]]",
// else a default in Beijing, as a GPS fix. start() and requestLocation() deliver one fix on the main
// thread to each registered listener; the address parts only when the option asks for them.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    static final String DEFAULT_LOCATION = "39.9087,116.3975,北京市东城区东长安街,北京市,中国";

    private final Context mContext;
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
        mContext = context;
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        mStarted = true;
        requestLocation();
    }

    public void requestLocation() {
        mHandler.post(() -> {
            if (!mStarted) {
                return;
            }
            BDLocation location = currentLocation(mOption.isNeedAddress());
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                if (!mStarted) {
                    break;
                }
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    static BDLocation currentLocation(boolean withAddress) {
        String setting = System.getProperty("ants.location", DEFAULT_LOCATION);
        String[] parts = setting.split(",", -1);
        String[] defaults = DEFAULT_LOCATION.split(",", -1);
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeGpsLocation);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            parts = defaults;
            location.setLatitude(Double.parseDouble(parts[0]));
            location.setLongitude(Double.parseDouble(parts[1]));
        }
        if (withAddress) {
            location.setAddrStr(parts.length > 2 ? parts[2].trim() : null);
            location.setCity(parts.length > 3 ? parts[3].trim() : null);
            location.setCountry(parts.length > 4 ? parts[4].trim() : null);
        }
        return location;
    }
}
