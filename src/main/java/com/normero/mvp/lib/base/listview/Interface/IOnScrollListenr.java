/*
 * Has the same two callbacks as RecyclerView.OnScrollListener, so scroll state and offsets can be
 * passed on.
 */
package com.normero.mvp.lib.base.listview.Interface;

import android.support.v7.widget.RecyclerView;

public interface IOnScrollListenr {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
