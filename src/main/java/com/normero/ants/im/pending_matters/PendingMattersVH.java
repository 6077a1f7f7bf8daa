/*
 * Binds one pending-matters row: the avatar, the name, the request text and a status button. The
 * button's label and background follow the row's state. Tapping the button posts an approve event
 * on the shared event bus, and the presenter handles it. The row model travels inside the event,
 * so the presenter can update it in place.
 */
package com.normero.ants.im.pending_matters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class PendingMattersVH extends BaseViewHolder<PendingMattersModel> {

    ImageView matters_avatar_id;

    TextView matters_title_id;

    TextView matters_content_id;

    TextView status_tv_id;


    public PendingMattersVH(View view) {
        super(view);
    }

    @Override
    public int getViewType(PendingMattersModel material) {
        return R.layout.pending_matters_list_item;
    }

    @Override
    public void onBindViewHolder(View v, PendingMattersModel obj) {
    }

    @Override
    public void onBindViewHolder(View v, int position, PendingMattersModel model) {

        // A null model or null user gives an empty image URL. login_logo serves as both the
        // placeholder and the error image.
        GlideProxy.getInstance().loadCircleImage(v.getContext()
                , model == null ? "" : model.user == null ? "" : model.user.user_img
                , R.drawable.login_logo
                , R.drawable.login_logo
                , matters_avatar_id);

        matters_title_id.setText(model == null ? "" : model.user == null ? "" : model.user.user_name);
        matters_content_id.setText(model == null ? "" : model.content);

        // A null or empty state, and any state other than "2" or "3", shows the actionable label
        // with a button background. States "2" and "3" show a result label, and background
        // resource 0 clears the button look.
        if (model == null || TextUtils.isEmpty(model.state)) {
            status_tv_id.setText("接受");
            status_tv_id.setBackgroundResource(R.drawable.btn_no_bg);
        } else {
            switch (model.state) {
                case "2":
                    status_tv_id.setText("已通过");
                    status_tv_id.setBackgroundResource(0);
                    break;
                case "3":
                    status_tv_id.setText("不通过");
                    status_tv_id.setBackgroundResource(0);
                    break;
                default:
                    status_tv_id.setText("接受");
                    status_tv_id.setBackgroundResource(R.drawable.btn_no_bg);
                    break;
            }
        }

        // The approve command is posted whatever the row's state. A null model is posted as null
        // data, and the presenter then drops the event.
        status_tv_id.setOnClickListener(v1 -> {
            PendingMattersEventModel iMInitEventModel = new PendingMattersEventModel(PendingMattersEventModel.COMMOND_AUDITYESCONTACTS);
            iMInitEventModel.data = model;
            EventBus.getInstance().post(iMInitEventModel);
        });

    }

}
