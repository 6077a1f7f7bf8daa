/*
 * Shows a paged list in a TRecyclerView with an optional title bar, configured from fragment
 * arguments built by newInstance. The item view holder, and optionally a header view holder, are
 * passed as class names and resolved back with TUtil.forName in onCreateView. The presenter,
 * request params and item-update event class come through the chained setters and only take effect
 * if set before onCreateView. Data is fetched once, either when the activity is created or, after
 * visibility callbacks have fired, when the fragment first becomes visible; a login status event
 * later triggers a refetch.
 */
package com.normero.ants;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.login.LoginStatusEvent;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.mvp.lib.base.listview.event.BaseTraverseItemEvent;
import com.normero.mvp.lib.utils.TUtil;
import com.google.common.collect.Lists;
import com.google.common.eventbus.Subscribe;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public class BaseListFragment extends SwipeBackFragment {
    public static final String TITLE_TYPE_ONE = "1";//隐藏标题栏
    public static final String TITLE_TYPE_TWO = "2";//显示标题栏
    public static final String TITLE_TYPE_THREE = "3";//显示标题栏，隐藏返回按钮
    public static final String TITLE_TYPE_FOUR = "4";//显示标题栏
    public static final String VH_CLASS = "vh";

    /**
     * 创建主体内容fragment
     */
    public static BaseListFragment newInstance(@NonNull Class<? extends BaseViewHolder>[] vhs, String type, @NonNull String title_type) {
        Bundle arguments = new Bundle();

        // Bundles cannot hold Class objects, so class names are stored; Lists.transform returns a
        // lazy view, which is copied into the ArrayList that putStringArrayList requires.
        List<String> vh_classes = Lists.transform(Arrays.asList(vhs), Class::getName);
        ArrayList<String> vh_lists = new ArrayList(vh_classes);
        arguments.putStringArrayList(VH_CLASS, vh_lists);
        arguments.putString("type", type);
        arguments.putString("titleType", title_type);

        BaseListFragment fragment = new BaseListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private TRecyclerView mXRecyclerView;

    private TextView title_id, sure_id;
    private ImageView title_left_arrow;

    private BasePresenter mPresenter;//presenter 调用

    //标题类型
    private String titleType = TITLE_TYPE_ONE;

    /**
     * Becomes true only after a fetch has actually started, so an attempt made before the view
     * exists is retried on the next trigger.
     */
    private boolean isInitData;//是否加载过数据
    private boolean isVisibleToUser;//是否可见
    /**
     * Turns true once setUserVisibleHint or onHiddenChanged has been called; from then on
     * onActivityCreated fetches only while visible.
     */
    private boolean isLazyLoading = false;

    private Class mTraverseUpdateItemEvent;
    private String[] param;//参数
    private View head_layout;
    private View login_loading_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_list_layout, null);
        setSwipeBackEnable(false);
        mXRecyclerView = (TRecyclerView) view.findViewById(R.id.tRecyclerView);
        title_id = (TextView) view.findViewById(R.id.actionbar_title);
        title_left_arrow = (ImageView) view.findViewById(R.id.actionbar_back);
        sure_id = (TextView) view.findViewById(R.id.sure_id);
        head_layout = view.findViewById(R.id.common_top_layout);
        login_loading_id = view.findViewById(R.id.progress_layout);
        String title = getArguments().getString("type");
        titleType = getArguments().getString("titleType");
        // param is read here, so setParam has an effect only if it is called before the view is
        // created.
        if (param != null && param.length > 0) {
            mXRecyclerView.setParam(param);
        }
        // Title type 1, an empty value or any unknown value hides the bar; 2 and 4 show it; 3
        // shows it without the back arrow.
        if (!TextUtils.isEmpty(titleType) && titleType.equals(TITLE_TYPE_ONE)) {
            head_layout.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(titleType) && titleType.equals(TITLE_TYPE_TWO)) {
            head_layout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(titleType) && titleType.equals(TITLE_TYPE_THREE)) {
            head_layout.setVisibility(View.VISIBLE);
            title_left_arrow.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(titleType) && titleType.equals(TITLE_TYPE_FOUR)) {
            head_layout.setVisibility(View.VISIBLE);
        } else {
            head_layout.setVisibility(View.GONE);
        }
        title_id.setText(title);
        title_left_arrow.setOnClickListener((v) -> {
            pop();
        });
        ArrayList<String> vh_class_list = getArguments().getStringArrayList(VH_CLASS);
        // vhs must hold at least one class: element 0 becomes the item view and element 1 the
        // header, and any further entries are ignored.
        mXRecyclerView.setItemView((Class<? extends BaseViewHolder>) TUtil.forName(vh_class_list.get(0)));
        if (vh_class_list.size() > 1) {
            mXRecyclerView.setHeadView((Class<? extends BaseViewHolder>) TUtil.forName(vh_class_list.get(1)));
        }
        // The presenter and event class are handed over only here, so setting them after
        // onCreateView does not reach the recycler view.
        mXRecyclerView.setPresenter(mPresenter);
        if (mTraverseUpdateItemEvent != null) {
            mXRecyclerView.onRegisterTraverseItemEvent(mTraverseUpdateItemEvent);
        }
        // The progress layout is shown while a page loads and hidden when loading finishes or
        // returns empty.
        mXRecyclerView.setOnLoadingDataListener((page) -> {
            try {
                login_loading_id.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).setOnLoadedDataListener((page) -> {
            try {
                login_loading_id.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).setOnEmptyDataListener((page) -> {
            try {
                login_loading_id.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: a ViewPager calls setUserVisibleHint(true) before the view exists, and initData
        // returns false because mXRecyclerView is still null, so this branch fetches now that the
        // view is there. With no visibility callback at all, data loads right away.
        if (isLazyLoading) {
            if (isVisibleToUser) {
                initFirstData();
            }
        } else {
            initFirstData();
        }
    }

    public TRecyclerView getTRecyclerView() {
        return mXRecyclerView;
    }

    public BaseListFragment setPresenter(BasePresenter mPresenter) {
        this.mPresenter = mPresenter;
        return this;
    }

    public BaseListFragment setParam(String[] param) {
        this.param = param;
        return this;
    }

    public <U extends BaseTraverseItemEvent> BaseListFragment onRegisterUpdateEventBus(Class<U> mTraverseUpdateItemEvent) {
        this.mTraverseUpdateItemEvent = mTraverseUpdateItemEvent;
        return this;
    }

    public boolean isInitData() {
        return isInitData;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isLazyLoading = true;
        KLog.e(BaseListFragment.class.getSimpleName(), "setUserVisibleHint , isVisibleToUser ： " + isVisibleToUser);
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            initFirstData();
        } else {
            this.isVisibleToUser = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isLazyLoading = true;
        KLog.e(BaseListFragment.class.getSimpleName(), "onHiddenChanged , hidden ： " + hidden);
        isVisibleToUser = !hidden;
        if (!hidden) {
            initFirstData();
        }
    }

    /**
     * Prevents repeated fetches when the fragment is shown or made visible several times.
     */
    private void initFirstData() {
        if (!isInitData) {
            boolean isSuccess = initData();
            isInitData = isSuccess;
        }
    }

    /**
     * 初始化数据
     *
     * @return true 成功
     */
    private boolean initData() {
        boolean isSuccess = false;
        // Null before onCreateView, in which case nothing is fetched and false is returned.
        if (mXRecyclerView != null) {
            mXRecyclerView.fetch();
            isSuccess = true;
        }
        return isSuccess;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The loading overlay is hidden again when the fragment is destroyed.
            login_loading_id.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by a Guava EventBus once this object is registered on it; only a LoginStatusEvent
     * whose getCommond is 0 reloads the list through reFetch.
     */
    @Subscribe
    public void onEventBus(BaseEventModel baseEventModel) {
        if (baseEventModel != null && baseEventModel instanceof LoginStatusEvent) {
            if (baseEventModel.getCommond() == 0 && mXRecyclerView != null) {
                mXRecyclerView.reFetch();
            }
        }
    }
}
