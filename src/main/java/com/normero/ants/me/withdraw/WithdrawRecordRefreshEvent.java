/*
 * Carries a WithdrawRecordList over the EventBus; what becomes the base event's command, and
 * WithdrawRecordFragment accepts only 0.
 */
package com.normero.ants.me.withdraw;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class WithdrawRecordRefreshEvent extends BaseEventModel {
    public WithdrawRecordList withdrawRecordList;

    public WithdrawRecordRefreshEvent(int what,WithdrawRecordList wList) {
        super(what);
        withdrawRecordList = wList;
    }
}
