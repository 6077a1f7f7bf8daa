/*
 * Implements the task data calls by building a new Api over TaskService with the given IApiConfig
 * on each call, and returning the service's Observable with subscription on the RxJava io
 * scheduler and results delivered on the Android main thread. The four list calls add a map step
 * that turns the server's base-model list into a list of a class the caller picks, each element
 * made by reflection and filled through onCopy. The other calls pass the service result through
 * unchanged. The class has no fields, so calls share no state and need no order.
 */
package com.normero.lib.task.mvp;

import com.normero.lib.task.entity.BaseSignInfoModel;
import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.lib.task.entity.CompleteTaskRequestInfoModel;
import com.normero.lib.task.entity.DoleAppDownRequestInfoModel;
import com.normero.lib.task.entity.SignListRequestModel;
import com.normero.lib.task.entity.SignRequestInfoModel;
import com.normero.lib.task.entity.TaskListRequestInfoModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Stateless, so one instance can serve any number of presenters or calls.
 */
public class TaskModule implements TaskContract.Model {

    @Override
    public <T extends BaseTaskInfoModel> Observable<List<T>> taskListForPage(IApiConfig iApiConfig, final Class<T> newObjectClass, TaskListRequestInfoModel taskListRequestInfo) {
        // Because the Api is rebuilt per call, a different iApiConfig takes effect on the next
        // request. The map sits before observeOn, so subscribers on the main thread receive the
        // already converted list.
        return new Api<>(TaskService.class, iApiConfig).getApiService().taskListForPage(taskListRequestInfo).map(new Func1<List<BaseTaskInfoModel>, List<T>>() {
            @Override
            public List<T> call(List<BaseTaskInfoModel> list) {
                // newObjectClass decides the element type, for example a BaseTaskInfoModel
                // subclass with an accessible no-argument constructor.
                return onTaskListTransform(newObjectClass,list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public <T extends BaseSignInfoModel> Observable<List<T>> signListForPage(IApiConfig iApiConfig, final Class<T> newObjectClass, SignListRequestModel requestModel) {
        return new Api<>(TaskService.class, iApiConfig).getApiService().signListForPage(requestModel).map(new Func1<List<BaseSignInfoModel>, List<T>>() {
            @Override
            public List<T> call(List<BaseSignInfoModel> list) {
                return onListTransform(newObjectClass,list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> signed(IApiConfig iApiConfig, SignRequestInfoModel requestModel) {
        // The signed and signOut calls differ only in the service method they hit. Both use the
        // same SignRequestInfoModel shape.
        return new Api<>(TaskService.class, iApiConfig).getApiService().signed(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> signOut(IApiConfig iApiConfig, SignRequestInfoModel requestModel) {
        return new Api<>(TaskService.class, iApiConfig).getApiService().signOut(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseTaskInfoModel> getTaskInfoById(IApiConfig iApiConfig, String id) {
        return new Api<>(TaskService.class, iApiConfig).getApiService().getTaskInfoById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> delTaskById(IApiConfig iApiConfig, String id) {
        return new Api<>(TaskService.class, iApiConfig).getApiService().delTaskById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> doleAppDown(IApiConfig iApiConfig, DoleAppDownRequestInfoModel downRequestInfo) {
        return new Api<>(TaskService.class, iApiConfig).getApiService().doleAppDown(downRequestInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> completeTask(IApiConfig iApiConfig, CompleteTaskRequestInfoModel requestInfoModel) {
        return new Api<>(TaskService.class, iApiConfig).getApiService().completeTask(requestInfoModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public <T extends BaseTaskInfoModel> Observable<List<T>> listUserHaveTask(IApiConfig iApiConfig, final Class<T> newObjectClass, TaskListRequestInfoModel requestInfoModel) {
        return new Api<>(TaskService.class, iApiConfig).getApiService().listUserHaveTask(requestInfoModel).map(new Func1<List<BaseTaskInfoModel>, List<T>>() {
            @Override
            public List<T> call(List<BaseTaskInfoModel> list) {
                return  onTaskListTransform(newObjectClass,list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> receiveTask(IApiConfig iApiConfig, DoleAppDownRequestInfoModel requestInfoModel) {
        return new Api<>(TaskService.class, iApiConfig).getApiService().receiveTask(requestInfoModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> addorUpdate(IApiConfig iApiConfig, String remarks, String task_id) {
        // The remark and task id travel as a string map under the keys "remarks" and "task_id".
        // HashMap accepts null, so a null argument is stored as a null value rather than rejected
        // here.
        HashMap<String,String> map = new HashMap<>();
        map.put("remarks",remarks);
        map.put("task_id",task_id);
        return new Api<>(TaskService.class, iApiConfig).getApiService().addorUpdate(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public <T extends BaseSignInfoModel> Observable<List<T>> listSignedPeoForPage(IApiConfig iApiConfig, final Class<T> callBackClazz, SignListRequestModel requestModel) {
        // Signed-people results reuse the sign-record conversion, so the same constructor rule on
        // callBackClazz applies.
        return new Api<>(TaskService.class, iApiConfig).getApiService().listSignedPeoForPage(requestModel).map(new Func1<List<BaseSignInfoModel>, List<T>>() {
            @Override
            public List<T> call(List<BaseSignInfoModel> list) {
                return onListTransform(callBackClazz,list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public <T extends BaseTaskInfoModel> Observable<List<T>> listForShowPage(IApiConfig iApiConfig, final Class<T> callBackClazz, TaskListRequestInfoModel requestInfoModel) {
        // Shares onTaskListTransform with the other task lists, so callBackClazz must meet the
        // same no-argument constructor rule.
        return new Api<>(TaskService.class, iApiConfig).getApiService().listForShowPage(requestInfoModel).map(new Func1<List<BaseTaskInfoModel>, List<T>>() {
            @Override
            public List<T> call(List<BaseTaskInfoModel> list) {
                return onTaskListTransform(callBackClazz,list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a new list in the same order as the input, with one fresh newObjectClass instance per
     * sign record.
     */
    private <T extends BaseSignInfoModel> List<T>  onListTransform(Class<T> newObjectClass, List<BaseSignInfoModel> list){
        List<T> t_list = new ArrayList<>();
        try {
            for(BaseSignInfoModel bas:list){
                // newInstance throws InstantiationException or IllegalAccessException when the
                // class is abstract or an interface, or when its no-argument constructor is
                // missing or not accessible.
                T t = newObjectClass.newInstance();
                // The server element is handed to the new instance's onCopy, so any copying rule
                // belongs to the subclass.
                t.onCopy(bas);
                t_list.add(t);
            }
            // The source list is emptied only after every element was converted. If any step
            // throws, it keeps its contents.
            list.clear();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returns whatever was built before a failure. For example, with three records and a
        // failure while building the second, the result has one element; a null input gives an
        // empty list.
        return t_list;

    }

    /**
     * Task-record twin of onListTransform: same per-element construction and onCopy, source
     * cleared only on full success, and a partial or empty list after any exception.
     */
    private <T extends BaseTaskInfoModel> List<T>  onTaskListTransform(Class<T> newObjectClass, List<BaseTaskInfoModel> list){
        List<T> t_list = new ArrayList<>();
        try {
            for(BaseTaskInfoModel bas:list){
                T t = newObjectClass.newInstance();
                t.onCopy(bas);
                t_list.add(t);
            }
            list.clear();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return t_list;

    }
}
