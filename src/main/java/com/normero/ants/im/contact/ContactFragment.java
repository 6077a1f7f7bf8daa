/*
 * Shows the contact list with pull-to-refresh, a side index bar and a search box. initView wires
 * the XRecyclerView to the presenter and starts a fetch. Each successful load copies the adapter's
 * items into a ContactFilter, stops the spinner and clears the search text. Typing runs the
 * filter, which matches pinyin or user name and replaces the recycler's data with the matches.
 * Picking a letter on the index bar scrolls to the first contact whose pinyin starts with it, and
 * MyView forwards the presenter's progress calls to the fragment.
 */
package com.normero.ants.im.contact;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;

import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.databinding.ContactFragmentBinding;
import com.normero.lib.contact.mvp.ContactModel;
import com.normero.lib.contact.mvp.ContactModule;
import com.normero.lib.contact.mvp.ContactPresenter;
import com.normero.lib.contact.mvp.ContactView;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.listview.CoreAdapter;
import com.normero.mvp.lib.base.listview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@ActivityFragmentInject(contentViewId = R.layout.contact_fragment)
public final class ContactFragment extends BaseFragment<ContactPresenter, ContactModule> {
    private ContactFragmentBinding mViewBinding;
    /**
     * Taken from the recycler view after setup; the load listener, the index bar callback and
     * getPositionForSection read it.
     */
    private CoreAdapter mAdapter;
    public static ContactFragment getInstance() {
        ContactFragment fragment = new ContactFragment();
        return fragment;
    }
    /**
     * Holds a copy of the last loaded list and filters it off the UI thread; it is created only
     * after the first reFetch() call.
     */
    private ContactFilter mContactFilter;
    @Override
    protected void initView(View view) {
        setSwipeBackEnable(false);//设置是否可以滑动返回
        mViewBinding = DataBindingUtil.bind(view.findViewById(R.id.root_layout));

        mViewBinding.swiperefresh.setColorSchemeResources(android.R.color.holo_blue_bright);
        mViewBinding.swiperefresh.setEnabled(true);
        mViewBinding.swiperefresh.setOnRefreshListener(()->{
            mViewBinding.mRecyclerView.reFetch();
        });
        mViewBinding.mRecyclerView
                .setItemView(ContactVH.class)
                .setFooterView(null)
                .setPresenter(mPresenter)
                .setOnLoadingDataListener(p -> {

                })
                .setOnLoadedDataListener(p -> {
                    //成功后  初始化过滤器的数据
                    if(mContactFilter != null){
                        mContactFilter.setOrginDataList(mAdapter.getALLItem());
                    }

                    mViewBinding.swiperefresh.setRefreshing(false);
                    // Clearing the text fires onTextChanged, which filters with an empty prefix
                    // and so republishes the whole list just copied into the filter.
                    mViewBinding.contactSearchLayoutId.mQueryET.setText("");
                    hideWaitProgress();
                })
                .setOnEmptyDataListener(p -> {

                    mViewBinding.swiperefresh.setRefreshing(false);
                    mViewBinding.contactSearchLayoutId.mQueryET.setText("");
                    hideWaitProgress();
                }).reFetch();

        //删除所有的滑动监听
        mViewBinding.mRecyclerView.clearOnScrollListeners();

        mAdapter = (CoreAdapter) mViewBinding.mRecyclerView.getAdapter();
        mContactFilter = new ContactFilter(mViewBinding.mRecyclerView);
        mViewBinding.mIndexBar.setOnStrSelectCallBack((int index, String selectStr) -> {
            if(mAdapter != null){
                // Only the first character of the selected string is used; -1 means no contact
                // starts with that letter, so nothing scrolls.
                int position = getPositionForSection(selectStr.charAt(0));

                if(position != -1){
                    if(mViewBinding.mRecyclerView != null && mViewBinding.mRecyclerView.getLayoutManager() != null) {
                        mViewBinding.mRecyclerView.getLayoutManager().scrollToPosition(position);
                    }
                }

            }

        });

        //设置输入框
        mViewBinding.contactSearchLayoutId.mSearchClearBtn.setOnClickListener((v)->{
            mViewBinding.contactSearchLayoutId.mQueryET.setText("");
        });

        mViewBinding.contactSearchLayoutId.mQueryET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter runs asynchronously, so the matches reach the recycler view later,
                // through publishResults.
                if(mContactFilter != null){
                    mContactFilter.filter(s);
                }
                if(s.length() > 0)
                    mViewBinding.contactSearchLayoutId.mSearchClearBtn.setVisibility(View.VISIBLE);
                else
                    mViewBinding.contactSearchLayoutId.mSearchClearBtn.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    private MyView myView;
    @Override
    public void initPresenter() {
        // The presenter gets this wrapper instead of the fragment, so its progress callbacks end
        // up in the fragment's showWaitProgress and hideWaitProgress.
        myView = new MyView(this);
        mPresenter.setVM(mContext, myView, mModel);
        mPresenter.setApiConfig(new ApiConfig());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }



    /**
     * Returns the index of the first item in the adapter's current list whose pinyin, upper-cased,
     * begins with section, or -1 for a missing or empty list or no match. For example, with pinyin
     * "", "bai", "Chen" and section 'B', item 0 is skipped as empty and item 1 gives 'B', so 1 is
     * returned.
     */
    public int getPositionForSection(int section) {
        List<ContactModel> mList = null;
       if(mAdapter == null){
           mList = null;
       }else{
           mList = mAdapter.getALLItem();
       }

        if(mList == null || mList.isEmpty()){
            return -1;
        }

        for (int i = 0; i < mList.size(); i++) {
            String pingyin = mList.get(i).ping_ying_name;
            if(TextUtils.isEmpty(pingyin)){
                continue;
            }
            char ch = pingyin.toUpperCase(Locale.CHINESE).charAt(0);
            if (ch == section) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Android Filter: performFiltering runs on a worker thread and publishResults on the UI
     * thread, which pushes the matches into the recycler view.
     */
    private static class ContactFilter extends Filter{
        /**
         * volatile because the UI thread replaces this list while a worker thread may be reading
         * it.
         */
        private volatile List<ContactModel> mOrginDataList;
        private XRecyclerView mXRecyclerView;
        public ContactFilter(XRecyclerView recyclerView){
            super();
            mXRecyclerView = recyclerView;
            mOrginDataList = new ArrayList<>();
        }

        public void setOrginDataList(List<ContactModel> list){
            // Stores a copy, so later changes to the passed list do not change the data that is
            // filtered.
            mOrginDataList = new ArrayList<>(list);
        }
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // Read once into a local so the whole pass uses one list even if setOrginDataList
            // swaps it meanwhile.
            List<ContactModel> orginDataList = mOrginDataList;

            if(orginDataList != null){
                // 没有筛选的文本，返回原始数据
                if (TextUtils.isEmpty(prefix)) {
                    results.values = orginDataList;
                    results.count = orginDataList.size();
                } else {
                    ArrayList<ContactModel> newValues = new ArrayList<>();
                    for (ContactModel value : orginDataList) {
                        if (isContainsValue(value.ping_ying_name, prefix.toString())
                                ||isContainsValue(value.user_name, prefix.toString())) {
                            newValues.add(value);
                        }
                    }
                    results.values = newValues;
                    results.count = newValues.size();
                }
            }


            return results;
        }

        /**
         * True when the whole value starts with prefix exactly, or when any space-separated word
         * starts with it ignoring case; null or empty values never match. For example, "Zhang San"
         * with "sa" fails the first test, then "San" lowercased to "san" matches.
         */
        private boolean isContainsValue(String desVaule, String prefix){
            boolean isContains = false;
            if(!TextUtils.isEmpty(desVaule)){
                if (desVaule.startsWith(prefix)) {
                    isContains = true;
                } else {
                    String[] words = desVaule.split(" ");
                    final int wordCount = words.length;

                    for (int k = 0; k < wordCount; k++) {
                        if (words[k].toLowerCase().startsWith(prefix.toLowerCase())) {
                            isContains = true;
                            break;
                        }
                    }
                }
            }
            return isContains;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if(mXRecyclerView != null
                    && results != null
                    && results.values != null){
                // Raw List cast because FilterResults.values is an Object; the whole adapter is
                // refreshed since the match set can change any row.
                mXRecyclerView.replaceData((List)results.values);
                mXRecyclerView.getAdapter().notifyDataSetChanged();
            }

        }
    }

    private class MyView extends ContactView {
        ContactFragment mFragment;
        MyView(ContactFragment fragment){
            mFragment = fragment;
        }

        @Override
        public void showWaitProgress() {
            mFragment.showWaitProgress();
        }

        @Override
        public void hideWaitProgress() {
            mFragment.hideWaitProgress();
        }

    }
}
