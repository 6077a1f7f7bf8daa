/*
 * Callback receiving the page number of a list load that finished loading.
 */
package com.normero.mvp.lib.base.listview.Interface;

public interface IOnLoadedDataListener {
    void onLoadedDataCallBack(int page);
}
