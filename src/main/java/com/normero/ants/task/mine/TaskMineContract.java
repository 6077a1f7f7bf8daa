/*
 * Ties the my-tasks screen together: the view gets a success callback, the model joins model
 * creation with the Retrofit service, and the presenter issues `request`.
 */
package com.normero.ants.task.mine;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

/**
 * TaskMine
 */
public interface TaskMineContract {

    interface View extends BaseView {
        void onSuccess();
    }

    interface Model extends BaseModelCreate, TaskMineService {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);
    }
}
