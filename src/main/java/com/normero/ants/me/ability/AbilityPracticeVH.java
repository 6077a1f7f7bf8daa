/*
 * Binds one practice record into a list row: the title shows the label value followed by 技能值 and
 * the description shows the task name, while a null model leaves the row unchanged.
 */
package com.normero.ants.me.ability;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class AbilityPracticeVH extends BaseViewHolder<AbilityPracticeBean> {
    public TextView mTitleTV;
    public TextView mDescTV;
    public ImageView mIconIV;

    public AbilityPracticeVH(View v) {
        super(v);
    }

    @Override
    public void onBindViewHolder(View itemView, AbilityPracticeBean model) {
        if (model != null) {
            mTitleTV.setText(model.getLabel_val() + "技能值");
            mDescTV.setText(model.getTask_name());
        }
    }


    @Override
    public int getViewType(AbilityPracticeBean model) {
        // Every record uses the same row layout.
        return R.layout.ability_practice_item;
    }
}
