/*
 * Binds one SchoolBean to each list row, showing its name and address. A tap on the row goes to
 * the presenter's choiceSchool, which passes the bean back to the view.
 */
package com.normero.ants.me.person_info.school;

import android.view.View;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.me.person_info.model.SchoolBean;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class SchoolNearbyVH extends BaseViewHolder<SchoolBean> {

    TextView mTitleTV;
    TextView mDescTV;

    public SchoolNearbyVH(View view) {
        super(view);
    }

    @Override
    public void onBindViewHolder(View itemView, final SchoolBean obj) {

        // Each text view is null-checked, and a null bean shows empty text instead of throwing.
        if (mTitleTV != null) {
            mTitleTV.setText(obj == null ? "" : obj.getSchool_name());
        }

        if (mDescTV != null) {
            mDescTV.setText(obj == null ? "" : obj.getAddress());
        }

        // The lambda captures the bean bound at this moment, and the tap is dropped when no
        // presenter is attached.
        itemView.setOnClickListener(view -> {
            SchoolPresenter schoolPresenter = (SchoolPresenter) getPresenter();
            if (schoolPresenter != null) {
                schoolPresenter.choiceSchool(obj);
            }
        });
    }

    @Override
    public int getViewType(SchoolBean obj) {
        return R.layout.school_nearby_item;
    }

}
