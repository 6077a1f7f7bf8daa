/*
 * Declares the Retrofit endpoints behind the company screen, each returning an rx Observable. The
 * two POST calls send their HashMap as a JSON body and parse JSON lists. request places its id
 * into the URL path.
 */
package com.normero.ants.company;

import com.normero.ants.common.CommonJobBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface CompanyService {

  //列举优质机构
  @Headers({"Accept: application/json","Content-type: application/json"})
  @POST("nto/org/listGoldInstitution")
  Observable<ArrayList<CompanyEnterpriseBean>> listGoldInstitution(@Body HashMap<String,String> params);

  /**
   * Same JSON headers as above; each position in the result carries apply information.
   */
  @Headers({"Accept: application/json","Content-type: application/json"})
  @POST("nto/position/listWithApplyInfo")
  Observable<ArrayList<CommonJobBean>> listWithApplyInfo(@Body HashMap<String,String> params);

  /**
   * The id replaces {id} in the path; the reply is parsed as a BaseResponseModel.
   */
  @GET("url/{id}")
  Observable<BaseResponseModel> request(@Path("id") String id);
}
