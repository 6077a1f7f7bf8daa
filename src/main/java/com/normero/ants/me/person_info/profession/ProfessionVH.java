/*
 * Binds one profession row: it shows the bean's label and, on tap, passes that label to the list's
 * presenter.
 */
package com.normero.ants.me.person_info.profession;

import android.view.View;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class ProfessionVH extends BaseViewHolder<ProfessionInfoBean> {

    public TextView mProfessTV;

    public ProfessionVH(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(View itemView, ProfessionInfoBean obj) {
        if (obj != null) {
            mProfessTV.setText(obj.label);
            itemView.setOnClickListener(v -> {
                // Casts to ProfessionPresenter, which is the presenter type the fragment hands to
                // the list.
                ProfessionPresenter professionPresenter = (ProfessionPresenter) getPresenter();
                if (professionPresenter != null) {
                    professionPresenter.choiceProfess(obj.label);
                }
            });
        }
    }

    @Override
    public int getViewType(ProfessionInfoBean obj) {
        // Every row uses the same item layout, whatever the bean.
        return R.layout.profess_item_layout;
    }
}
