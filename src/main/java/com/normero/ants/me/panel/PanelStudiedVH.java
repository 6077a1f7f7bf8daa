/*
 * Fills one study-list row from a PanelStudiedBean through a data-binding object, and opens an
 * H5Activity with the lesson's name and link when the row is tapped.
 */
package com.normero.ants.me.panel;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.CommonStudyItemBinding;
import com.normero.ants.me.h5.H5Activity;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class PanelStudiedVH extends BaseViewHolder<PanelStudiedBean> {

    CommonStudyItemBinding mViewBinding;

    public PanelStudiedVH(View itemView) {
        super(itemView);
        // A binding is created only for item views whose tag is a String; for any other view,
        // mViewBinding stays null.
        if (itemView.getTag() instanceof String) {
            mViewBinding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(View itemView, PanelStudiedBean bean) {
        if (bean != null) {
            if(mViewBinding.mCourseTitleTV != null){
                mViewBinding.mCourseTitleTV.setText(bean.getLesson_name());
            }

            if(mViewBinding.courseTeachName != null){
                mViewBinding.courseTeachName.setText(bean.getLesson_tech());
            }
            // The duration gets a fixed unit suffix, so a time_long of 45 shows as 45分钟.
            mViewBinding.courseTeachTime.setText(bean.getTime_long()+"分钟");
            mViewBinding.courseTeachDate.setText(bean.getLesson_start_time());
            itemView.setOnClickListener(v -> {
                //跳转到h5界面 bean url
                H5Activity.launch(mContext,bean.getLesson_name() , bean.getLesson_link());
            });

        }
    }

    @Override
    public int getViewType(PanelStudiedBean bean) {
        // The layout resource id doubles as the view type.
        return R.layout.common_study_item;
    }
}
