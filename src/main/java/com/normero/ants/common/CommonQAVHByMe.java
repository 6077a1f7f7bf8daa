/*
 * Binds a CommonQABeanByMe into the common_qa_item layout, setting title, sender name, elite time
 * and reply content, and makes a row click open QADetailsActivity.
 */
package com.normero.ants.common;

import android.view.View;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.qa.QADetailsActivity;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class CommonQAVHByMe extends BaseViewHolder<CommonQABeanByMe> {

    TextView mTitleTv;
    TextView mNameTv;
    TextView mTimeTv;
    TextView mContentTv;

    public CommonQAVHByMe(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(View itemView, CommonQABeanByMe bean) {

        // The bean and all four text views must be non-null here, since none is checked. Only a
        // missing sender or reply falls back to empty text.
        mTitleTv.setText(bean.getContent());
        mNameTv.setText(bean.getUser_send() != null ? bean.getUser_send().getUser_name() : "");
        mTimeTv.setText(bean.getElite_time());
        mContentTv.setText(bean.getQuestion_circle_reply() != null ? bean.getQuestion_circle_reply().getReply_content() : "");

        if (itemView != null) {
            itemView.setOnClickListener(v -> {
                QADetailsActivity.launch(v.getContext());
            });
        }
    }

    @Override
    public int getViewType(CommonQABeanByMe bean) {
        return R.layout.common_qa_item;
    }
}
