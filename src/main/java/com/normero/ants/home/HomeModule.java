/*
 * Builds the home screen's server requests: each method makes a new Api over HomeService with a
 * fresh ApiConfig and returns the resulting Observable, so no request is sent until a caller
 * subscribes.
 */
package com.normero.ants.home;

import android.text.TextUtils;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.home.model.AdInfoBean;
import com.normero.ants.me.panel.SysDictListBean;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;

public class HomeModule implements HomeContract.ModelCreate {

    @Override
    public Observable<UserInfo> getUserInfoFromHttp() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getUserInfo().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<AdInfoBean>> getHomeAdvert(String id) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getHomeAdvert(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<SysDictListBean>> getTaskTypeList(String type, String parent_id) {
        // parent_id is added only when it is non-null and non-empty, so a top-level query sends
        // just type; for example type "a" with parent_id "" gives the body {type=a}.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        if (!TextUtils.isEmpty(parent_id)) {
            map.put("parent_id", parent_id);
        }
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getTaskTypeList(map);
    }
}
