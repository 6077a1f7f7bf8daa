/*
 * Empty implementation of the task View. Every callback, including the wait-progress pair, ignores
 * its arguments, and getDefaultWaitProgress returns 0.
 */
package com.normero.ants.task;

import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.task.edit.TaskEditBean;
import com.normero.lib.task.entity.BaseTaskInfoModel;

import java.util.List;

/**
 * 任务
 */

public class TaskView implements TaskContract.View
{

    /**
     * A presenter bound to this view produces no visible result: success, messages and loaded data
     * are all discarded.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void loadTaskDetail(BaseTaskInfoModel info) {

    }

    @Override
    public void loadInterestTask(List<CommonTaskBean> baseTaskInfoModels) {

    }

    @Override
    public void resumeExists(boolean has_exist) {

    }


    @Override
    public void loadTaskEditBean(TaskEditBean taskEditBean) {

    }

    @Override
    public void showWaitProgress() {

    }

    @Override
    public void hideWaitProgress() {

    }

    @Override
    public int getDefaultWaitProgress() {
        return 0;
    }
}
