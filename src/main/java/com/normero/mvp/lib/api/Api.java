/*
 * Each request goes through a single interceptor, which adds the config's headers and turns a
 * failed status into an IOException before Retrofit sees the response. Gson converts the bodies,
 * and RxJava adapters wrap the service calls. The header map is read again on every request, but
 * the timeouts and the base URL are read only once, here.
 */
package com.normero.mvp.lib.api;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service of an IApiConfig: its base URL, its timeout in milliseconds, its
 * headers on every request; a status outside 2xx goes with its body to checkCodeStatus, and the call
 * fails with the server's message.
 */
public class Api<T> {
    private T mApiService;

    public Api(Class<T> service, IApiConfig apiConfig) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(apiConfig.getTimeOut(), TimeUnit.MILLISECONDS)
                .readTimeout(apiConfig.getTimeOut(), TimeUnit.MILLISECONDS)
                .writeTimeout(apiConfig.getTimeOut(), TimeUnit.MILLISECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The map is fetched per request, so headers changed in the config apply to
                    // later calls; a null map adds nothing, and entries with a null key or value
                    // are skipped.
                    Map<String, String> headMap = apiConfig.getHeadMap();
                    if (headMap != null) {
                        for (Map.Entry<String, String> entry : headMap.entrySet()) {
                            if (entry.getKey() != null && entry.getValue() != null) {
                                // header() replaces any header of the same name that the request
                                // already had.
                                builder.header(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    Response response = chain.proceed(builder.build());
                    if (!response.isSuccessful()) {
                        // peekBody copies the whole body into memory without consuming the
                        // original, so the raw text can go to both checkCodeStatus and messageOf.
                        String body = response.peekBody(Long.MAX_VALUE).string();
                        apiConfig.checkCodeStatus(response.code(), body);
                        // The response is never returned, so it is closed here to release its
                        // connection before the throw.
                        response.close();
                        // The IOException fails the call, and RxJava delivers it to onError; for
                        // example, a 401 with body {"message":"bad token"} gives "bad token".
                        throw new IOException(messageOf(body, response.message()));
                    }
                    return response;
                })
                .build();
        mApiService = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * If the body is not JSON or has no "message" key, this returns the fallback, such as
     * "Unauthorized" for an HTML 401 page.
     */
    private static String messageOf(String body, String fallback) {
        try {
            return new JSONObject(body).optString("message", fallback);
        } catch (JSONException e) {
            return fallback;
        }
    }

    public T getApiService() {
        return mApiService;
    }
}
