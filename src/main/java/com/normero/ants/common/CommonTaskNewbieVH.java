/*
 * Binds a newbie-task row through data binding: task name and remarks as text, plus a status
 * button whose label and action depend on task_flag. The constructor creates the binding only when
 * the item view's tag is a String, and bind expects it to be set. A pending task sends the button
 * to a screen chosen by task_type. A finished one clears the listener, and any other flag lets the
 * button ask TaskNewbiePresenter to complete the task.
 */
package com.normero.ants.common;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.company.enterprise.hot.EnterpriseHotActivity;
import com.normero.ants.databinding.CommonTaskNewbieItemBinding;
import com.normero.ants.me.ability.upload.AbilityUploadActivity;
import com.normero.ants.me.career.CareerActivity;
import com.normero.ants.me.person_info.PersonInfoActivity;
import com.normero.ants.task.newbie.TaskNewbiePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class CommonTaskNewbieVH extends BaseViewHolder<CommonTaskNewbieBean> {

    CommonTaskNewbieItemBinding commonTaskNewbieItemBinding;

    public CommonTaskNewbieVH(View itemView) {
        super(itemView);
        if (itemView.getTag() instanceof String) {
            commonTaskNewbieItemBinding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(View itemView, CommonTaskNewbieBean bean) {
        if (itemView != null) {
            if (bean != null) {
                commonTaskNewbieItemBinding.mTitleTV.setText(bean.getTask_name());
                commonTaskNewbieItemBinding.mDescTV.setText(bean.getRemarks());
                // Every branch either sets or clears the button listener, so a reused row never
                // keeps the action of the task it showed before.
                if (!TextUtils.isEmpty(bean.getTask_flag()) && bean.getTask_flag().equals("2")) {
                    commonTaskNewbieItemBinding.courseStudyStatus.setText("待完成");
                    commonTaskNewbieItemBinding.courseStudyStatus.setOnClickListener(v -> {
                        // Task types "3" to "6" open person info, career, enterprise hot list and
                        // ability upload. Any other type makes the click do nothing.
                        if (!TextUtils.isEmpty(bean.getTask_type()) && bean.getTask_type().equals("3")) {
                            PersonInfoActivity.launch(v.getContext());
                        } else if (!TextUtils.isEmpty(bean.getTask_type()) && bean.getTask_type().equals("4")) {
                            CareerActivity.launch(v.getContext());
                        } else if (!TextUtils.isEmpty(bean.getTask_type()) && bean.getTask_type().equals("5")) {
                            EnterpriseHotActivity.launch(v.getContext());
                        } else if (!TextUtils.isEmpty(bean.getTask_type()) && bean.getTask_type().equals("6")) {
                            AbilityUploadActivity.launch(v.getContext());
                        }
                    });
                } else if (!TextUtils.isEmpty(bean.getTask_flag()) && bean.getTask_flag().equals("3")) {
                    commonTaskNewbieItemBinding.courseStudyStatus.setText("完成");
                    commonTaskNewbieItemBinding.courseStudyStatus.setOnClickListener(null);
                } else {
                    commonTaskNewbieItemBinding.courseStudyStatus.setText("去领取");
                    commonTaskNewbieItemBinding.courseStudyStatus.setOnClickListener(v -> {
                        // Nothing happens when the presenter is missing or is another type, and
                        // the label is not changed here.
                        if (getPresenter() != null && getPresenter() instanceof TaskNewbiePresenter) {
                            ((TaskNewbiePresenter) getPresenter()).completeTask(bean);
                        }
                    });
                }
            }
            // The row itself gets a listener with an empty body, so tapping outside the status
            // button has no effect.
            itemView.setOnClickListener(v -> {

            });
        }
    }

    @Override
    public int getViewType(CommonTaskNewbieBean bean) {
        return R.layout.common_task_newbie_item;
    }
}
