/*
 * Defines how the study screen's model, view and presenter talk: the model's service calls, the
 * view's success callback, and the presenter's two actions.
 */
package com.normero.ants.study;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface StudyContract {
    interface Model extends StudyService,BaseModelCreate {}

    interface View extends BaseView {
        void onSuccess();
    }

    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void request(String id);
        public abstract void addorUpdate(String lesson_id,String study_flag);
    }
}
