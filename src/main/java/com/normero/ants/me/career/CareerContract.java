/*
 * Defines the MVP contract for choosing career directions. The view receives a flat item list,
 * messages and a save-success signal. The model exposes Observables to list all directions and to
 * save the chosen ones. The presenter bridges the two with matching listAll and
 * saveCareerDirection calls.
 */
package com.normero.ants.me.career;

import com.normero.ants.me.model.RequestCareerDirectionsBean;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

import rx.Observable;

public interface CareerContract {

    interface View extends BaseView {
        void onSuccess();
        void loadData(ArrayList<CareerListItemBean> beanList);
        void showMsg(String msg);
    }

    interface Model extends BaseModelCreate {
        Observable<BaseResponseModel> saveCareerDirection(RequestCareerDirectionsBean requestCareerDirectionsBean);
        Observable<ArrayList<CareerListItemBean>> listAll();
    }

    abstract class Presenter extends BasePresenter<Model,CareerContract.View> {
        public abstract void saveCareerDirection(RequestCareerDirectionsBean requestCareerDirectionsBean);
        public abstract void listAll();
    }
}
