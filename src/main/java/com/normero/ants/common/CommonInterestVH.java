/*
 * Picks a row layout for each CommonInterestBean from the type of the bean it wraps; binding sets
 * nothing on the view.
 */
package com.normero.ants.common;

import android.view.View;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

/**
 * 公共的ViewHolder
 */
public class CommonInterestVH extends BaseViewHolder<CommonInterestBean> {

    public CommonInterestVH(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(View view, CommonInterestBean obj) {

    }

    @Override
    public int getViewType(CommonInterestBean obj) {
        // A null item or a missing wrapped bean gets the Q&A layout. A CommonTaskBean gets the
        // task layout, and any other wrapped bean gets the study layout.
        if(obj == null || obj.mListBean == null) {
            return R.layout.common_qa_item;
        }
        return obj.mListBean instanceof CommonTaskBean ? R.layout.common_task_item : R.layout.common_study_item;
    }
}
