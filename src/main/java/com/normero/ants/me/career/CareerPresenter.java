/*
 * Fetches the career direction list and saves the chosen directions through the model, handing
 * results to the view. Each subscription is added to mRxManage, and every callback checks mView
 * for null before touching it, since the view may be gone when the response arrives. Errors show
 * the exception's message, or a fixed fallback text when the message is empty.
 */
package com.normero.ants.me.career;

import android.text.TextUtils;

import com.normero.ants.me.model.RequestCareerDirectionsBean;
import com.normero.mvp.lib.base.BaseResponseModel;

public class CareerPresenter  extends CareerContract.Presenter
{

    @Override
    public void listAll()
    {
        mView.showWaitProgress();
        mRxManage.add(mModel.listAll().subscribe(careerList ->
        {
            if(mView!=null)
            {
                mView.hideWaitProgress();
                mView.loadData(careerList);
            }
        }, e ->
        {

            if (mView != null) {
                mView.hideWaitProgress();
                mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "获取职业列表失败");
            }
        }));
    }


    @Override
    public void saveCareerDirection(RequestCareerDirectionsBean requestCareerDirectionsBean) {
        // This method never shows the progress indicator, yet both callbacks hide it, so the
        // caller must show it before calling.
        mRxManage.add(mModel.saveCareerDirection(requestCareerDirectionsBean).subscribe(response ->
        {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.showMsg("保存职业方向成功");
                mView.onSuccess();
            }
        },e ->
        {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "保存职业方向失败");
            }
        }));
    }



}
