/*
 * Ties the screen's parts together: the model is the MeMainService request plus BaseModelCreate,
 * the view receives the user info or a message, and the presenter triggers the info request.
 */
package com.normero.ants.me.main;

import com.normero.ants.me.main.model.MeUserInfo;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface MeMainContract {

    interface Model extends BaseModelCreate,MeMainService {

    }

    interface View extends BaseView {
        void loadMeInfo(MeUserInfo meUserInfo);
        void showMsg(String msg);
        void onSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void myInfo();
    }

}
