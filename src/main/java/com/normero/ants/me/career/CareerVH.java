/*
 * Binds one row of the career direction list, which can show a section heading, a selectable
 * direction, or both. Tapping a direction flips the checked flag on its CareerDirectionsBean and
 * refreshes the whole adapter. The flag is stored in the data, not the views, so the new look
 * appears on the next bind and survives view recycling.
 */
package com.normero.ants.me.career;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.me.model.CareerDirectionsBean;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

/**
 * One layout serves two row parts: a header when listItemTitle is non-empty, and a career entry
 * when a direction is bound. The visibility switches below control each part.
 */
public class CareerVH extends BaseViewHolder<CareerListItemBean> {
    ImageView mContentCB;
    ImageView mContentIconIV;
    TextView mTopTitleTV;
    TextView mContentTitleTV;
    View mContentLayout;

    public CareerVH(View view)
    {
        super(view);
    }


    @Override
    public void onBindViewHolder(final View view, final CareerListItemBean obj)
    {
        if(mTopTitleTV!=null)
        {
            // The title shows when listItemTitle is set and the content layout when a direction
            // is bound, so a row may show both. A null obj hides both.
            mTopTitleTV.setVisibility(obj!=null && !TextUtils.isEmpty(obj.listItemTitle) ? View.VISIBLE : View.GONE);
            // Strings.nullToEmpty guards setText against a null title even when the heading is
            // hidden.
            mTopTitleTV.setText(obj==null?"": Strings.nullToEmpty(obj.listItemTitle));
        }
        if(mContentLayout != null) {
            mContentLayout.setVisibility(obj!=null && obj.careerDirectionsBean != null?View.VISIBLE :View.GONE);
        }
        final CareerDirectionsBean careerDirectionsBean = obj.careerDirectionsBean;
        // Rows without a direction skip every content binding, including the click listener, so
        // they keep whatever content state they had before.
        if(careerDirectionsBean != null){
            GlideProxy.getInstance()
                    .loadNetImage(mContext, obj.careerDirectionsBean.getImg(), R.drawable.ic_default_photo, R.drawable.ic_default_photo, mContentIconIV);
           mContentTitleTV.setText(careerDirectionsBean.getCareer_direction_name());
           // A checked direction gets darker text on a coloured background, and an unchecked one
           // gets white text on a transparent background.
           mContentTitleTV.setTextColor(careerDirectionsBean.isCareer_direction_check()? mContext.getResources().getColor(R.color.color_9e5400):mContext.getResources().getColor(R.color.color_ffffff));
           // The check mark and the icon swap places; INVISIBLE rather than GONE keeps their
           // layout space, so the row does not shift.
           mContentCB.setVisibility(careerDirectionsBean.isCareer_direction_check()? View.VISIBLE : View.INVISIBLE);
           mContentIconIV.setVisibility(careerDirectionsBean.isCareer_direction_check()? View.INVISIBLE : View.VISIBLE);
           mContentLayout.setBackgroundColor(careerDirectionsBean.isCareer_direction_check()? mContext.getResources().getColor(R.color.color_febf00):mContext.getResources().getColor(android.R.color.transparent));
           // The listener captures this row's bean, so a tap changes the flag in the shared list
           // data that later binds read.
           view.setOnClickListener(v->{
               if(careerDirectionsBean.isCareer_direction_check()){
                   careerDirectionsBean.setCareer_direction_check(false);
               }
               else{
                   careerDirectionsBean.setCareer_direction_check(true);
               }
               if(mCoreAdapter != null){
                   // A full refresh re-runs onBindViewHolder for visible rows, which repaints the
                   // colours and check mark from the toggled flag.
                   mCoreAdapter.notifyDataSetChanged();
               }
           });
        }
    }
    @Override
    public int getViewType(CareerListItemBean obj) {
        // Every item maps to the same layout, so there is only one view type.
        return R.layout.career_item;
    }

}
