/*
 * Fills one question-and-answer row from a CommonQABean: avatar, content as title, sender name,
 * elite time and trimmed reply text, and a click that opens QADetailsActivity. Only the
 * three-argument bind does this work. Each widget is written only when its field is non-null, and
 * a null bean or nested object gives empty text. The bottom divider is hidden on the adapter's
 * last position and shown on every other one.
 */
package com.normero.ants.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.qa.QADetailsActivity;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class CommonQAVH extends BaseViewHolder<CommonQABean> {

    View mBottomDivider;

    ImageView mAvatarIV;

    TextView mTitleTv;
    TextView mNameTv;
    TextView mTimeTv;
    TextView mContentTv;

    public CommonQAVH(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(View itemView, CommonQABean bean) {

    }

    @Override
    public void onBindViewHolder(View itemView, int position, CommonQABean bean) {
        if (mAvatarIV != null) {
            // A null bean or null sender passes an empty URL, and ic_default_photo is given for
            // both drawable arguments.
            GlideProxy.getInstance().loadCircleImage(mContext,
                    bean == null || bean.getUser_send() == null ? "" : bean.getUser_send().getUser_img()
                    , R.drawable.ic_default_photo
                    , R.drawable.ic_default_photo
                    , mAvatarIV);
        }
        if (mTitleTv != null) {
            mTitleTv.setText(bean == null ? "" : Strings.nullToEmpty(bean.getContent()));
        }
        if (mNameTv != null) {
            mNameTv.setText(bean == null || bean.getUser_send() == null ? "" : Strings.nullToEmpty(bean.getUser_send().getUser_name()));
        }
        if (mTimeTv != null) {
            mTimeTv.setText(bean == null ? "" : (bean.getElite_time()));
        }
        if (mContentTv != null) {
            // Nested ternary: a null bean and a null reply both give empty text. Otherwise the
            // reply content is trimmed, with null first mapped to empty.
            mContentTv.setText(bean == null ? "" : bean.getQuestion_circle_reply() != null
                    ? Strings.nullToEmpty(bean.getQuestion_circle_reply().getReply_content()).trim()
                    : "");
        }

        if (itemView != null) {
            itemView.setOnClickListener(v -> QADetailsActivity.launch(v.getContext()));
        }

        // Example: with 5 items, position 4 hides the divider and positions 0 to 3 show it. The
        // else branch resets visibility, so a reused holder that was last does not keep it hidden.
        if (mBottomDivider != null && mCoreAdapter != null && position == mCoreAdapter.getItemCount() - 1) {
            mBottomDivider.setVisibility(View.GONE);
        } else if (mBottomDivider != null) {
            mBottomDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getViewType(CommonQABean bean) {
        return R.layout.common_qa_item;
    }
}
