/*
 * Shows a fetched task list with two panels above it: a type filter and a sort picker. One
 * three-element parameter array is shared by every fetch. Index 1 holds the comma-joined codes of
 * the checked types, and index 2 holds the sort code. The type grid is built from the shared task
 * type dictionary, and its holders toggle each bean's isCheck flag. The confirm button reads those
 * flags into the array and refetches. Each sort option writes its code and refetches. Opening
 * either panel hides the other.
 */
package com.normero.ants.task.main;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.common.CommonTaskTypeDict;
import com.normero.ants.common.CommonTaskVH;
import com.normero.ants.databinding.TaskFragmentBinding;
import com.normero.ants.me.panel.SysDictListBean;
import com.normero.ants.task.TaskModule;
import com.normero.ants.task.TaskPresenter;
import com.normero.ants.task.TaskView;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// 工兵任务
@ActivityFragmentInject(
        contentViewId = R.layout.task_fragment)
public final class TaskFragment extends BaseFragment<TaskPresenter, TaskModule> {
    private TaskView taskView;

    public static TaskFragment getInstance() {
        TaskFragment fragment = new TaskFragment();
        return fragment;
    }

    private TaskFragmentBinding mViewBinding;
    /**
     * Filled with one bean per dictionary entry and shown in the type grid. The confirm handler
     * reads each bean's isCheck flag from this list.
     */
    List<TaskTypeBean> beanList = new ArrayList<>();

    /**
     * Sent with every list fetch. With the defaults set in initView it is {"1", "", "1"}. Index 0
     * is never changed after that.
     */
    String[] requestParam = new String[3];

    @Override
    protected void initView(View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.mHeadLayout.actionbarTitle.setText("工兵任务营");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v->{
            pop();
        });
        // These values must be set before initDataList, because that method fetches immediately
        // with this array. An empty index 1 means no type filter.
        requestParam[0] = "1";
        requestParam[1] = "";
        requestParam[2] = "1";
        initDataList();
        initTypeList();
        // Both panels start hidden; they are shown only by their tab buttons.
        mViewBinding.mTypeLayout.setVisibility(View.INVISIBLE);
        mViewBinding.orderLayout.setVisibility(View.INVISIBLE);
        // Tapping the type panel's own area closes it and clears the tab selection.
        mViewBinding.mTypeLayout.setOnClickListener(v->{
            mViewBinding.mTypeBtn.setSelected(false);
            mViewBinding.mTypeLayout.setVisibility(View.INVISIBLE);
        });
        //tab 分类筛选按钮
        mViewBinding.mTypeBtn.setOnClickListener((view) -> {
            // The button's selected state is the panel's open flag. Opening this panel also
            // deselects the sort tab and sets the sort panel to GONE.
            mViewBinding.mTypeBtn.setSelected(!mViewBinding.mTypeBtn.isSelected());
            mViewBinding.mTypeLayout.setVisibility(mViewBinding.mTypeBtn.isSelected() ? View.VISIBLE : View.INVISIBLE);
            mViewBinding.mSortBtn.setSelected(false);
            mViewBinding.orderLayout.setVisibility(View.GONE);
        });
        mViewBinding.mSortBtn.setOnClickListener(v->{
            mViewBinding.mSortBtn.setSelected(!mViewBinding.mSortBtn.isSelected());
            mViewBinding.orderLayout.setVisibility(mViewBinding.mSortBtn.isSelected() ? View.VISIBLE : View.INVISIBLE);
            mViewBinding.mTypeBtn.setSelected(false);
            mViewBinding.mTypeLayout.setVisibility(View.GONE);
        });

