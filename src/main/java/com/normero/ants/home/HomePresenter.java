/*
 * Drives the home screen: each method starts one request, adds its subscription to mRxManage and
 * passes the outcome to the View or to stored state. The three list loaders follow the same steps:
 * show the wait indicator, build the request, hide the indicator on success or error, and hand
 * results over only while the View is attached. getUserInfo also stores the fetched user, then
 * logs into IM with that user's ring_id and service_id.
 */
package com.normero.ants.home;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.home.model.ConfigModel;
import com.normero.im.lib.entity.IMLoginCallbackEntity;
import com.normero.im.lib.mvp.IMMVPPresenter;
import com.normero.im.lib.utils.IMUtils;
import com.normero.lib.account.UserInfo;
import com.normero.lib.task.entity.TaskListRequestInfoModel;
import com.normero.lib.task.mvp.TaskModule;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends HomeContract.Presenter {

    private static final String TAG = "HomePresenter";
    private boolean isConflict = false;
    private boolean isCurrentAccountRemoved = false;

    @Override
    public void getServiceConfigList(){
        // A failure is only logged, so the previously stored configuration stays in place.
        mRxManage.add(ConfigModel.getServiceConfigList().subscribe(configModel -> {
            KLog.d(TAG," 获取服务器配置信息 ConfigModel.getServiceConfigList ："+new Gson().toJson(configModel));

            ConfigModel.updateConfigModel(context, configModel);


        },e -> {
            KLog.e(TAG," 获取服务器配置信息 ConfigModel.getServiceConfigList ,失败",e);
        }));

    }

    @Override
    public void getUserInfo() {
        mRxManage.add(((HomeContract.ModelCreate) mModel).getUserInfoFromHttp().subscribe(userInfo -> {
            KLog.e(TAG,"getUserInfo ："+new Gson().toJson(userInfo));

            // Both are needed below: the user body for the ids, and the context for storing the
            // user and setting IM attributes.
            if(userInfo != null && context != null){

                // Saved before the IM login starts, so the stored user is updated even if the
                // login later fails.
                UserInfo.updateUserBean(context, userInfo);

                KLog.e(TAG,"IM登录，帐号："+userInfo.ring_id);
                //登录IM
                IMMVPPresenter imPresenter = new IMMVPPresenter();
                imPresenter.onLogin(userInfo.ring_id, userInfo.service_id)
                        .subscribe((IMLoginCallbackEntity imLoginCallbackEntity) -> {
                            KLog.e("IM登录",""+imLoginCallbackEntity.toString());
                            // The three attributes on the user's own IM account are set only when
                            // the callback reports a successful login.
                            if(imLoginCallbackEntity.isLoginSuccess()){

                                //---设置自己的IM属性
                                IMUtils.sendAttributeToMe(context, "最新公告", "GONGGAO");
                                IMUtils.sendAttributeToMe(context,"待办事项","PENDING_MATTERS");
                                IMUtils.sendAttributeToMe(context,"任务通知","NEW_TASK");
                            }
                        });
            }

        }, e -> {
            KLog.e(TAG,"getUserInfo ,失败",e);
        }));
    }

    @Override
    public void getHomeAdvert() {
        // mView is checked here and again in each callback because the View may detach while the
        // request is in flight.
        if (mView != null)
            mView.showWaitProgress();
        // "4" is the advert type id placed in the URL path, so the request goes to
        // common/advert/getAdvertByTypeId/typeId/4.
        mRxManage.add(((HomeContract.ModelCreate) mModel).getHomeAdvert("4").subscribe(adverts -> {
            if (mView != null) {
                mView.hideWaitProgress();
                ((HomeContract.View) mView).loadHomeAdvert(adverts);
            }
        }, e -> {
            // On error only the indicator is hidden; loadHomeAdvert is not called, so the View
            // keeps whatever it showed before.
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    @Override
    public void getMyTask() {
        if (mView != null)
            mView.showWaitProgress();
        // Asks for page "1" with two entries and search_flag "1"; the model takes every field as a
        // string.
        TaskListRequestInfoModel taskListRequestInfoModel = new TaskListRequestInfoModel();
        taskListRequestInfoModel.page = "1";
        taskListRequestInfoModel.size = "2";
        taskListRequestInfoModel.search_flag = "1";
        mRxManage.add(new TaskModule().listUserHaveTask(new ApiConfig(), CommonTaskBean.class, taskListRequestInfoModel).subscribe(tasks -> {
            if (mView != null) {
                mView.hideWaitProgress();
                ((HomeContract.View) mView).loadMyTask(tasks);
            }
        }, e -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    @Override
    public void getInterestTask() {
        if (mView != null)
            mView.showWaitProgress();
        // Asks for page "1" with two entries, is_recommend "true" and order "1", through
        // listForShowPage rather than the listUserHaveTask call used by getMyTask.
        TaskListRequestInfoModel taskListRequestInfoModel = new TaskListRequestInfoModel();
        taskListRequestInfoModel.page = "1";
        taskListRequestInfoModel.size = "2";
        taskListRequestInfoModel.is_recommend = "true";
        taskListRequestInfoModel.order = "1";
        mRxManage.add(new TaskModule().listForShowPage(new ApiConfig(), CommonTaskBean.class, taskListRequestInfoModel).subscribe(tasks -> {
            if (mView != null) {
                mView.hideWaitProgress();
                ((HomeContract.View) mView).loadInterestTask(tasks);
            }
        }, e -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

}
