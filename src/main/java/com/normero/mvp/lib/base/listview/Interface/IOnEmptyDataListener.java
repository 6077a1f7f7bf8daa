/*
 * Callback receiving the page number of a list load that came back empty.
 */
package com.normero.mvp.lib.base.listview.Interface;

public interface IOnEmptyDataListener {
    void onEmptyDataCallBack(int page);
}
