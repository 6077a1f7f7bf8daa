/*
 * Adapter that lays out an optional head row, the item rows and an optional foot row, each drawn
 * by a BaseViewHolder subclass given as a class. Layout resource ids double as view types:
 * getItemViewType asks a prototype item holder for each item's layout, and onCreateViewHolder
 * inflates that id and builds the matching holder by reflection. isHasHader and isHasFooter are 0
 * or 1 and are added to item indices to get adapter positions. isHasMore is set from each page's
 * size and decides whether the foot row binds its data or null.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.mvp.lib.R;
import com.normero.mvp.lib.base.BasePresenter;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CoreAdapter<HEAD extends IListBean, ITEM extends IListBean, FOOT extends IListBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    HEAD mHeadData;
    FOOT mFootData;
    Context mContext;
    List<ITEM> mItemList = new ArrayList<>();

    Class<? extends BaseViewHolder> mHeadViewClass;
    Class<? extends BaseViewHolder> mFooterViewClass;
    Class<? extends BaseViewHolder> mItemViewClass;

    /**
     * Prototype item holder built on a bare View, used only to ask getViewType for each item.
     */
    BaseViewHolder tempItemView;

    boolean isHasMore = true;
    /**
     * Counted as 0 or 1 rows in getItemCount and in position offsets; the footer starts enabled.
     */
    int isHasFooter = 1;
    int isHasHader = 0;

    @LayoutRes
    int mHeadViewType;
    @LayoutRes
    int mFootViewType = R.layout.list_footer_view;

    //每页请求数量
    int maxPageCount = 10;

    BasePresenter mBasePresenter;

    public CoreAdapter(Context context){
        mContext = context;
        //默认设置
        mFootData = (FOOT) new FooterEntity();
        mFooterViewClass = CommFooterVH.class;
    }

    /**
     * 设置每页数量
     */
    void setMaxPageCount(int maxPageCount){
        this.maxPageCount = maxPageCount;
    }

    /**
     *  绑定控制器
     */
    void setBasePresenter(BasePresenter basePresenter) {
        mBasePresenter = basePresenter;
    }

    /***
     * 设置子类
     * @param cla
     */
    void setViewType(@NonNull Class<? extends BaseViewHolder> cla) {
        // Switching the item holder class starts again from an empty list.
        mItemList = new ArrayList<>();
        mItemViewClass = cla;

        try {
            // A failure here leaves tempItemView null, and getItemViewType tries the construction
            // again later.
            tempItemView = mItemViewClass.getConstructor(View.class).newInstance(new View(mContext));
         } catch (Exception e) {
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    /***
     * 设置头部Head
     * @param cla
     */
    void setHeadViewType(@NonNull Class<? extends BaseViewHolder> cla, @LayoutRes int headViewType) {
        if (cla == null) {
            isHasHader = 0;
        } else {
            isHasHader = 1;
            mHeadViewClass = cla;
            mHeadViewType = headViewType;
        }
    }

    /**
     * 设置fooer
     * @param cla
     * @param footViewType
     */
    void setFooterViewType(Class<? extends BaseViewHolder> cla, @LayoutRes int footViewType) {
        if (cla != null) {
            mFooterViewClass = cla;
            mFootViewType = footViewType;
            isHasFooter = 1;


            //通过反射获取对象
            try {
                // The footer data is a new instance of the first type argument of the holder's
                // superclass. For example, CommFooterVH extends BaseViewHolder<FooterEntity>,
                // which gives a new FooterEntity. On any failure the previous footer data stays.
                Class t = (Class) ((ParameterizedType) cla.getGenericSuperclass()).getActualTypeArguments()[0];
                mFootData = (FOOT) t.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            mFooterViewClass = null;
            // -1 matches no layout, because onCreateViewHolder treats only positive ids as the
            // footer type.
            mFootViewType = -1;
            mFootData = null;
            isHasFooter = 0;
        }
    }

    /**
     * 更新HEAD 同时
     *
     * @param data
     */
    void updateHeadData(HEAD data) {
        if(mHeadViewClass != null) {
            mHeadData = data;
            notifyDataSetChanged();
        }
    }

    void updateFootData(FOOT data) {
        if(mFooterViewClass != null) {
            mFootData = data;
            notifyDataSetChanged();
        }
    }

    public List<ITEM> getALLItem(){
        return Collections.unmodifiableList(mItemList);
    }

    /**
     * Returns the live list, unlike getALLItem, so direct changes to it do not notify the adapter.
     */
    List<ITEM> getBeans() {
        return mItemList;
    }

    void setBeans(List<ITEM> datas, int begin) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // With maxPageCount 10, a page of 10 keeps isHasMore true and the footer bound to its
        // data; a page of 7 makes it false and the footer gets null.
        isHasMore = datas.size() >= maxPageCount;
        // Page numbers 1 or below replace the list; later pages append to it.
        if (begin <= 1) {
            mItemList.clear();
        }
        mItemList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 删除指定Index 数据
     * @param position
     */
    void removeItem(int position){
        // position is an index into the items; adding the head offset turns it into the adapter
        // position.
        mItemList.remove(position);
        notifyItemRemoved(position + isHasHader);
    }

    /**
     * 更具Index 更新数据
     * @param position
     * @param item
     */
    void updateItem(int position,ITEM item){
        mItemList.remove(position);
        mItemList.add(position,item);
        notifyItemChanged(position + isHasHader);
    }

    /**
     * 获取类型
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        try {
            // If the prototype cannot be built, including when no item class is set, the row type
            // falls back to 0.
            if (tempItemView == null) {
                tempItemView = mItemViewClass.getConstructor(View.class).newInstance(new View(mContext));
            }
        } catch (Exception e) {
            return type;
        }

        if (position == 0 && isHasHader == 1) {
            type = mHeadViewType;
        } else if (position + 1 == getItemCount() && isHasFooter > 0) {
            type = mFootViewType;
        } else {
            // Example with a head and 3 items: position 0 is the head, 1 to 3 are items at indices
            // 0 to 2, and 4 is the footer, for a count of 5.
            type = tempItemView == null ? 0 :tempItemView.getViewType(mItemList.get(position - isHasHader));
        }

        return type;
    }

    /**
     * 获取size
     * @return
     */
    @Override
    public int getItemCount() {
        return mItemList.size() + isHasFooter + isHasHader;
    }

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The head check comes first, so the footer class is used only when viewType differs
            // from the head type. An item type of 0 or below gets a bare View instead of an
            // inflated layout.
            boolean isFoot = (mFootViewType > 0 && viewType == mFootViewType);
            int layoutFootRes = isFoot ? mFootViewType : viewType;
            RecyclerView.ViewHolder viewHolder =
                    mHeadViewType > 0 && viewType == mHeadViewType ?
                            mHeadViewClass.getConstructor(View.class).newInstance(LayoutInflater.from(parent.getContext()).inflate(mHeadViewType, parent, false))
                            : (isFoot ? mFooterViewClass
                            : mItemViewClass).getConstructor(View.class).newInstance(layoutFootRes > 0 ? LayoutInflater.from(parent.getContext()).inflate(layoutFootRes, parent, false) : new View(parent.getContext()));
            BaseViewHolder b = (BaseViewHolder) viewHolder;
            // Each holder gets the presenter and this adapter before it is returned; a reflection
            // failure returns null.
            return b.setPresenter(mBasePresenter).setCoreAdapter(CoreAdapter.this);
         } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
     }

    /**
     * Holders receive a head-relative position: with a head, adapter position 4 is passed as 3 and
     * the head itself as 0. The footer row binds mFootData only while isHasMore is true, and null
     * otherwise.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).onBindViewHolder(holder.itemView, isHasHader == 1 ? position > 0 ? position - 1 : 0 : position, (position + isHasFooter == getItemCount() && isHasFooter > 0 ? (isHasMore ? mFootData : null) : isHasHader == 1 && position == 0 ? mHeadData : mItemList.get(position - isHasHader)));
    }

}
