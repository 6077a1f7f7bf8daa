/*
 * Binds a CommonJobBean into the job row: title, creation date, work-type label, education and
 * city text, plus an applied toggle. Tapping the row opens JobActivity with the job id. Every text
 * falls back to "" for a null item or a null field.
 */
package com.normero.ants.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.job.JobActivity;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

/**
 * 岗位机构
 */
public class CommonJobVH extends BaseViewHolder<CommonJobBean> {
    TextView schoolProperty;//全职、兼职、实习
    TextView schoolTime;//发布时间
    TextView schoolAddress;//地址
    TextView schoolTitleName;//标题
    TextView schoolEdu;//学历
    TextView schoolApple;//申请
    public CommonJobVH(View itemView) {
        super(itemView);

    }

    @Override
    public void onBindViewHolder(View view, CommonJobBean obj) {
        if(view != null) {
            // A null item still gets the listener and opens JobActivity with an empty id.
            view.setOnClickListener((View v)-> JobActivity.launch(v.getContext(), obj == null ? "" : String.valueOf(obj.getId())));
            // Only the title view is null-checked; the other five views must be present or binding
            // throws.
            if(schoolTitleName != null) {
                schoolTitleName.setText(obj == null ? "" : Strings.nullToEmpty(obj.getPos_name()));
            }
            schoolTime.setText(obj == null ? "" : Strings.nullToEmpty(obj.getCreate_date()));
            schoolProperty.setText(obj == null ? "" : Strings.nullToEmpty(obj.getPos_property()));
            schoolEdu.setText(obj == null ? "" : Strings.nullToEmpty(obj.getEdu_requirement_desc()));
            schoolAddress.setText(obj == null ? "" : Strings.nullToEmpty(obj.getCity_desc()));

            // Selected only when apply equals "1". For example, "0", null or an empty value leave
            // it unselected, and the next line derives the label from that selected state.
            schoolApple.setSelected((obj == null || TextUtils.isEmpty(obj.getApply()) || !obj.getApply().equals("1")) ? false : true);
            schoolApple.setText(schoolApple.isSelected() ? "已申请" : "未申请");
            schoolApple.setOnClickListener((View v)-> {
            });
        }
    }

    @Override
    public int getViewType(CommonJobBean obj) {
        return R.layout.company_job_item;
    }


}
