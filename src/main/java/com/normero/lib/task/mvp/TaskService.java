/*
 * Declares the Retrofit endpoints for tasks and attendance; Retrofit generates the implementation,
 * and each method returns an RxJava Observable that performs its HTTP call when subscribed. Paths
 * are relative to the Retrofit base URL. POST methods send their @Body object through the
 * configured converter and declare JSON Accept and Content-type headers, while the two GET methods
 * put the id into the URL path instead. List endpoints emit the whole ArrayList as one item.
 */
package com.normero.lib.task.mvp;

import com.normero.lib.task.entity.BaseSignInfoModel;
import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.lib.task.entity.CompleteTaskRequestInfoModel;
import com.normero.lib.task.entity.DoleAppDownRequestInfoModel;
import com.normero.lib.task.entity.SignListRequestModel;
import com.normero.lib.task.entity.SignRequestInfoModel;
import com.normero.lib.task.entity.TaskListRequestInfoModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 任务、签到service
 */
public interface TaskService
{
	/**
	 * Both sign-list endpoints take the same SignListRequestModel and return the same list type,
	 * differing only in path.
	 */
	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/attendanceLog/lisForPageCount")
	Observable<ArrayList<BaseSignInfoModel>> signListForPage(@Body SignListRequestModel data);

	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/taskBackGround/listSignedPeoForPage")
	Observable<ArrayList<BaseSignInfoModel>> listSignedPeoForPage(@Body SignListRequestModel data);

	/**
	 * signed and signOut share SignRequestInfoModel and response type; only the path differs.
	 */
	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/attendancePeople/signed")
	Observable<BaseResponseModel> signed(@Body SignRequestInfoModel data);

	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/attendancePeople/signeOut")
	Observable<BaseResponseModel> signOut(@Body SignRequestInfoModel data);

	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/task/lisForPage")
	Observable<ArrayList<BaseTaskInfoModel>> taskListForPage(@Body TaskListRequestInfoModel data);

	/**
	 * Retrofit substitutes id into {id}, URL-encoding it, so id "42" requests task/task/42
	 * relative to the base URL.
	 */
	@GET("task/task/{id}")
	Observable<BaseTaskInfoModel> getTaskInfoById(@Path("id") String id);

	/**
	 * Deletion is issued as a GET with the id in the path, the same way as getTaskInfoById.
	 */
	@GET("task/task/del/{id}")
	Observable<BaseResponseModel> delTaskById(@Path("id") String id);

	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/taskOnLine/doleAppDown/task")
	Observable<BaseResponseModel> doleAppDown(@Body DoleAppDownRequestInfoModel data);

	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/taskRecord/complete/task")
	Observable<BaseResponseModel> completeTask(@Body CompleteTaskRequestInfoModel data);

	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/task/listForShowPage")
	Observable<ArrayList<BaseTaskInfoModel>> listForShowPage(@Body TaskListRequestInfoModel data);

	/**
	 * Shares DoleAppDownRequestInfoModel with doleAppDown but posts to a different path.
	 */
	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/task/receivetask")
	Observable<BaseResponseModel> receiveTask(@Body DoleAppDownRequestInfoModel data);

	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/task/listUserHaveTask")
	Observable<ArrayList<BaseTaskInfoModel>> listUserHaveTask(@Body TaskListRequestInfoModel data);

	/**
	 * The body is a string map sent as a JSON object; its keys are whatever the caller puts into
	 * the map.
	 */
	@Headers({"Accept: application/json",
			"Content-type: application/json"})
	@POST("task/taskUndercarriage/addorUpdate")
	Observable<BaseResponseModel> addorUpdate(@Body HashMap<String, String> data);
}
