/*
 * Retrofit interface for the Q&A endpoints, used by QaModule to make each request. The two list
 * methods POST to the same path with a string-map JSON body and differ only in the element type
 * the response is parsed into. The question upload takes a map of objects.
 */
package com.normero.ants.qa;

import com.normero.ants.common.CommonQABean;
import com.normero.ants.common.CommonQABeanByMe;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface QaService {
    //获取id请求数据
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);


    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/answerSquareService/listInstitionAnswerPage")
    Observable<ArrayList<CommonQABean>> getQAQuestionList(@Body HashMap<String,String> data);

    /**
     * Same endpoint as the method above, but the response is parsed into CommonQABeanByMe items.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/answerSquareService/listInstitionAnswerPage")
    Observable<ArrayList<CommonQABeanByMe>> getQAQuestionListByMe(@Body HashMap<String,String> data);

    //添加问题
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/answerSquareService/add")
    Observable<CommonQABean> addQuestion(@Body HashMap<String, Object> data);
}
