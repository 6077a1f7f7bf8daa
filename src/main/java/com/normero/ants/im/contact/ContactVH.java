/*
 * Binds one contact row in an alphabetical list: avatar, name, a letter header and a divider. The
 * letter is the first character of ping_ying_name, compared against neighbouring rows from the
 * adapter's full item list, so a header appears only on the first row of each letter group and a
 * divider only between rows of the same group. This assumes the adapter's list is ordered by that
 * letter. Tapping a row opens ContactInfoActivity for its contact.
 */
package com.normero.ants.im.contact;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.ContactItemBinding;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.lib.contact.mvp.ContactModel;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class ContactVH extends BaseViewHolder<ContactModel> {
    private ContactItemBinding mViewBinding;
    public ContactVH(View v) {
        super(v);
        // The binding is made only when the view's tag is a String; otherwise mViewBinding stays
        // null and every binding step below is skipped.
        if(v.getTag() instanceof String) {
            mViewBinding = DataBindingUtil.bind(v);
        }
    }

    @Override
    public void onBindViewHolder(View view, ContactModel obj) { }

    @Override
    public void onBindViewHolder(View view, int postion, ContactModel obj) {
        if (mViewBinding != null && mViewBinding.mAvatarIV != null) {
            GlideProxy.getInstance().loadCircleImage(mContext, obj == null ? "" : obj.user == null ? "" : obj.user.user_img,
                    R.drawable.ic_default_photo, R.drawable.ic_default_photo, mViewBinding.mAvatarIV);
        }

        if (mViewBinding != null && mViewBinding.mUserNameTV != null) {
            mViewBinding.mUserNameTV.setText(obj == null ? "" : Strings.nullToEmpty(obj.user_name));
        }

        // E.g. ping_ying_name "zhang" gives "z"; a missing name gives "".
        String currentTitle = getPingyingStr(obj);
        if(mViewBinding != null && mViewBinding.mPingyingLayout != null) {
            // The header shows on row 0 and wherever the previous row's letter differs; letters a,
            // a, b put headers on rows 0 and 2.
            int preIndex = postion - 1;
            if(postion == 0) {//第一个
                mViewBinding.mPingyingLayout.setVisibility(View.VISIBLE);
            } else if(preIndex >= 0 && preIndex < mCoreAdapter.getALLItem().size()){
                String preTitle = getPingyingStr((ContactModel) mCoreAdapter.getALLItem().get(preIndex));
                if(!preTitle.equals(currentTitle)){
                    mViewBinding.mPingyingLayout.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.mPingyingLayout.setVisibility(View.GONE);
                }
            } else {
                mViewBinding.mPingyingLayout.setVisibility(View.GONE);
            }
        }

        if (mViewBinding != null && mViewBinding.mPingyingTV != null) {
            // Rows with no letter are grouped under "#".
            mViewBinding.mPingyingTV.setText(TextUtils.isEmpty(currentTitle) ? "#" : currentTitle);
        }

        if(mViewBinding != null && mViewBinding.mDividerTag != null){
            // The divider shows only when the next row shares this row's letter, so the last row
            // never has one; letters a, a, b show a divider on row 0 only.
            int nextIndex = postion + 1;
            if(nextIndex >= 0 && nextIndex < mCoreAdapter.getALLItem().size()){
                String nextTitle = getPingyingStr((ContactModel) mCoreAdapter.getALLItem().get(nextIndex));
                if(!nextTitle.equals(currentTitle)){
                    mViewBinding.mDividerTag.setVisibility(View.GONE);
                } else {
                    mViewBinding.mDividerTag.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinding.mDividerTag.setVisibility(View.GONE);
            }
        }

        if(view != null) {
            // A null contact clears the click listener instead of keeping one from an earlier
            // binding.
            view.setOnClickListener(obj == null ? null : (v -> ContactInfoActivity.launch(v.getContext(), obj)));
        }
    }

    //获取拼音str
    private String getPingyingStr(ContactModel model){
        // Returns "" for a null model or empty name, otherwise the first character, so callers can
        // compare results with equals without null checks.
        return model == null || TextUtils.isEmpty(model.ping_ying_name)  ? "" : Strings.nullToEmpty(model.ping_ying_name.substring(0, 1));
    }

    @Override
    public int getViewType(ContactModel obj) {
        // Every contact uses the same row layout.
        return R.layout.contact_item;
    }
}
