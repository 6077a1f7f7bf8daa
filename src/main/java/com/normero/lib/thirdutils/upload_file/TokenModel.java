/*
 * Holds an upload token and the host used to build file URLs, and fetches a fresh one from the
 * server.
 */
package com.normero.lib.thirdutils.upload_file;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TokenModel implements Serializable {
    public String token;
    public String domin;


    /**
     * Runs the request on the io scheduler and delivers the result on the Android main thread.
     */
    public Observable<TokenModel> getToken(IApiConfig iApiConfig) {
        return new Api<>(TokenService.class,iApiConfig)
                .getApiService()
                .getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
