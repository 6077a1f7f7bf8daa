/*
 * Groups the model, view and presenter types for one enterprise screen in the MVP pattern. The
 * model joins BaseModelCreate with the network calls of EnterpriseService. The presenter, typed on
 * both, starts requests and answers through the view callbacks.
 */
package com.normero.ants.company.enterprise;

import com.normero.ants.company.enterprise.detail.EnterpriseDetailBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface EnterpriseContract {

    interface Model extends BaseModelCreate, EnterpriseService {
    }

    interface View extends BaseView {
        void showMsg(String msg);
        void onSuccess();
        void loadEnterpriseDetail(EnterpriseDetailBean enterpriseDetailBean);
        /**
         * Called only after the server confirms the follow, with the same bean the presenter was
         * given, so the view can update that entry.
         */
        void follow(EnterpriseBean enterpriseBean);
        void unfollow(EnterpriseBean enterpriseBean);
    }

    abstract class Presenter extends BasePresenter<Model,View>{
         public abstract void request(String url);
         public abstract void follow(EnterpriseBean enterpriseBean);
         public abstract void unFollow(EnterpriseBean enterpriseBean);
         public abstract void getEnterpriseDetail(String id);
        /**
         * Records lesson study progress and reports back only through onSuccess.
         */
        public abstract void addorUpdate(String lesson_id, String study_flag);
    }
}
