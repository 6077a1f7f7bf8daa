/*
 * Binds one followed-enterprise row: a circular logo, the name, and the description cleared and
 * hidden. An unfollow button forwards the bean to PanelPresenter, and a click on the row opens the
 * enterprise detail screen for its org id.
 */
package com.normero.ants.me.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.company.enterprise.detail.EnterpriseDetailActivity;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class PanelEnterpriseVH extends BaseViewHolder<PanelEnterpriseBean> {

    TextView mEnterpriseTitleTV,mEnterpriseDescTV;
    TextView enterpriseFollow;
    ImageView mEnterpriseIcon;
    public PanelEnterpriseVH(View itemView) {
        super(itemView);
    }

    @Override
    public int getViewType(PanelEnterpriseBean panelEnterpriseBean) {
        // Returns one layout for every bean, so the list has a single view type.
        return R.layout.enterprise_item;
    }

    @Override
    public void onBindViewHolder(View view, PanelEnterpriseBean entitIes) {
        // A null bean leaves the row as it was, including any listeners from an earlier bind.
        if(entitIes != null) {
            GlideProxy.getInstance().loadCircleImage(mContext, entitIes.getOrg_img(), R.drawable.ic_default_photo, R.drawable.ic_default_photo, mEnterpriseIcon);
            mEnterpriseTitleTV.setText(entitIes.getOrg_name());
            // Cleared and hidden so a reused row never shows an old description.
            mEnterpriseDescTV.setText("");
            mEnterpriseDescTV.setVisibility(View.GONE);
            enterpriseFollow.setOnClickListener((v)->{
                // Because of the type check, the button does nothing when the list holds no
                // presenter or a presenter of another type.
                if(getPresenter() != null && getPresenter() instanceof PanelPresenter) {
                    ((PanelPresenter) getPresenter()).unfollow(entitIes);
                }
            });
            view.setOnClickListener((v) -> {
                // The id becomes a string by concatenation; for example, 42 gives "42".
                EnterpriseDetailActivity.launch(v.getContext(), ""+entitIes.getOrg_id());
            });
        }
    }
}
