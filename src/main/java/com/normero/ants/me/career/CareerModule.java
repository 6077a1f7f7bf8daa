/*
 * Model that reaches the career service through a new Api instance on each call and returns
 * Observables composed with RxSchedulers.io_main. saveCareerDirection sends the chosen directions
 * and passes the response model through unchanged. listAll fetches the parent groups and flattens
 * them into one list of grid items, where each group's first child carries the group name as its
 * title.
 */
package com.normero.ants.me.career;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.me.model.CareerDirectionsBean;
import com.normero.ants.me.model.RequestCareerDirectionsBean;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class CareerModule implements CareerContract.Model {

    @Override
    public Observable<BaseResponseModel> saveCareerDirection(RequestCareerDirectionsBean requestCareerDirectionsBean) {
        // A new Api and ApiConfig are built on every call; nothing is kept between calls.
        Observable<BaseResponseModel> observable = new Api<>(CareerService.class, new ApiConfig()).getApiService().saveCareerDirection(requestCareerDirectionsBean).compose(RxSchedulers.io_main());
        return observable;
    }

    @Override
    public Observable<ArrayList<CareerListItemBean>> listAll() {
        Observable<ArrayList<CareerListItemBean>> observable = new Api<>(CareerService.class, new ApiConfig()).getApiService().listAll().map(new Func1<ArrayList<CareerListBean>, ArrayList<CareerListItemBean>>() {
            @Override
            public ArrayList<CareerListItemBean> call(ArrayList<CareerListBean> careerListBeen) {
                ArrayList<CareerListItemBean> careerListItemBeens = new ArrayList<CareerListItemBean>();
                // A null or empty response maps to an empty list, so the view gets an empty grid
                // rather than an error.
                if (careerListBeen != null && careerListBeen.size() > 0) {
                    for (int i = 0; i < careerListBeen.size(); i++) {
                        CareerListBean careerListBean = careerListBeen.get(i);
                        // Groups that are null or have no children are skipped entirely, so their
                        // names never appear as titles.
                        if (careerListBean != null && careerListBean.getCareer_directions() != null && careerListBean.getCareer_directions().size() > 0) {
                            int size = careerListBean.getCareer_directions().size();
                            for (int j = 0; j < size; j++) {
                                CareerListItemBean careerListItemBean = new CareerListItemBean();
                                // Example: group "Design" with children X and Y becomes two items:
                                // (title "Design", X) and (no title, Y).
                                if (j == 0) {
                                    careerListItemBean.listItemTitle = careerListBean.getParent_direction_name();
                                }
                                careerListItemBean.careerDirectionsBean = new CareerDirectionsBean();
                                // The item holds the very child object from the response, so the
                                // save handler reads the check state from that object.
                                careerListItemBean.careerDirectionsBean = careerListBean.getCareer_directions().get(j);

                                careerListItemBeens.add(careerListItemBean);
                            }
                        }
                    }
                }
                return careerListItemBeens;
            }
        }).compose(RxSchedulers.io_main());
        return observable;
    }
}
