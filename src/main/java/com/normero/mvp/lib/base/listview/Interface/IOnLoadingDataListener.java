/*
 * Callback receiving the page number of a list load that is starting.
 */
package com.normero.mvp.lib.base.listview.Interface;

public interface IOnLoadingDataListener {
    void onLoadingDataCallBack(int page);
}
