/*
 * Binds one task type cell, drawing its label, text colour, background selection and check mark
 * from the bean's isCheck flag. Each tap flips that flag and redraws the cell.
 */
package com.normero.ants.task.main;

import android.view.View;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.socks.library.KLog;

public class TaskTypeVH extends BaseViewHolder<TaskTypeBean>{
    /**
     * Each of the three views may be null; updateView checks each before use.
     */
    View mTaskTypeLayout;
    TextView mTaskTypeTitleTV;
    View mTaskTypeCheckedLayout;
    public TaskTypeVH(View v) {
        super(v);
    }

    @Override
    public void onBindViewHolder(View view, TaskTypeBean obj) {

    }

    @Override
    public void onBindViewHolder(View view, int position, TaskTypeBean obj) {
        updateView(obj);
        // The flag is stored on the bean, not the holder, so a rebind redraws the same state. The
        // fragment's confirm button also reads it.
        view.setOnClickListener(v->{
            obj.isCheck = !obj.isCheck;
            updateView(obj);
        });
    }

    private void updateView(TaskTypeBean obj){
        //背景选中状态
        if(mTaskTypeLayout!=null){
            mTaskTypeLayout.setSelected(obj.isCheck);
        }

        if(mTaskTypeTitleTV != null){
            // Checked cells use color_9e5400 and unchecked cells use color_324250.
            mTaskTypeTitleTV.setTextColor(obj.isCheck ? mTaskTypeTitleTV.getResources().getColor(R.color.color_9e5400) : mTaskTypeTitleTV.getResources().getColor(R.color.color_324250));
            mTaskTypeTitleTV.setText(obj.getLabel());
            KLog.e("mTaskTypeTitleTV","" + obj.getLabel());
        }

        if(mTaskTypeCheckedLayout != null){
            mTaskTypeCheckedLayout.setVisibility(obj.isCheck?View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getViewType(TaskTypeBean obj) {
        // Every type item uses the same single layout.
        return R.layout.task_type_item;
    }
}
