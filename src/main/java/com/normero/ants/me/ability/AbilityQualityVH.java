/*
 * Row holder for the quality list. Every bean maps to the ability_quality_item layout, and binding
 * writes nothing into the row's views.
 */
package com.normero.ants.me.ability;

import android.view.View;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class AbilityQualityVH extends BaseViewHolder<AbilityQualityBean> {

    public AbilityQualityVH(View view) {
        super(view);
    }

    @Override
    public void onBindViewHolder(View view, AbilityQualityBean abilityQualityBean) {

    }

    @Override
    public int getViewType(AbilityQualityBean abilityQualityBean) {
        return R.layout.ability_quality_item;
    }

}
