/*
 * Footer holder that inflates empty_footer_layout and binds nothing, leaving the foot row without
 * content.
 */
package com.normero.mvp.lib.base.listview;

import android.view.View;

import com.normero.mvp.lib.R;

public class EmptyFooterVH extends BaseViewHolder<EmptyFooterEntity> {

    public EmptyFooterVH(View v) {
        super(v);
    }

    @Override
    public void onBindViewHolder(View view, EmptyFooterEntity obj) {
    }

    @Override
    public int getViewType(EmptyFooterEntity obj) {
        return R.layout.empty_footer_layout;
    }
}
