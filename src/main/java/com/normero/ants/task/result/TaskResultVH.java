/*
 * View holder that binds one TaskResultBean into the task_result_item layout, writing its name and
 * value into the key and value text views.
 */
package com.normero.ants.task.result;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.TaskResultItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class TaskResultVH extends BaseViewHolder<TaskResultBean> {
    /**
     * Stays null when the root view's tag is not a String.
     */
    TaskResultItemBinding taskResultItemBinding;
    public TaskResultVH(View v) {
        super(v);
        // Only data-binding layouts carry a String tag on their root view
        if(v.getTag() instanceof String){
            taskResultItemBinding = DataBindingUtil.bind(v);
        }
    }

    @Override
    public void onBindViewHolder(View v, TaskResultBean taskResultBean) {
        taskResultItemBinding.mKeyTV.setText(taskResultBean.taskResultName);
        taskResultItemBinding.mValueTV.setText(taskResultBean.taskResultValues);
    }

    @Override
    public void onBindViewHolder(View v, int position, TaskResultBean taskResultBean) {
        // Does the same as the two-argument overload; the position is not used.
        taskResultItemBinding.mKeyTV.setText(taskResultBean.taskResultName);
        taskResultItemBinding.mValueTV.setText(taskResultBean.taskResultValues);
        
    }

    @Override
    public int getViewType(TaskResultBean taskResultBean) {
        // The item layout id doubles as the view type, so every row gets the same type and layout.
        return R.layout.task_result_item;
    }
}
