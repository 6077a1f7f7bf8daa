/*
 * Backs the school screen's model. saveSchool builds a SchoolService client from Api with an
 * ApiConfig, passes the bean to its saveSchool call, and applies the RxSchedulers.io_main()
 * transformer before returning the Observable.
 */
package com.normero.ants.me.person_info.school;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.me.person_info.model.SchoolBean;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;

public class SchoolModule implements SchoolContract.Model {

    /**
     * 保存学校
     *
     * @param tSchoolBean
     * @return
     */
    @Override
    public Observable<BaseResponseModel> saveSchool(SchoolBean tSchoolBean) {
        // A new Api client is built on every call, so no client is kept between saves.
        return new Api<>(SchoolService.class,new ApiConfig()).getApiService().saveSchool(tSchoolBean).compose(RxSchedulers.io_main());
    }
}
