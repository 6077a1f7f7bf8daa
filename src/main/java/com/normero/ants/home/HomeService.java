/*
 * Declares the Retrofit endpoints the home feature calls; each returns an rx Observable that
 * HomeModule builds through Api.
 */
package com.normero.ants.home;

import com.normero.ants.home.model.AdInfoBean;
import com.normero.ants.home.model.ConfigModel;
import com.normero.ants.me.panel.SysDictListBean;
import com.normero.lib.account.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface HomeService {

    @GET("common/user/info")
    Observable<UserInfo> getUserInfo();//用户

    /**
     * Retrofit fills {id} in the path from the id argument.
     */
    @GET("common/advert/getAdvertByTypeId/typeId/{id}")
    Observable<ArrayList<AdInfoBean>> getHomeAdvert(@Path("id") String id);

    @GET("common/sysDict/getCommonList")
    Observable<ConfigModel> getCommonList();

    /**
     * The map is sent as the POST body, so only the keys put into it are included in the request.
     */
    @POST("common/sysDict/list")
    Observable<ArrayList<SysDictListBean>> getTaskTypeList(@Body HashMap<String, String> map);//获取任务类型

}
