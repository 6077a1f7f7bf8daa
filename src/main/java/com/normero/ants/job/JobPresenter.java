/*
 * Runs the job screen's network calls. Each method subscribes to an Observable from the model, or
 * from a new TaskModule for the resume check, adds the subscription to mRxManage and reports back
 * through mView. Three of the four methods show a wait progress first and hide it in both their
 * success and error callbacks. Most callbacks check mView for null because a response can arrive
 * after the view is gone. A successful application also posts a JobApplyItemEvent on the shared
 * EventBus.
 */
package com.normero.ants.job;

import android.text.TextUtils;

import com.normero.ants.AntsApplication;
import com.normero.ants.common.CommonJobBean;
import com.normero.ants.task.TaskModule;
import com.normero.ants.task.detail.TaskExistBean;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.eventbus.EventBus;

import java.util.HashMap;

public class JobPresenter extends JobContract.Presenter
{

    /**
     * Ignores the payload and only calls onSuccess when data arrives; on error it shows the
     * throwable's message, or a fixed text when that message is null or empty.
     */
    @Override
    public void request(String url) {
        mRxManage.add(mModel.request(url).subscribe(data -> {
            mView.onSuccess();
        }, throwable -> {
            if (mView != null)
            {
                mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "请求失败");
            }
            throwable.printStackTrace();
        }));
    }

    @Override
    public void getPositionDetail(String id) {

        if (mView != null)
        {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.getPositionDetail(id).subscribe(data -> {

            // If the view is gone nothing happens; otherwise the progress is hidden before the
            // detail is loaded.
            if (mView == null) {
                return;
            }

            mView.hideWaitProgress();
            mView.loadPositionDetail(data);

        }, throwable -> {

            if (mView == null) {
                return;
            }

            mView.hideWaitProgress();
            mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "获取职位详情失败");
        }));
    }

    @Override
    public void resumeExists()
    {
        if (mView != null) {
            mView.showWaitProgress();
        }

        UserInfo entity =  UserInfo.getInstance(AntsApplication.getAppContext());
        // With no stored user an empty id is sent, and the server's answer decides the result.
        String userId = entity != null ? entity.user_id : "";

        // The resume check is declared on TaskModule, so a new instance is created here instead of
        // using mModel.
        TaskModule model = new TaskModule();
        mRxManage.add(model.resumeExists(userId).subscribe(data -> {

            if (mView != null)
            {
                mView.hideWaitProgress();

                // Only a success string exactly equal to "1" counts as an existing resume; a null
                // body, an empty value or anything else such as "0" reports false.
                if (data != null && !TextUtils.isEmpty(data.success) && data.success.equals("1"))
                {
                    mView.resumeExists(true);
                } else {
                    mView.resumeExists(false);
                }
            }
        }, throwable -> {
            if (mView != null)
            {
                mView.hideWaitProgress();
                // A failed request is reported like a missing resume, so the view still gets an
                // answer.
                mView.resumeExists(false);
            }
            throwable.printStackTrace();
        }));
    }

    @Override
    public void applyPosition(String position_id) {

        if (mView != null)
        {
            mView.showWaitProgress();
        }

        HashMap<String,String> map = new HashMap<String, String>();

        // The request body holds a single entry, post_id, set to the id passed in.
        map.put("post_id",position_id);
        mRxManage.add(mModel.applyPosition(map).subscribe(data -> {

            if (mView == null)
            {
                return;
            }

            // Success needs http_code to be the string "200"; any other code, or a null body,
            // hides the progress and shows the send-failed message.
            if (mView != null && data != null && !TextUtils.isEmpty(data.http_code) && data.http_code.equals("200"))
            {
                mView.hideWaitProgress();

                //通知外部职位列表更新。
                CommonJobBean bean = new CommonJobBean();
                // position_id must be a decimal integer string, because Integer.valueOf parses it
                // into the event's id, so "42" becomes 42.
                bean.setId(Integer.valueOf(position_id));
                // The event bean is given only the id and apply = "1"; no other field is set.
                bean.setApply("1");

                EventBus.getInstance().postEvent(new JobApplyItemEvent(bean));

                mView.showMsg("发送简历成功");
                mView.onSuccess();
            } else {
                mView.hideWaitProgress();
                mView.showMsg("发送简历失败");
            }

        }, throwable -> {
            if (mView != null)
            {
                mView.hideWaitProgress();
                mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "发送简历失败");
            }
        }));
    }


}
