package com.normero.ants.home;

import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.home.model.AdInfoBean;
import com.normero.ants.me.panel.SysDictListBean;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface HomeContract {

    interface View extends BaseView {
        void loadHomeAdvert(ArrayList<AdInfoBean> adInfoBeen);

        void showMsg(String msg);

        void loadMyTask(List<CommonTaskBean> baseTaskInfoModels);

        void loadInterestTask(List<CommonTaskBean> baseTaskInfoModels);

    }

    abstract class Presenter extends BasePresenter<ModelCreate, View> {
        public abstract void getHomeAdvert();

        public abstract void getMyTask();

        public abstract void getInterestTask();

        public abstract void getUserInfo();

        public abstract void getServiceConfigList();
    }


    interface ModelCreate extends BaseModelCreate {
        Observable<ArrayList<AdInfoBean>> getHomeAdvert(String type);

        Observable<UserInfo> getUserInfoFromHttp();

        Observable<ArrayList<SysDictListBean>> getTaskTypeList(String type, String dict);
    }
}
