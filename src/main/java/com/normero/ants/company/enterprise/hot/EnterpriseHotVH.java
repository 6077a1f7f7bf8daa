/*
 * Fills one enterprise_item row from an EnterpriseBean: a circular logo via GlideProxy, the name,
 * a hot badge and a follow toggle whose state and label come from is_follow. Tapping the toggle
 * asks the presenter to follow or unfollow. The row never changes is_follow itself, so it redraws
 * only when the list is refreshed. Tapping anywhere else on the row opens the enterprise detail
 * screen.
 */
package com.normero.ants.company.enterprise.hot;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.company.enterprise.EnterpriseBean;
import com.normero.ants.company.enterprise.EnterprisePresenter;
import com.normero.ants.company.enterprise.detail.EnterpriseDetailActivity;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class EnterpriseHotVH extends BaseViewHolder<EnterpriseBean> {

    ImageView mEnterpriseIcon;
    TextView mEnterpriseTitleTV;
    TextView mEnterpriseDescTV;
    TextView enterpriseFollow;
    View hasHotEnterprise;
    public EnterpriseHotVH(View v) {
        super(v);
    }

    @Override
    public void onBindViewHolder(View view, EnterpriseBean obj) {
        if(obj!=null) {
            GlideProxy.getInstance().loadCircleImage(mContext,obj == null ? "" : obj.getOrg_img(), R.drawable.ic_default_photo, R.drawable.ic_default_photo, mEnterpriseIcon);
            mEnterpriseTitleTV.setText(obj.getOrg_name());
            mEnterpriseDescTV.setText("");
            mEnterpriseDescTV.setVisibility(View.GONE);
            // The row counts as followed only when is_follow is exactly "1"; null, empty or any
            // other value shows the unfollowed state.
            enterpriseFollow.setSelected(!TextUtils.isEmpty(obj.getIs_follow())&&obj.getIs_follow().equals("1"));
            enterpriseFollow.setText(enterpriseFollow.isSelected()?"取消关注":"关注");
            // The badge uses INVISIBLE rather than GONE, so it keeps its space when hot isn't "1".
            hasHotEnterprise.setVisibility(TextUtils.isEmpty(obj.getHot())||!obj.getHot().equals("1")?View.INVISIBLE:View.VISIBLE);
            enterpriseFollow.setOnClickListener(v -> {
                if(getPresenter()!=null&&getPresenter() instanceof EnterprisePresenter) {
                    // is_follow is read when the click happens, not when the row was bound.
                    if(!TextUtils.isEmpty(obj.getIs_follow())&&obj.getIs_follow().equals("1")){
                        ((EnterprisePresenter)getPresenter()).unFollow(obj);
                    }else{
                        ((EnterprisePresenter)getPresenter()).follow(obj);
                    }
                }
            });
        }
        if(view!=null) {
            view.setOnClickListener(v -> EnterpriseDetailActivity.launch(v.getContext(), "" + obj.getOrg_id()));
        }
    }

    @Override
    public int getViewType(EnterpriseBean obj) {
        // Every bean maps to the same layout, so the list has a single view type.
        return R.layout.enterprise_item;
    }
}
