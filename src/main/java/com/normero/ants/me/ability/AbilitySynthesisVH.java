/*
 * Row holder for the synthesis list. Every bean maps to the ability_synthesis_item layout, and
 * binding leaves the row's views untouched.
 */
package com.normero.ants.me.ability;

import android.view.View;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class AbilitySynthesisVH extends BaseViewHolder<AbilitySynthesisBean> {

    public AbilitySynthesisVH(View view) {
        super(view);
    }

    @Override
    public void onBindViewHolder(View view, AbilitySynthesisBean abilityQualityBean) {

    }

    @Override
    public int getViewType(AbilitySynthesisBean abilityQualityBean) {
        return R.layout.ability_synthesis_item;
    }

}
