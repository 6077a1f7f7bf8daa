/*
 * Composite list widget that inflates a SwipeRefreshLayout around an XRecyclerView and offers one
 * chainable API over both. Many calls pass straight to the inner list, while removeItem,
 * updateItem, getBeans and isHasHeadView reach the CoreAdapter through getAdapter. The inner list
 * reports paging through three callbacks. This view drives the refresh spinner from those
 * callbacks and forwards them to its own listeners, and a pull gesture calls reFetch.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.normero.mvp.lib.R;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnScrollListenr;
import com.normero.mvp.lib.base.listview.event.BaseTraverseItemEvent;

import java.io.Serializable;
import java.util.List;

public  class TRecyclerView<T extends IListBean>  extends LinearLayout{
    /**
     * Pull-to-refresh container whose spinner tracks the loading of page 1.
     */
    private SwipeRefreshLayout swiperefresh;
    private XRecyclerView recyclerview;
    /**
     * Caller listeners; each is optional and checked for null before use.
     */
    private IOnEmptyDataListener mIOnEmptyDataListener;
    private IOnLoadedDataListener mIOnLoadedDataListener;
    private IOnLoadingDataListener mIOnLoadingDataListener;
    public TRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public TRecyclerView(Context context,AttributeSet att) {
        super(context,att);
        init(context);
    }

    public void init(final Context context){
        // Inflating must come first so the findViewById lookups below find both views.
        inflate(getContext(), R.layout.mvp_lib_listview_layout,this);
        swiperefresh = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        recyclerview = (XRecyclerView) findViewById(R.id.xrecyclerview);
        // initView uses swiperefresh, so it has to follow the lookups.
        initView();
        recyclerview.setOnLoadingDataListener(new IOnLoadingDataListener() {
            @Override
            public void onLoadingDataCallBack(int page) {
                // Only a load of page 1 shows the spinner, and only that load is reported to the
                // caller.
                swiperefresh.setRefreshing(page == 1);
                if(mIOnLoadingDataListener != null  && page == 1){
                    mIOnLoadingDataListener.onLoadingDataCallBack(page);
                }
            }
        }).setOnLoadedDataListener(new IOnLoadedDataListener() {
            @Override
            public void onLoadedDataCallBack(int page) {
                // Every finished page, first or later, stops the spinner and reaches the caller's
                // loaded listener.
                swiperefresh.setRefreshing(false);
                if(mIOnLoadedDataListener != null){
                    mIOnLoadedDataListener.onLoadedDataCallBack(page);
                }
            }
        }).setOnEmptyDataListener(new IOnEmptyDataListener() {
            @Override
            public void onEmptyDataCallBack(int page) {
                // An empty result also stops the spinner, but the caller is told only when page 1
                // is empty.
                swiperefresh.setRefreshing(false);
                if(mIOnEmptyDataListener != null  && page == 1){
                    mIOnEmptyDataListener.onEmptyDataCallBack(page);
                }
            }
        });
    }


    private void initView() {
        swiperefresh.setColorSchemeResources(android.R.color.holo_blue_bright);
        // Refreshing starts enabled; setIsRefreshable can turn it off.
        swiperefresh.setEnabled(true);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // A pull goes through reFetch, the same entry point callers use.
                reFetch();
            }
        });
    }

    /**
     * 设置LayoutManager
     * @param layout
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerview.setLayoutManager(layout);
    }

    /**
     * 获取LayoutManager
     * @return
     */
    public RecyclerView.LayoutManager getLayoutManager() {
       return  recyclerview.getLayoutManager();
    }

    /**
     * 设置滚动监听器
     *
     * @param iOnScrollListenr
     */
    public TRecyclerView setOnScrollListener(IOnScrollListenr iOnScrollListenr) {
        recyclerview.setOnScrollListener(iOnScrollListenr);
        return this;
    }

    /**
     * Stored here because the inner list already holds the relay listeners registered in init, and
     * those relays call this one.
     */
    public TRecyclerView setOnEmptyDataListener(IOnEmptyDataListener onEmptyDataListener){
        mIOnEmptyDataListener = onEmptyDataListener;
        return this;
    }

    public TRecyclerView setOnLoadedDataListener(IOnLoadedDataListener onLoadedDataListener){
        mIOnLoadedDataListener = onLoadedDataListener;
        return this;
    }

    public TRecyclerView setOnLoadingDataListener(IOnLoadingDataListener onLoadingDataListener){
        mIOnLoadingDataListener = onLoadingDataListener;
        return this;
    }

    /**
     * 滚动到某一项
     * @param position
     * @return
     */
    public TRecyclerView scrollToPosition(int position) {
        recyclerview.scrollToPosition(position);
        return this;
    }


    public CoreAdapter getAdapter(){
        // Cast to CoreAdapter, so the inner list's adapter must be one; the item methods below
        // depend on it.
        return  (CoreAdapter)recyclerview.getAdapter();
    }

    /**
     * 设置为刷新状态
     *
     * @param isRefreshing
     * @return
     */
    public TRecyclerView setRefreshing(boolean isRefreshing) {
        swiperefresh.setRefreshing(isRefreshing);
        return this;
    }

    /**
     * 设置是否能刷新，默认为true
     *
     * @param isRefreshable
     * @return
     */
    public TRecyclerView setIsRefreshable(boolean isRefreshable) {
        swiperefresh.setEnabled(isRefreshable);
        return this;
    }

    /**
     * 设置页头View
     * @param cla
     */
    public TRecyclerView setHeadView(@NonNull Class<? extends BaseViewHolder> cla) {
        recyclerview.setHeadView(cla);
        return this;
    }

    /**
     * 设置页脚view
     * @param
     */
    public TRecyclerView setFooterView(Class<? extends BaseViewHolder>  cla) {
        recyclerview.setFooterView(cla);
        return this;
    }

    /**
     * 设置列表View
     * @param
     */
    public TRecyclerView setItemView(@NonNull Class<? extends BaseViewHolder<T> >cla) {
        // The item holder must be bound to T, the row type this view is declared with.
        recyclerview.setItemView(cla);
        return this;
    }

    /**
     * 设置presenter
     * @param presenter
     * @param <P>
     * @return
     */
    public<P extends BasePresenter> TRecyclerView setPresenter(P presenter) {
        recyclerview.setPresenter(presenter);
        return this;
    }

    /**
     * 更新HEAD 同时
     *  @param data
     */
    public TRecyclerView updateHeadData(T data) {
        recyclerview.updateHeadData(data);
        return this;
    }

    /**
     * Both overloads, for a T row and for a plain Serializable, pass the object to the inner list.
     */
    public TRecyclerView updateHeadData(Serializable param) {
        recyclerview.updateHeadData(param);
        return this;
    }

    /**
     * 更新Foot 数据
     * @param data
     * @return
     */
    public TRecyclerView updateFootData(T data) {
        recyclerview.updateFootData(data);
        return this;
    }

    public TRecyclerView updateFootData(Serializable param) {
        recyclerview.updateFootData(param);
        return this;
    }

    public List<T> getBeans() {
        // This is the adapter's live item list, so changes made through it skip adapter
        // notifications.
        return getAdapter().getBeans();
    }

    /**
     * 替换数据
     *
     * @param datas
     * @return
     */
    public TRecyclerView replaceData(List<T> datas) {
        recyclerview.replaceData(datas);
        return this;
    }

    public TRecyclerView setMaxPageCount(int maxPageCount){
        recyclerview.setMaxPageCount(maxPageCount);
        return this;
    }

    /**
     * 删除某一项
     * @param position
     */
    public TRecyclerView removeItem(int position){
        // position indexes the items, not the rows; the adapter adds the head offset itself.
        getAdapter().removeItem(position);
        return this;
    }

    /**
     * 更新某一项数据
     * @param position
     * @param item
     */
    public TRecyclerView updateItem(int position, T item){
        // Replaces the item at that index and refreshes its row.
        getAdapter().updateItem(position,item);
        return this;
    }
    public <D extends Serializable> TRecyclerView setParam(D params) {
        recyclerview.setParam(params);
       return this;
    }

    public boolean isHasHeadView() {
        // isHasHader is 1 once a head holder class has reached the adapter, and 0 otherwise.
        return (getAdapter().isHasHader > 0);
    }

    public void reFetch(){
        // The pull gesture uses reFetch; both calls are handled by the inner list.
        recyclerview.reFetch();
    }
    public void fetch(){
        recyclerview.fetch();
    }


    /**
     * 注册遍历所有ITEM事件,如全选 反选
     * @return
     */
    public<RIE extends BaseTraverseItemEvent> TRecyclerView onRegisterTraverseItemEvent(Class<RIE> traverseItemEventClass){

        if(recyclerview != null) {
            recyclerview.onRegisterTraverseItemEvent(traverseItemEventClass);
        }
        return this;
    }

}
