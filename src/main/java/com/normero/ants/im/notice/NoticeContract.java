/*
 * Ties the notice MVP parts together: the view gets a success callback, the model also exposes
 * every NoticeService call, and presenters must implement request.
 */
package com.normero.ants.im.notice;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface NoticeContract {
    interface View extends BaseView {
        void onSuccess();
    }

    interface Model extends BaseModelCreate, NoticeService {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);
    }
}
