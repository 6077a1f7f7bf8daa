/*
 * Binds one CompanyEnterpriseBean to a row. The row shows the logo as a circle image through
 * GlideProxy, with the default photo as fallback, and the enterprise name. A click opens the
 * enterprise detail screen for that org id.
 */
package com.normero.ants.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.company.enterprise.detail.EnterpriseDetailActivity;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

/**
 * 附近企业
 */
public class CompanyEnterpriseVH extends BaseViewHolder<CompanyEnterpriseBean> {
    ImageView enterpriseIcon;
    TextView enterpriseName;
    public CompanyEnterpriseVH(View view) {
        super(view);
    }

    @Override
    public void onBindViewHolder(View view, CompanyEnterpriseBean obj) {
        // A null bean leaves the row as it was, including any click listener set by an earlier
        // bind.
        if(obj != null) {
            GlideProxy.getInstance().loadCircleImage(mContext, obj.getOrg_img(), R.drawable.ic_default_photo, R.drawable.ic_default_photo, enterpriseIcon);
            enterpriseName.setText(obj.getOrg_name());
            view.setOnClickListener(v -> {
                // The id is turned into a string by concatenating it with "" before it is passed
                // to the detail screen.
                EnterpriseDetailActivity.launch(v.getContext(), ""+obj.getOrg_id());
            });
        }
    }

    @Override
    public int getViewType(CompanyEnterpriseBean obj) {
        // Every enterprise uses the same row layout.
        return  R.layout.company_enterprise_item;
    }
}
