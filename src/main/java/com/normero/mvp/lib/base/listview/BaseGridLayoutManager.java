/*
 * A RecyclerView grid with spanCount columns, laid out vertically by default.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class BaseGridLayoutManager extends GridLayoutManager {
    public BaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
