/*
 * Gates features behind login. When there is no stored ticket, showLoginDialog shows a confirm
 * dialog whose positive button launches LoginActivity, and it returns true so the caller can stop.
 * When a ticket exists it returns false and shows nothing.
 */
package com.normero.ants;

import android.content.Context;
import android.text.TextUtils;

import com.normero.ants.login.LoginActivity;
import com.normero.ants.widget.dialog.CustomAlertDialogUtils;
import com.normero.lib.account.TicketBean;

public class HasShowLoginDialog {

    public boolean showLoginDialog(Context activity) {
        if (getIsVisitors(activity)) {
            CustomAlertDialogUtils.showCustomAlertDialog(activity, "提　　　醒", "该功能需要登录，您确定要登录？", "确定", (dialog, which) -> {
                LoginActivity.launch(activity);
            }, "取消", null, null, true).show();
            return true;
        }
        return false;
    }

    /**
     * A missing TicketBean and an empty ticket both count as visitor, matching the test that
     * ApiConfig uses for its tourist header.
     */
    public boolean getIsVisitors(Context context) {
        TicketBean bean = TicketBean.getInstance(context);
        return bean == null || TextUtils.isEmpty(bean.ticket);
    }

}
