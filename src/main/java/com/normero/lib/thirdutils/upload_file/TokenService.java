/*
 * Retrofit declaration of the GET request that returns an upload token.
 */
package com.normero.lib.thirdutils.upload_file;

import retrofit2.http.GET;

import rx.Observable;

public interface TokenService {

    @GET("common/qn/token")
    Observable<TokenModel> getToken();
}
