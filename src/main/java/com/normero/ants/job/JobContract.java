/*
 * Declares the three roles of the job screen. The presenter takes requests, the model supplies
 * data through JobService, and the view receives the callbacks showMsg, onSuccess,
 * loadPositionDetail and resumeExists.
 */
package com.normero.ants.job;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface JobContract {

    interface View extends BaseView {

        void showMsg(String msg);

        void onSuccess();

        void loadPositionDetail(JobDetailBean d);

        void resumeExists(boolean result);
    }

    interface Model extends BaseModelCreate,JobService {

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void request(String applyStatus);

        public abstract void applyPosition(String id);

        public abstract void getPositionDetail(String id);

        public abstract void resumeExists();
    }
}
