/*
 * Groups the MVP types of the panel screens. The model is the Retrofit service plus model
 * creation. The view gets success, message and row-removal callbacks. The presenter binds the two
 * and adds request and unfollow actions.
 */
package com.normero.ants.me.panel;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface PanelContract {

    interface Model  extends BaseModelCreate, PanelService {

    }

    interface View extends BaseView {

        void onSuccess();

        void showMsg(String msg);

        void unfollow(PanelEnterpriseBean panelEnterpriseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View>{

        /**
         * The argument fills the single path segment of the generic GET endpoint.
         */
        public abstract void request(String url);

        public abstract void unfollow(PanelEnterpriseBean panelEnterpriseBean);
    }
}
