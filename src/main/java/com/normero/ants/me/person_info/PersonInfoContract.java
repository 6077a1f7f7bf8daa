/*
 * Declares the MVP contract for the person-info screen. The model exposes the three service calls
 * and the presenter mirrors them, while the view receives loaded info, success and message
 * callbacks.
 */
package com.normero.ants.me.person_info;

import com.normero.ants.me.person_info.model.PersonInfoModel;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface PersonInfoContract {

    interface Model extends BaseModelCreate,PersonInfoService{


    }

    interface View extends BaseView{

        void loadPersionInfo(PersonInfoModel model);
        void onSuccess();
        void showMsg(String msg);

    }

    abstract class Presenter extends BasePresenter<Model,View>{

        public abstract void request(String code);

        public abstract void resume();

        public abstract void resumeInfo(PersonInfoModel resume);
    }
}
