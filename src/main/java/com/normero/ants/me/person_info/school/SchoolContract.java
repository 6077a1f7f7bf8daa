/*
 * Defines the MVP contract for the school screen. Presenter is typed on Model and View, and Model
 * combines BaseModelCreate with the SchoolService calls that SchoolModule implements. View reports
 * a finished save, shows messages and takes a chosen school.
 */
package com.normero.ants.me.person_info.school;

import com.normero.ants.me.person_info.model.SchoolBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface SchoolContract {
    /**
     * Implementations send the bean to be saved and report a picked school back to the View.
     */
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void saveSchool(SchoolBean schoolName);
        public abstract void choiceSchool(SchoolBean schoolBean);
    }

    interface Model extends BaseModelCreate, SchoolService {

    }

    /**
     * Each method here is a callback that the presenter drives on the fragment.
     */
    interface View extends BaseView {


        void onSuccess();

        void showMsg(String msg);

        void choiceSchool(SchoolBean schoolBean);

    }
}
