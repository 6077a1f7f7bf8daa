/*
 * XRecyclerView is a RecyclerView that loads its rows page by page through RxJava and can show an
 * optional head row and foot row. The holder classes passed to setHeadView, setFooterView and
 * setItemView decide the view types, and reflection on their generic superclass creates model
 * objects whose getPageAt(page, param, apiConfig) returns the data. fetch() advances the page
 * counter `begin`, subscribes to the item model and hands each result to the CoreAdapter with its
 * page number. The scroll listener calls fetch() again when the last row is visible, no load is
 * running and the adapter reports more data. While a traverse event class is registered, the view
 * subscribes to the shared EventBus and uses matching events to walk the loaded items.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnScrollListenr;
import com.normero.mvp.lib.base.listview.event.BaseTraverseItemEvent;
import com.normero.mvp.lib.base.rx.RxManage;
import com.google.common.eventbus.Subscribe;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 实现recycler和listview异步组合
 *
 */
public class XRecyclerView<HEAD extends IListBean,ITEM extends IListBean,FOOT extends IListBean> extends RecyclerView {

    private IOnScrollListenr mIOnScrollListener;

    private IOnEmptyDataListener mOnEmptyDataListener;
    private IOnLoadedDataListener mOnLoadedDataListener;
    private IOnLoadingDataListener mOnLoadingDataListener;
    /**
     * Page number of the latest item request: 0 before any fetch, 1 after the first. fetch()
     * increments it before building the request.
     */
    private int begin = 0;
    /**
     * True while an item request is in flight, so scrolling cannot start a second fetch; every
     * completion path of fetch() resets it.
     */
    private boolean hasLoading = false;

    private BasePresenter mPresenter;
    private CoreAdapter<HEAD, ITEM, FOOT> mCommAdapter;
    private Serializable mParamObject;
    private ITEM mItemModel;
    private HEAD mHeadModel;
    private FOOT mFootModel;
    private LayoutManager mLayoutManager;
    private RxManage mRxManage = new RxManage();
    /**
     * Latest item request, kept so the next fetch() can remove it from mRxManage before issuing
     * its own.
     */
    private Subscription mLastSubscription;

