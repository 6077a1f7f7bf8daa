/*
 * MVP contract for the QA screens: the View gets an onSuccess callback, the Model merges QaService
 * with model creation, and the Presenter requests data and adds questions.
 */
package com.normero.ants.qa;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface QaContract{
    interface View extends BaseView
    {
        void onSuccess();
    }
    interface Model extends BaseModelCreate, QaService
    {
    }
    abstract class Presenter extends BasePresenter<Model,View>
    {
        public abstract void request(String url);

        public abstract void addQuestion(String title,String content);
    }
}
