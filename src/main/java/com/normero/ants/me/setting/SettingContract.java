/*
 * Ties the settings MVP types together. The presenter's request drives the model, which is also
 * the Retrofit SettingService, and the result comes back to the view through onSuccess.
 */
package com.normero.ants.me.setting;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface SettingContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String param);
    }

    interface View extends BaseView {
        void onSuccess();
    }

    interface Model extends BaseModelCreate, SettingService {

    }


}
