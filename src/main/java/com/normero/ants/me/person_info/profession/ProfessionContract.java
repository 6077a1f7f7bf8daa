/*
 * Ties the profession screen's layers together. The model joins the base model marker with the
 * REST calls of ProfessionService. The view receives loaded lists, messages and picked labels. The
 * presenter, typed on both, exposes the requests and forwards row picks.
 */
package com.normero.ants.me.person_info.profession;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

public interface ProfessionContract {

    interface Model extends BaseModelCreate, ProfessionService {

    }

    interface View extends BaseView {
        void onSuccess();

        void loadProfessionData(ArrayList<ProfessionInfoBean> professionInfoBeen);

        void showMsg(String msg);

        /**
         * Receives the label of a tapped row so the view can put it into the input field.
         */
        void choiceProfess(String content);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void request(String id);

        public abstract void listWithApplyInfo();

        public abstract void choiceProfess(String content);
    }
}
