/*
 * Ties the upload screen's MVP pieces together. Model inherits the Retrofit calls of
 * AbilityUploadService, View receives messages and the success signal, and Presenter takes a
 * remote image URL, drives the Model and reports back to the View.
 */
package com.normero.ants.me.ability.upload;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface AbilityUploadContract {

    // Present需要控制Model和View。这控制了双方，也就是说，逻辑都在Present
    interface Model extends BaseModelCreate,AbilityUploadService {
    }

    // View只和Presenter交互
    interface View extends BaseView {
        /**
         * 提示信息
         *
         * @param msg
         */
        void showMsg(String msg);

        /**
         * 上传成功
         */
        void uploadSuc();
    }

    // Presenter既控制Model也控制View，因此需要持有Model和View的引用
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void request(String id);
        public abstract void uploadResumeMissionTheoryImg(String url);
    }
}
