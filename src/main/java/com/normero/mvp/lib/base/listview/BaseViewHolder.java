/*
 * Base RecyclerView holder that CoreAdapter builds by reflection through a public constructor
 * taking a View, then wires to the adapter and presenter with the chained setters. Subclasses
 * report a layout resource for each item, which CoreAdapter uses both as the view type and as the
 * layout to inflate. Binds arrive with the row position stored in the view's tag.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.utils.ViewUtil;

import java.io.Serializable;

abstract public class BaseViewHolder<T extends IListBean> extends RecyclerView.ViewHolder implements Serializable {
    protected CoreAdapter mCoreAdapter;
    public Context mContext;
    private BasePresenter mBasePresenter;

    public BaseViewHolder(View v) {
        super(v);
        mContext = v.getContext();
        ViewUtil.autoFind(this , v);
    }

    BaseViewHolder setCoreAdapter(CoreAdapter coreAdapter){
        mCoreAdapter = coreAdapter;
        return this;
    }

    final <P extends BasePresenter> BaseViewHolder setPresenter(P presenter){
        this.mBasePresenter = presenter;
        return  this;
    }

    protected final BasePresenter getPresenter(){
        return mBasePresenter;
    }

    @LayoutRes
    abstract public int getViewType(T item);

    public void onBindViewHolder(View view,int position,T item){
        if(view !=null){
            // CommFooterVH reads this tag back as the row position.
            view.setTag(position);
        }
        onBindViewHolder(view,item);
    }

    abstract public void onBindViewHolder(View view,T item);
}
