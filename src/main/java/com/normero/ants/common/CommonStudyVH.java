/*
 * Binds a course row through data binding and, on click, marks the course studied and opens its
 * link in H5Activity. The constructor creates the binding only when the item view's tag is a
 * String, and bind expects it to be set. Bind fills title, teacher, duration, start date and a
 * study-status label. The click reports the change to one of three presenter types, then refreshes
 * the label before opening the page.
 */
package com.normero.ants.common;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.company.CompanyPresenter;
import com.normero.ants.company.enterprise.EnterprisePresenter;
import com.normero.ants.databinding.CommonStudyItemBinding;
import com.normero.ants.me.h5.H5Activity;
import com.normero.ants.study.StudyPresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class CommonStudyVH extends BaseViewHolder<CommonStudyBean> {
    CommonStudyItemBinding commonStudyItemBinding;

    public CommonStudyVH(View itemView) {
        super(itemView);
        // Data-binding layouts carry a String tag on their root view, which is what this check
        // looks for.
        if (itemView.getTag() instanceof String) {
            commonStudyItemBinding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(View itemView, CommonStudyBean bean) {
        if (bean != null) {
            if (commonStudyItemBinding.mCourseTitleTV != null) {
                commonStudyItemBinding.mCourseTitleTV.setText(TextUtils.isEmpty(bean.getLesson_name()) ? "未知课程" : bean.getLesson_name());
            }
            if (commonStudyItemBinding.courseTeachName != null) {
                commonStudyItemBinding.courseTeachName.setText(TextUtils.isEmpty(bean.getLesson_tech()) ? "无名" : bean.getLesson_tech());
            }
            // An empty duration shows "1" with no unit. Otherwise the value gets the "分钟" suffix,
            // so "30" becomes "30分钟".
            commonStudyItemBinding.courseTeachTime.setText(TextUtils.isEmpty(bean.getTime_long()) ? "1" : bean.getTime_long() + "分钟");
            commonStudyItemBinding.courseTeachDate.setText(bean.getLesson_start_time());
            commonStudyItemBinding.courseStudyStatus.setVisibility(View.VISIBLE);
            // Selected only when study_flag is exactly "1", and the label text then follows the
            // selected state.
            commonStudyItemBinding.courseStudyStatus.setSelected(!TextUtils.isEmpty(bean.getStudy_flag()) && bean.getStudy_flag().equals("1"));
            commonStudyItemBinding.courseStudyStatus.setText(commonStudyItemBinding.courseStudyStatus.isSelected() ? "已学习" : "未学习");
            itemView.setOnClickListener(v -> {
                // Each matched presenter branch sets study_flag to "1" before calling addorUpdate.
                // With no presenter, or another type, the flag is left as it was, so the refresh
                // below shows the old state, but the page still opens.
                if (getPresenter() != null && getPresenter() instanceof StudyPresenter) {
                    bean.setStudy_flag("1");
                    ((StudyPresenter) getPresenter()).addorUpdate(bean.getId() + "", "1");
                } else if (getPresenter() != null && getPresenter() instanceof EnterprisePresenter) {
                    bean.setStudy_flag("1");
                    ((EnterprisePresenter) getPresenter()).addorUpdate(bean.getId() + "", "1");
                } else if (getPresenter() != null && getPresenter() instanceof CompanyPresenter) {
                    bean.setStudy_flag("1");
                    ((CompanyPresenter) getPresenter()).addorUpdate(bean.getId() + "", "1");
                }
                commonStudyItemBinding.courseStudyStatus.setSelected(!TextUtils.isEmpty(bean.getStudy_flag()) && bean.getStudy_flag().equals("1"));
                commonStudyItemBinding.courseStudyStatus.setText(commonStudyItemBinding.courseStudyStatus.isSelected() ? "已学习" : "未学习");
                H5Activity.launch(mContext, bean.getLesson_name(), bean.getLesson_link());
            });
        }

    }

    @Override
    public int getViewType(CommonStudyBean bean) {
        return R.layout.common_study_item;
    }
}