    public XRecyclerView(Context context) {
        super(context);
        init();
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mCommAdapter = new CoreAdapter<>(getContext());
        initLayoutManager();
        setAdapter(mCommAdapter);
        addOnScrollListener(new OnScrollListener() {

            // Stays 0 unless the layout manager is a LinearLayoutManager, so with other managers
            // the load-more test passes only when the adapter holds exactly one item.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mIOnScrollListener != null) {
                    mIOnScrollListener.onScrollStateChanged(recyclerView, newState);
                }
                // Loads the next page once scrolling stops on the last adapter position, e.g. 20
                // items and last visible position 19 gives 19 + 1 == 20.
                if (getAdapter() != null && newState == RecyclerView.SCROLL_STATE_IDLE && !hasLoading
                    && lastVisibleItem + 1 == getAdapter().getItemCount() && mCommAdapter.isHasMore) {
                    fetch();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mIOnScrollListener != null) {
                    mIOnScrollListener.onScrolled(recyclerView, dx, dy);
                }

                // Records the last visible position on every scroll, which the idle-state check
                // above compares against the item count.
                if (mLayoutManager !=null && mLayoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                }
            }
        });
    }

    /**
     * Overridable hook called from init() before the adapter is set, so that mLayoutManager is
     * already cached for the scroll listener.
     */
    protected void initLayoutManager() {
        setLayoutManager(new BaseLinearLayoutManager(getContext()));
        setHasFixedSize(true);
        setItemAnimator(new DefaultItemAnimator());
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing mRxManage drops the page requests added by fetch(). Unregistering here happens
        // even if onRegisterTraverseItemEvent() was never called, and re-attaching registers
        // again only when an event class was registered.
        if(mRxManage!=null){
            mRxManage.clear();
        }
        // Rolls back an unfinished page so the next fetch() asks for it again, e.g. begin 3 while
        // loading becomes 2 and the next fetch() requests 3.
        if(hasLoading){
            hasLoading = false;
            begin--;
        }
        setEventbusEnable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach only when onRegisterTraverseItemEvent() gave a class,
        // because detaching always sets isEnableEventbus to false.
        if(mTraverseItemEventClass != null && !isEnableEventbus){
            setEventbusEnable(true);
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // Cached so the scroll listener and other code can read the manager without calling
        // getLayoutManager().
        this.mLayoutManager = layout;
    }

    public XRecyclerView setOnScrollListener(IOnScrollListenr iOnScrollListenr) {
        this.mIOnScrollListener = iOnScrollListenr;
        return this;
    }

    public XRecyclerView setOnEmptyDataListener(IOnEmptyDataListener onEmptyDataListener) {
        this.mOnEmptyDataListener = onEmptyDataListener;
        return this;
    }
    public XRecyclerView setOnLoadedDataListener(IOnLoadedDataListener onLoadedDataListener) {
        this.mOnLoadedDataListener = onLoadedDataListener;
        return this;
    }
    public XRecyclerView setOnLoadingDataListener(IOnLoadingDataListener onLoadingDataListener) {
        this.mOnLoadingDataListener = onLoadingDataListener;
        return this;
    }
    /**
     * 添加头部
     */
    public XRecyclerView setHeadView(Class<? extends BaseViewHolder<HEAD>> cla) {
        // A null class clears the head row, using view type 0.
        if (cla == null) {
            mCommAdapter.setHeadViewType(null, 0);
        } else {
            try {
                // The holder must have a public constructor taking a View; a throwaway holder
                // built around an empty View supplies its view type through getViewType(null).
                int mHeadViewType = cla.getConstructor(View.class).newInstance(new View(getContext())).getViewType(null);  //获取模板view
                mCommAdapter.setHeadViewType(cla, mHeadViewType);
                // The model class is the first type argument of the holder's direct generic
                // superclass and needs a no-arg constructor. Any failure here is printed and
                // swallowed, leaving the previous model in place.
                mHeadModel = ((Class<HEAD>)((ParameterizedType)cla.getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public XRecyclerView setFooterView(Class<? extends BaseViewHolder<FOOT>> cla) {
        if (cla!=null) {
            try {
                // Setting a footer resets paging, so the next fetch() requests page 1.
                begin = 0;
                int mHeadViewType = cla.getConstructor(View.class).newInstance(new View(getContext())).getViewType(null);  //获取模板view
                mCommAdapter.setFooterViewType(cla, mHeadViewType);
                mFootModel = ((Class<FOOT>)((ParameterizedType)cla.getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // A null class clears the foot row with view type -1, unlike the 0 used for the head.
            mCommAdapter.setFooterViewType(null, -1);
        }
        return this;
    }
    /**
     * 添加
     *
     */
    public XRecyclerView setItemView(@NonNull Class<? extends BaseViewHolder<ITEM>> cla) {
        try {
            // Same reflection as for the head: without an ITEM model, fetch() advances the page
            // but sends no request.
            mItemModel = ((Class<ITEM>)((ParameterizedType)cla.getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
            mCommAdapter.setViewType(cla);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    /**
     * Null when no presenter is set; it is passed unchanged to every getPageAt call.
     */
    IApiConfig getApiConfig(){
        return mPresenter == null ? null : mPresenter.getApiConfig() ;
    }

    public <P extends BasePresenter> XRecyclerView setPresenter(P presenter) {
        // The adapter receives the same presenter, so holders and the paging models share one
        // instance.
        mCommAdapter.setBasePresenter(presenter);
        this.mPresenter = presenter;
        return this;
    }

    public XRecyclerView updateHeadData( final HEAD data){
        mCommAdapter.updateHeadData(data);
        return this;
    }
    public XRecyclerView updateHeadData(final Serializable param){
        if(mHeadModel!=null) {
            // Asks the head model for the current page number with the given param; the result
            // replaces the head data whenever the Observable emits.
            Observable<HEAD> pageAtObservable = mHeadModel.getPageAt(begin, param , getApiConfig());
            if(pageAtObservable!=null){
                pageAtObservable.subscribe(new Action1<HEAD>() {
                    @Override
                    public void call(HEAD t) {
                        mCommAdapter.updateHeadData(t);
                    }
                });
            }
        }
        return this;
    }

    public XRecyclerView updateFootData( final FOOT data){
        mCommAdapter.updateFootData(data);
        return this;
    }
    public XRecyclerView updateFootData(final Serializable param){
        if(mFootModel!=null) {
            Observable<FOOT> pageAtObservable = mFootModel.getPageAt(begin, param , getApiConfig());
            if(pageAtObservable!=null){
                pageAtObservable.subscribe(new Action1<FOOT>() {
                    @Override
                    public void call(FOOT t) {
                        mCommAdapter.updateFootData(t);
                    }
                });
            }
        }
        return this;
    }

    public XRecyclerView replaceData(List<ITEM> datas) {
        // Installs the list as page 1 and sets begin to 1, so the next fetch() requests page 2.
        mCommAdapter.setBeans(datas, 1);
        begin = 1;
        return this;
    }

    public <D extends Serializable> XRecyclerView setParam(D param) {
        mParamObject = param;
        return this;
    }

    public XRecyclerView setMaxPageCount(int maxPageCount) {
        mCommAdapter.setMaxPageCount(maxPageCount);
        return this;
    }

    public void reFetch() {
        // Restarts paging: fetch() increments begin to 1 and loads the first page.
        begin = 0;
        fetch();
    }

    /**
     * 加载更多
     *
     */
    public void fetch() {
        // Advances the page even when no item model is set, in which case no request or callback
        // follows.
        begin++;
        if (mItemModel == null) {
            hasLoading = false;
        } else {
            hasLoading = true;
            if(mOnLoadingDataListener!=null){
                mOnLoadingDataListener.onLoadingDataCallBack(begin);
            }
            // Only a still-active earlier request is removed from mRxManage, so one page load at a
            // time stays tracked.
            if(mRxManage!=null && mLastSubscription !=null && !mLastSubscription.isUnsubscribed()){
                mRxManage.remove(mLastSubscription);
                mLastSubscription = null;
            }
            // The callbacks below use the page number captured for this request.
            final int page = begin;
            // The request carries the param from setParam() and the api config from the presenter;
            // either may be null.
            Observable<List<ITEM>> pageAtObservable = mItemModel.getPageAt(begin, mParamObject , getApiConfig());
            if(mRxManage!=null && pageAtObservable!=null){
                mRxManage.add(mLastSubscription = pageAtObservable
                        .subscribe(new Action1<List<ITEM>>() {
                            @Override
                            public void call(final List<ITEM> subjects) {
                                mCommAdapter.setBeans(subjects, page);
                                hasLoading = false;
                                // A null or empty page goes to the empty listener and any other
                                // page to the loaded listener; setBeans has already received it.
                                if(subjects == null || subjects.isEmpty()){
                                    if(mOnEmptyDataListener!=null){
                                        mOnEmptyDataListener.onEmptyDataCallBack(page);
                                    }
                                }else{
                                    if(mOnLoadedDataListener!=null){
                                        mOnLoadedDataListener.onLoadedDataCallBack(page);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                hasLoading = false;
                                // A failed request is passed to the adapter as a null page, then
                                // reported as empty.
                                mCommAdapter.setBeans(null, page);
                                e.printStackTrace();
                                if(mOnEmptyDataListener!=null){
                                    mOnEmptyDataListener.onEmptyDataCallBack(page);
                                }
                            }
                        }));
            }else{
                // When no Observable is returned, the page is reported empty at once and the
                // loading flag is cleared, so the scroll listener can try again.
                hasLoading = false;
                mCommAdapter.setBeans(null, begin);
                if(mOnEmptyDataListener!=null){
                    mOnEmptyDataListener.onEmptyDataCallBack(begin);
                }
            }
        }
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if(getLayoutManager()!=null && getLayoutManager() instanceof LinearLayoutManager){
            int lastOne = ((LinearLayoutManager)getLayoutManager()).findLastCompletelyVisibleItemPosition() ;
            int firstOne = ((LinearLayoutManager)getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            // Number of positions between the first and last completely visible rows. For first 3
            // and last 8, count is 5 and index is 3.
            int count = Math.abs(lastOne-firstOne);
            int index ;
            if(count%2==0){
                index = count /2;
            }else{
                index = (count /2)+1;
            }
            // With count 5, position 10 scrolls to 10 - 2 = 8, while any position up to 3 scrolls
            // to the top. If no row is fully visible, both lookups return -1, count is 0, and any
            // positive position is scrolled to directly.
            if(position > index) {
                getLayoutManager().smoothScrollToPosition(this, null, position - (count / 2));
            }else{
                getLayoutManager().smoothScrollToPosition(this, null, 0);
            }
        }else {
            super.smoothScrollToPosition(position);
        }
    }
    /**
     * Blocks a traverse that starts while another is running; events arriving then are dropped,
     * not queued.
     */
    private volatile boolean isItemTraverseRunning;
    public void executeItemTraverse(BaseTraverseItemEvent model){
        if(!isItemTraverseRunning && mCommAdapter != null && model!=null){
            isItemTraverseRunning = true;
            List<ITEM> itemList = mCommAdapter.getBeans();
            // The event receives the item holder class before any items, even when the list is
            // empty.
            model.currentVH(mCommAdapter.mItemViewClass);
            if(itemList == null || itemList.isEmpty()){
            }else{
                model.currentList(itemList);
                // Walks from the last item to the first and skips null entries, so removing the
                // visited element from the list leaves the indices still to visit valid. Walking
                // stops at the first run() that returns true.
                for(int i=itemList.size()-1;i>=0;i--){
                    if(itemList.get(i)!=null && model.run(itemList.get(i))){
                        break;
                    }
                }
                // Refreshes all rows because run() may have changed or removed any visited item.
                mCommAdapter.notifyDataSetChanged();
            }
        }
        // Reset outside the guarded block, so it also runs after a call that did nothing.
        isItemTraverseRunning = false;
    }

    /**==================================================用于观察者==================================================*/
    private Class<? extends BaseTraverseItemEvent> mTraverseItemEventClass = null;
    /**
     * Mirrors the last requested registration state; since failures are swallowed, it can read
     * true without a working subscription.
     */
    private boolean isEnableEventbus;

    /**
     * 注册对eventbus监听
     * @param traverseItemEventClass 注册的事件类型，此类型如果为null，则不会对事件进行遍历处理
     */
    public <R extends BaseTraverseItemEvent> XRecyclerView onRegisterTraverseItemEvent(Class<R> traverseItemEventClass){
        // A null class is ignored and keeps any earlier registration.
        if(traverseItemEventClass !=null){
            this.mTraverseItemEventClass = traverseItemEventClass;
            setEventbusEnable(true);
        }
        return this;
    }
    private void setEventbusEnable(boolean isEnable){
        // The flag is set before the bus call, and any exception from register or unregister is
        // swallowed.
        isEnableEventbus = isEnable;
        try{
            if(isEnable){
                EventBus.getInstance().register(this);
            }else {
                EventBus.getInstance().unregister(this);
            }
        }catch (Exception e){

        }
    }


    /**
     * eventbus 事件接受处理，如果事件类型与注册的类型一致，则执行model.run(bean)遍历loop
     * eventbus事件自定义，例如删除评论列表数据如下实现
     * <code>
     * EventBus.getInstance().post(new BaseTraverseItemEvent(null,item.id) {
     *       public  boolean run(Object element) {
     *            return mPresenter.delComment(element,item.id);
     *       }
     *});
     *</code>
     */
    @Subscribe
    public void onEventbusHandle(BaseTraverseItemEvent model){
        // The traverse runs only when a class is registered and the event's class name equals it
        // exactly; plain BaseTraverseItemEvent instances and subclasses of the registered class
        // are ignored.
        if(mTraverseItemEventClass == null
                || model.getClass().getName().equals(BaseTraverseItemEvent.class.getName())
                || model.getClass().getName().equals(BaseTraverseItemEvent.class.getName())
                || (mTraverseItemEventClass!=null && !model.getClass().getName().equals(mTraverseItemEventClass.getName()))){
        }else{
            executeItemTraverse(model);
        }
    }


}
