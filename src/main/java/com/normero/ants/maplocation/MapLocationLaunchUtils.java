/*
 * Opens the map screen and passes a PoiInfo back to the caller through one shared instance and a
 * private Guava EventBus. launch starts MapLocationMainActivity, stores the listener and registers
 * this object. post sends the info, which onEventbus forwards to the stored listener, and then
 * unregisters this object.
 */
package com.normero.ants.maplocation;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

public class MapLocationLaunchUtils {


    private static MapLocationLaunchUtils instance = new MapLocationLaunchUtils();


    public static MapLocationLaunchUtils getInstance() {
        return instance;
    }

    private EventBus eventBus = new EventBus();


    private OnMapLocationListener mOnMapLocationListener;
    public interface OnMapLocationListener{
        void onLocation(PoiInfo info);
    }
    /**
     * 打开地图
     * @param context
     */
    public void launch(Context context, OnMapLocationListener onMapLocationListener) {
        MapLocationMainActivity.launch(context);
        mOnMapLocationListener = onMapLocationListener;
        eventBus.register(this);
    }



    public void post(PoiInfo info){
        eventBus.post(info);
        // Guava's default EventBus delivers on the posting thread, so the listener has already run
        // when this unregisters.
        eventBus.unregister(this);
    }

    @Subscribe
    public void onEventbus(PoiInfo info){
        if(mOnMapLocationListener != null){
            mOnMapLocationListener.onLocation(info);
        }
    }
}
