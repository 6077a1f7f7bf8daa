/*
 * Binds one theory bean into an icon, a title, a description and a status view that also works as
 * the delete control. The icon is loaded through GlideProxy. The status view's background is
 * chosen from the bean's status. Tapping the status view sends the bean's id to the list's
 * presenter, which must be an AbilityPresenter for the tap to do anything.
 */
package com.normero.ants.me.ability;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class AbilityTheoryVH extends BaseViewHolder<AbilityTheoryBean> {

    public ImageView mIconIV;
    public TextView mTitleTV;
    public TextView mDescTV;
    public View mDelTV;

    public AbilityTheoryVH(View view) {
        super(view);
    }

    @Override
    public void onBindViewHolder(View view, AbilityTheoryBean obj) {

        // A null bean yields an empty URL. The same default drawable is passed for both fallback
        // image arguments.
        GlideProxy.getInstance().loadNetImage(mContext, obj==null?"":obj.getImg(), R.drawable.ic_default_img,
                R.drawable.ic_default_img, mIconIV);
        mIconIV.setVisibility(View.VISIBLE);
        mTitleTV.setText(obj==null?"" : Strings.nullToEmpty(obj.getDescription()));
        mDescTV.setText(obj==null?"" : Strings.nullToEmpty(obj.getDescription()));

        // Only a status exactly equal to "CLOSE" picks the close icon. Null, empty or any other
        // value, such as "close" in lower case, gets the ok icon.
        if(obj != null && !TextUtils.isEmpty(obj.getStatus()) && obj.getStatus().equals("CLOSE")){
            mDelTV.setBackgroundResource(R.drawable.ic_icon_close);
        }else{
            mDelTV.setBackgroundResource(R.drawable.ic_icon_ok);
        }

        // The listener is set on every bind and replaces the one from the bean this view last
        // showed, so a tap always acts on the current obj.
        mDelTV.setOnClickListener(v->{

            BasePresenter basePresenter = getPresenter();
            // A tap does nothing unless the presenter is an AbilityPresenter and the bean has a
            // positive id. For example, id 42 is sent as "42" and becomes the delete path segment,
            // while id 0 or a null bean is ignored.
            if(basePresenter instanceof AbilityPresenter){
                if(obj != null && obj.getId() > 0){
                    ((AbilityPresenter) basePresenter).deleteTheory(String.valueOf(obj.getId()));
                }
            }
        });

    }

    /**
     * Every bean uses the single ability_theory_item layout.
     */
    @Override
    public int getViewType(AbilityTheoryBean obj) {
        return R.layout.ability_theory_item;
    }

}
