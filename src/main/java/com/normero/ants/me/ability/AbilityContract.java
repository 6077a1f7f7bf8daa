/*
 * Declares the MVP contract for the ability screens: the presenter's request, paging and delete
 * actions, a model that joins BaseModelCreate with the AbilityService calls, and the view's
 * success, data and message callbacks.
 */
package com.normero.ants.me.ability;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface AbilityContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String key);
        public abstract void listResumeLabelValuel(String page, String size);
        public abstract void deleteTheory(String id);
    }

    interface Model extends BaseModelCreate, AbilityService {
    }

    interface View extends BaseView {
        void onSuccess();

        void loadAbilityData(AbilityBean abilityBean);

        void showMsg(String msg);
    }

}
