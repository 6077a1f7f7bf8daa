/*
 * Caches a server-supplied chat configuration, which is a list of code/label entries, as Gson JSON
 * in shared preferences under the key "ConfigModel". It also requests a fresh copy through the
 * home service. A model saved with updateConfigModel is read back by getInstance.
 */
package com.normero.ants.home.model;

import android.content.Context;
import android.text.TextUtils;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.home.HomeService;
import com.normero.ants.utils.SharedPreferencesUtil;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observable;

public class ConfigModel extends BaseResponseModel {
    private static final String TAG = "ConfigModel";

    public ArrayList<IMConfigModel> chat;

    @Override
    public String toString() {
        // Serialises the whole object to JSON, which is the exact text updateConfigModel stores
        // and getInstance parses.
        return new Gson().toJson(this);
    }

    public static ConfigModel getInstance(Context mContext) {
        String temp = SharedPreferencesUtil.getInstance(mContext).getString(TAG);
        // A missing or empty stored string yields null rather than an empty model.
        return !TextUtils.isEmpty(temp) ? new Gson().fromJson(temp, ConfigModel.class) : null;
    }

    public static void updateConfigModel(Context mContext, ConfigModel bean){
        // Saving null stores an empty string, so getInstance returns null afterwards.
        SharedPreferencesUtil.getInstance(mContext).putString(TAG, bean == null ? "" : bean.toString());
    }
    /**
     * 获取服务配置列表
     */
    public static Observable<ConfigModel> getServiceConfigList() {
        return new Api<HomeService>(HomeService.class, new ApiConfig()).getApiService().getCommonList().compose(RxSchedulers.io_main());
    }
}
