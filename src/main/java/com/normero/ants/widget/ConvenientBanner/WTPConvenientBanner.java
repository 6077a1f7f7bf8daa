/*
 * Provides a banner of network image URLs whose pages, indicator and click handling are set up
 * once in init, which every constructor calls. The pages are bound to one list that initAdData
 * later refills in place. Clicks go through a listener registered once, which forwards to whatever
 * callback initAdData last stored.
 */
package com.normero.ants.widget.ConvenientBanner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.normero.ants.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WTPConvenientBanner extends ConvenientBanner<String> {
    private static final String TAG = "WTPConvenientBanner.java";
    /**
     * Stays the same list object for the banner's lifetime; only its contents change.
     */
    private List<String> networkImages;
    private OnItemClickListener onItemClickListener;
    private CBViewHolderCreator mCBViewHolderCreator;

    private void init(){
        networkImages = new ArrayList<>();
        // Caches its holder, so every createHolder call after the first returns that same
        // instance.
        mCBViewHolderCreator = new CBViewHolderCreator<NetworkImageHolderView>(){
            NetworkImageHolderView mNetworkImageHolderView;
            @Override
            public NetworkImageHolderView createHolder() {
                if( mNetworkImageHolderView == null){
                    mNetworkImageHolderView = new NetworkImageHolderView();
                }
                return mNetworkImageHolderView;
            }
        };
        setPageIndicator(new int[]{R.drawable.selector_banner_point_icon, R.drawable.selector_banner_point_sel_icon});
        setPageIndicatorAlign(PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Registered once here and delegating to the field, so initAdData can replace the callback
        // without re-registering; while the field is null, clicks do nothing.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        // Binds the still-empty list, so the banner starts with zero pages until initAdData fills
        // it.
        setPages(mCBViewHolderCreator, networkImages);
    }

    //初始化数据
    public void initAdData(String[] images, OnItemClickListener l) {
        // Throws before the list is touched, so a null array leaves the current pages unchanged.
        if(images == null){
            throw  new NullPointerException(" images = null");
        }
        networkImages.clear();
        // An empty array leaves the banner with no pages.
        networkImages.addAll(Arrays.asList(images));
        this.onItemClickListener = l;
        setPages(mCBViewHolderCreator, networkImages);
        notifyDataSetChanged();
        setcurrentitem(0);//显示第一个界面, 可以考虑用这个中间每次从第一个开始显示 如果不从第一个开始, 那么可以任意设置开始显示界面
    }

    /**
     * Passes null attributes to the superclass.
     */
    public WTPConvenientBanner(Context context) {
        super(context,null);
        init();
    }

    public WTPConvenientBanner(Context context, AttributeSet attrs){
        super(context,attrs);
        init();
    }

    /**
     * defStyleAttr is not passed on; only context and attrs reach the superclass.
     */
    public WTPConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WTPConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs);
        init();
    }
}
