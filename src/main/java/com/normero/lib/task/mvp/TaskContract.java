package com.normero.lib.task.mvp;

import com.normero.lib.task.entity.BaseSignInfoModel;
import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.lib.task.entity.CompleteTaskRequestInfoModel;
import com.normero.lib.task.entity.DoleAppDownRequestInfoModel;
import com.normero.lib.task.entity.ImageInfoModel;
import com.normero.lib.task.entity.SignListRequestModel;
import com.normero.lib.task.entity.SignRequestInfoModel;
import com.normero.lib.task.entity.TaskListRequestInfoModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Groups the model, view and presenter types that the task screens share; TaskModule is the model
 * implementation.
 */
public interface TaskContract {
    /**
     * Every call takes the IApiConfig to build its request against and returns an Observable. The
     * generic list calls also take the concrete item class. TaskModule creates one instance of
     * that class per returned item with Class.newInstance, so the class needs an accessible
     * no-argument constructor.
     */
    interface Model extends BaseModelCreate {

        /**
         * 获取任务列表
         *
         * @param iApiConfig 配置
         * @param taskListRequestInfo 请求参数
         * @return 请求结果
         */
        <T extends BaseTaskInfoModel> Observable<List<T>> taskListForPage(IApiConfig iApiConfig, Class<T> resultClazz, TaskListRequestInfoModel taskListRequestInfo);

        /**
         * 获取签到列表
         *
         * @param iApiConfig 配置
         * @param requestModel 请求参数
         * @return 请求结果
         */
        <T extends BaseSignInfoModel> Observable<List<T>> signListForPage(IApiConfig iApiConfig, Class<T> resultClazz, SignListRequestModel requestModel);

        /**
         * 签到
         *
         * @param iApiConfig 配置
         * @param requestModel 请求参数
         * @return 请求结果
         */
        Observable<BaseResponseModel> signed(IApiConfig iApiConfig, SignRequestInfoModel requestModel);

        /**
         * 签退
         *
         * @param iApiConfig 配置
         * @param requestModel 请求参数
         * @return 请求结果
         */
        Observable<BaseResponseModel> signOut(IApiConfig iApiConfig, SignRequestInfoModel requestModel);

        /**
         * 根据id获取任务信息
         *
         * @param iApiConfig 配置
         * @param id 请求参数
         * @return 请求结果
         */
        Observable<BaseTaskInfoModel> getTaskInfoById(IApiConfig iApiConfig, String id);

        /**
         * 删除任务
         *
         * @param iApiConfig 配置
         * @param id 请求参数
         * @return 请求结果
         */
        Observable<BaseResponseModel> delTaskById(IApiConfig iApiConfig, String id);

        /**
         * 任务执行人的相关操作:接任务、交任务、完成任务
         *
         * @param iApiConfig 配置
         * @param downRequestInfo 请求参数
         * @return 请求结果
         */
        Observable<BaseResponseModel> doleAppDown(IApiConfig iApiConfig, DoleAppDownRequestInfoModel downRequestInfo);

        /**
         * 完成任务
         *
         * @param iApiConfig 配置
         * @param requestInfoModel 请求参数
         * @return 请求结果
         */
        Observable<BaseResponseModel> completeTask(IApiConfig iApiConfig, CompleteTaskRequestInfoModel requestInfoModel);

        /**
         * 获取用户关联的所有任务
         *
         * @param iApiConfig 配置
         * @param requestInfoModel 请求参数
         * @return 请求结果
         */
        <T extends BaseTaskInfoModel> Observable<List<T>> listUserHaveTask(IApiConfig iApiConfig, Class<T> resultClazz, TaskListRequestInfoModel requestInfoModel);

        /**
         * 接收任务
         *
         * @param iApiConfig 配置
         * @param requestInfoModel 请求参数
         * @return 请求结果
         */
        Observable<BaseResponseModel> receiveTask(IApiConfig iApiConfig, DoleAppDownRequestInfoModel requestInfoModel);

        /**
         * 添加或者修改备注
         *
         * @param iApiConfig 配置
         * @param remarks 请求参数
         * @param task_id 任务id
         * @return 请求结果
         */
        Observable<BaseResponseModel> addorUpdate(IApiConfig iApiConfig, String remarks, String task_id);

        <T extends BaseSignInfoModel> Observable<List<T>> listSignedPeoForPage(IApiConfig iApiConfig, Class<T> callBackClazz, SignListRequestModel requestModel);

        <T extends BaseTaskInfoModel> Observable<List<T>> listForShowPage(IApiConfig iApiConfig, Class<T> callBackClazz, TaskListRequestInfoModel requestInfoModel);
    }


    /**
     * Callbacks the presenter uses to report results back to the screen.
     */
    interface View extends BaseView {

        /**
         * Receives text meant to be shown to the user.
         */
        void showMsg(String msg);

        void loadTaskInfo(BaseTaskInfoModel model);
    }


    /**
     * Presenter methods take plain ids and values but no IApiConfig, so an implementation has to
     * supply the config and build the request models itself.
     */
    abstract class Presenter extends BasePresenter<Model, View> {


        public abstract void getTaskInfoById(String id);

        public abstract void delTaskById(String id);

        /**
         * doleAppDown, receiveTask and completeTask share one argument shape: a task id, an action
         * value and the attached images.
         */
        public abstract void doleAppDown(String taskId, String action, ArrayList<ImageInfoModel> imageModelList);

        public abstract void receiveTask(String task_id, String action, ArrayList<ImageInfoModel> imageModelList);

        public abstract void completeTask(String taskId, String action, ArrayList<ImageInfoModel> imageModelList);

        public abstract void addorUpdate(String remarks, String task_id);

        /**
         * Model.signed and Model.signOut take a SignRequestInfoModel, so the implementation builds
         * one from these two ids.
         */
        public abstract void signed(String apply_id, String taskId);

        public abstract void signOut(String apply_id, String taskId);
    }
}
