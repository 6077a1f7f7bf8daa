/*
 * Contract tying the task screen's View, Presenter and Model together. Presenter methods start
 * requests on a Model that returns Observables, then report results back through the View
 * callbacks. Model reuses TaskService's endpoint declarations as its own method set.
 */
package com.normero.ants.task;

import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.task.edit.TaskEditBean;
import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.lib.task.entity.CompleteTaskRequestInfoModel;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.List;

/**
 * 任务
 */

public interface TaskContract {
    interface View extends BaseView
    {
        void onSuccess();
        void showMsg(String msg);
        /**
         * 加载详情
         * @param info
         */
        void loadTaskDetail(BaseTaskInfoModel info);
        /**
         * 加载你可能感兴趣的工作
         * @param baseTaskInfoModels
         */
        void loadInterestTask(List<CommonTaskBean> baseTaskInfoModels);
        /**
         * 简历是否存在
         * @param has_exist
         */
        void resumeExists(boolean has_exist);
        /**
         * 获取任务对象
         * @param taskEditBean
         */
        void loadTaskEditBean(TaskEditBean taskEditBean);

    }

    /**
     * The presenter is typed on Model and View. Its methods mirror the model's endpoints but take
     * screen-level arguments: accectTask also carries a task type the model call lacks, and
     * resumeExists takes no user id.
     */
    abstract class Presenter extends BasePresenter<Model,View>
    {
        public abstract void request(String taskId);
        /**
         * 根据id加载任务对象
         * @param id
         */
        public abstract void getTaskDetailById(String id);
        /**
         * 可能喜欢的任务
         */
        public abstract void getInterestTask();
        /**
         * 简历是否存在
         */
        public abstract void resumeExists();
        /**
         * 接受任务
         * @param taskId 任务id
         * @param taskType 任务类型
         */
        public abstract void accectTask(String taskId,String taskType);
        /**
         * 获取任务对象
         * @param taskId
         */
        public abstract void taskRecord(String taskId);
        /**
         * 完成任务
         * @param info
         */
        public abstract void completeTask(CompleteTaskRequestInfoModel info);

    }

    /**
     * Model declares nothing itself, so its request methods are exactly TaskService's endpoint
     * signatures.
     */
    interface Model extends TaskService,BaseModelCreate
    {

    }

}
