/*
 * Turns view actions into model calls and adds each subscription to mRxManage. Results go back
 * through the contract callbacks, and a failure becomes a message for the view.
 */
package com.normero.ants.me.panel;

import android.text.TextUtils;

import java.util.HashMap;

public class PanelPresenter extends PanelContract.Presenter {
    @Override
    public void request(String url) {
        // A failure is printed and shown to the view.
        mRxManage.add(mModel.request(url).subscribe((en)->{
            mView.onSuccess();
        },(e)->{
            e.printStackTrace();
            if (mView != null) {
                // Shows the throwable's message when it is not empty, or a fixed fallback text
                // otherwise.
                mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求失败");
            }
        }));
    }

    @Override
    public void unfollow(PanelEnterpriseBean panelEnterpriseBean) {
        HashMap<String,String> map = new HashMap<>();
        // Sends the bean's org id under institution_id as a string; for example, 42 becomes "42".
        map.put("institution_id",""+panelEnterpriseBean.getOrg_id());
        if(mView != null)
            mView.showWaitProgress();
        mRxManage.add(mModel.unfollow(map).subscribe((en)->{
            if(mView != null) {
                mView.hideWaitProgress();
                // Passes back the same bean object so the fragment can find its row and remove it.
                mView.unfollow(panelEnterpriseBean);
            }
        },(e)->{
            if(mView != null) {
                mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "取消关注失败");
                mView.hideWaitProgress();
            }
        }));
    }
}
