/*
 * Binds one skill reward cell of the task_rewards_item layout, showing the score in one view and
 * the name in the other.
 */
package com.normero.ants.task.detail;

import android.view.View;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class TaskRewardsVH extends BaseViewHolder<TaskRewardsBean> {
     TextView mNumTV;
     TextView mTitleTV;

    public TaskRewardsVH(View v) {
        super(v);
    }

    @Override
    public void onBindViewHolder(View view, TaskRewardsBean obj) {
        // A null item leaves the cell's previous text in place.
        if(obj != null) {
            mNumTV.setText(obj.getSkill_score());
            mTitleTV.setText(obj.getSkill_name());

        }
    }

    @Override
    public int getViewType(TaskRewardsBean obj) {
        return R.layout.task_rewards_item;
    }
}
