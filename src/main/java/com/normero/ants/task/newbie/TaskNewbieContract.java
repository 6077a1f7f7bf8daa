/*
 * Declares the pieces of the newbie-tasks screen. The view receives the loaded task list, the
 * result of accepting one task and a generic success callback. The model joins model creation with
 * the Retrofit service, and the presenter offers `request`, `listByUser` and `completeTask`.
 */
package com.normero.ants.task.newbie;

import com.normero.ants.common.CommonTaskNewbieBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

/**
 * TaskNewbie
 */
public interface TaskNewbieContract {
    interface View extends BaseView {
        void accectTaskSuc(CommonTaskNewbieBean common);
        void loadCommonTaskNewList(ArrayList<CommonTaskNewbieBean> beans);
        void onSuccess();
    }

    interface Model extends BaseModelCreate, TaskNewbieService {

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void request(String id);
        public abstract void listByUser();
        public abstract void completeTask(final CommonTaskNewbieBean bean);

    }
}