        //默认 发布时间从高到低排列
        mViewBinding.orderTimeAsc.setOnClickListener((view) -> orderRefreshData("0"));
        // The four sort views send codes 0 to 3. The first one, set on the line above, sends "0".
        mViewBinding.orderTimeDesc.setOnClickListener((view) ->orderRefreshData("1"));
        mViewBinding.orderTimeMoneyAsc.setOnClickListener((view) ->orderRefreshData("2"));
        mViewBinding.orderTimeMoneyDesc.setOnClickListener((view) -> orderRefreshData("3"));
        mViewBinding.mConfirmBtn.setOnClickListener(v->{
            // This toggles the tab rather than forcing it off, so a press while the panel is open
            // closes it.
            mViewBinding.mTypeBtn.setSelected(!mViewBinding.mTypeBtn.isSelected());
            mViewBinding.mTypeLayout.setVisibility(mViewBinding.mTypeBtn.isSelected() ? View.VISIBLE : View.INVISIBLE);
            mViewBinding.mSortBtn.setSelected(false);
            mViewBinding.orderLayout.setVisibility(View.GONE);

            //筛选
            if(beanList != null && beanList.size() > 0){
                // Joins the codes of the checked beans in list order. For example, checked codes a
                // and c give "a,c". With nothing checked the string stays empty, which clears the
                // filter.
                String programs = "";
                for(int i=0;i < beanList.size();i++){
                    TaskTypeBean sysDictListBean = beanList.get(i);
                    if(sysDictListBean != null && sysDictListBean.isCheck){
                        if(!TextUtils.isEmpty(programs)){
                            programs = programs + "," +sysDictListBean.getCode();
                        }else {
                            programs = sysDictListBean.getCode();
                        }
                    }
                }
                requestParam[1] = programs;
                // The array must be set again before reFetch, so the list requests with the new
                // type codes.
                mViewBinding.tRecyclerView.setParam(requestParam);
                mViewBinding.tRecyclerView.reFetch();
            }
        });
    }

    /**
     * Toggles the sort tab, which closes a panel that was open. It stores the code at index 2 and
     * keeps the type filter at index 1, so a refetch applies both.
     */
    private void orderRefreshData(String order){
        mViewBinding.mSortBtn.setSelected(!mViewBinding.mSortBtn.isSelected());
        mViewBinding.orderLayout.setVisibility(!mViewBinding.mSortBtn.isSelected() ? View.INVISIBLE : View.VISIBLE);

        requestParam[2] = order;
        mViewBinding.tRecyclerView.setParam(requestParam);
        mViewBinding.tRecyclerView.reFetch();
    }
    @Override
    public void initPresenter() {
        // Keeps the created view in taskView and hands it to the presenter.
        mPresenter.setVM(mContext, taskView = new TaskFragmentView(), mModel);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Forwards the presenter's progress callbacks to the fragment's own progress methods.
     */
    public class TaskFragmentView extends TaskView {

        @Override
        public void showWaitProgress() {
            TaskFragment.this.showWaitProgress();
        }

        @Override
        public void hideWaitProgress() {
            TaskFragment.this.hideWaitProgress();
        }
    }

    /**
     * Task rows use CommonTaskVH. The first fetch uses the default parameters.
     */
    private void initDataList() {
        mViewBinding.tRecyclerView
                .setItemView(CommonTaskVH.class)
                .setPresenter(mPresenter);
        mViewBinding.tRecyclerView.setParam(requestParam);
        mViewBinding.tRecyclerView.fetch();

    }

    /**
     * 任务分类字典
     */
    private void initTypeList(){
        // Copies each dictionary entry into a TaskTypeBean that can carry a check flag. HashMap
        // iteration order is not defined, so the grid order follows the map rather than any sort.
        HashMap<String, SysDictListBean> map = CommonTaskTypeDict.getInstance().map;
        Iterator<Map.Entry<String, SysDictListBean>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, SysDictListBean> entry = iter.next();
            SysDictListBean sysDictListBean = entry.getValue();
            TaskTypeBean bean = new TaskTypeBean();
            bean.setCode(sysDictListBean.getCode());
            bean.setDescription(sysDictListBean.getDescription());
            bean.setId(sysDictListBean.getId());
            bean.setLabel(sysDictListBean.getLabel());
            bean.setParent_id(sysDictListBean.getParent_id());
            bean.setRemarks(sysDictListBean.getRemarks());

            beanList.add(bean);
        }
        // Three columns, with every item spanning one, so three types fit per row.
        final BaseGridLayoutManager gridLayoutManager = new BaseGridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // No footer, since the type list is filled locally by replaceData rather than paged.
        mViewBinding.mTypeRecyclerView
                .setItemView(TaskTypeVH.class)
                .setFooterView(null)
                .setPresenter(mPresenter);
        mViewBinding.mTypeRecyclerView.setLayoutManager(gridLayoutManager);
        mViewBinding.mTypeRecyclerView.replaceData(beanList);


    }
}
