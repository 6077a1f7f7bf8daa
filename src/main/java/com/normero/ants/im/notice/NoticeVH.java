/*
 * Binds one NoticeModel to a notice_item row: a circular default photo, the content with any link,
 * and the date; tapping opens the link in H5Activity, titled with the content.
 */
package com.normero.ants.im.notice;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.me.h5.H5Activity;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class NoticeVH extends BaseViewHolder<NoticeModel> {

    ImageView msg_img_id;

    TextView msg_content_id;

    TextView msg_time_id;

    public NoticeVH(View v) {
        super(v);
    }

    @Override
    public int getViewType(NoticeModel data) {
        return R.layout.notice_item;
    }

    @Override
    public void onBindViewHolder(View view, final NoticeModel obj) {
        GlideProxy.getInstance().loadCircleResImage(mContext , R.drawable.ic_default_photo,R.drawable.ic_default_photo,R.drawable.ic_default_photo,msg_img_id);
        // The link, if any, is shown on a second line under the content.
        msg_content_id.setText(obj.redirect_url == null ? obj.content : obj.content +  "\n" + obj.redirect_url);
        msg_time_id.setText(obj.create_date);
        view.setOnClickListener(v ->{
            // An empty redirect_url still adds a trailing newline to the text, since that check is
            // only for null, but taps do nothing; https links pass the http prefix test.
            if(!TextUtils.isEmpty(obj.redirect_url) && obj.redirect_url.startsWith("http")) {
                H5Activity.launch(mContext , obj.content , obj.redirect_url);
            }
        });
    }
}
