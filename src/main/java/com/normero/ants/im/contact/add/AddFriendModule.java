/*
 * Implements the add-friend model by building a Retrofit service from AddFriendService with a
 * fresh ApiConfig per call; no request is sent until the returned observable is subscribed.
 */
package com.normero.ants.im.contact.add;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;

public class AddFriendModule implements AddFriendContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(AddFriendService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }
}
