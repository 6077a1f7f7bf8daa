/*
 * Response for one record page: summary totals as floats, plus that page's records in detail,
 * which WithdrawRecordBean reads.
 */
package com.normero.ants.me.withdraw;

import java.io.Serializable;
import java.util.ArrayList;

public class WithdrawRecordList implements Serializable{

    public float total_benefit;//总收益
    public float withdraw_complete;//已完成
    public float withdraw_process;//提现中
    ArrayList<WithdrawRecordBean> detail;//提现记录列表
}
