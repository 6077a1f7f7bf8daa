/*
 * Fills a withdrawal-record row: the constructor binds the item view, onBindViewHolder copies the
 * record's dates and amount and turns its status into a label, and getViewType names the row
 * layout.
 */
package com.normero.ants.me.withdraw;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.WithdrawRecordItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class WithdrawRecordVH extends BaseViewHolder<WithdrawRecordBean> {
    WithdrawRecordItemBinding withdrawRecordItemBinding;
    public WithdrawRecordVH(View itemView) {
        super(itemView);
        // The binding is created only when the view's tag is a String; onBindViewHolder reads the
        // field without a check, so rows need such a tag.
        if(itemView.getTag() instanceof String){
            withdrawRecordItemBinding =  DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(View view, WithdrawRecordBean withdrawRecordBean) {
        withdrawRecordItemBinding.recordDate.setText(withdrawRecordBean.withdraw_time);
        withdrawRecordItemBinding.recordMoney.setText("¥"+ withdrawRecordBean.money);
        withdrawRecordItemBinding.recordEndDate.setText(withdrawRecordBean.receive_time);
        // Only "complete" gives "已支付"; "process", an empty status and any other value all show
        // "提现中".
        if(!TextUtils.isEmpty(withdrawRecordBean.status) && withdrawRecordBean.status.equals("process")){
            withdrawRecordItemBinding.recordStatus.setText("提现中");
        }
        else if(!TextUtils.isEmpty(withdrawRecordBean.status) && withdrawRecordBean.status.equals("complete")){
            withdrawRecordItemBinding.recordStatus.setText("已支付");
        }
        else {
            withdrawRecordItemBinding.recordStatus.setText("提现中");
        }
    }

    @Override
    public int getViewType(WithdrawRecordBean object) {
        return R.layout.withdraw_record_item;
    }
}
