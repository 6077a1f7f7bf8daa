/*
 * MVP contract for the withdrawal-account screen: the View shows messages, the Model is the
 * account service plus model creation, and the Presenter issues requests.
 */
package com.normero.ants.me.withdraw.account;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface WithdrawAccountContract {
    interface View extends BaseView{

        /**
         * 展示信息
         */
        void showMsg(String msg);
    }
    interface Model extends BaseModelCreate, WithdrawAccountService {
    }
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void request(String url);
    }
}
