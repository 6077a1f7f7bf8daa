/*
 * Task list item that also builds its own paged request. getPageAt reads a mode and its options
 * from a String array into a TaskListRequestInfoModel with a fixed size of 10, then picks the
 * TaskModule call for that mode. getEndTimeStyle formats the start time for display.
 */
package com.normero.ants.common;

import android.text.TextUtils;

import com.normero.ants.api.ApiConfig;
import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.lib.task.entity.TaskListRequestInfoModel;
import com.normero.lib.task.mvp.TaskModule;
import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import rx.Observable;

public class CommonTaskBean extends BaseTaskInfoModel {
    public String getEndTimeStyle() {
        // A start time of at least 8 characters is cut from its first eight as four-two-two
        // digits, so 12345678 becomes 1234-56-78. Shorter or empty values come back unchanged.
        return !TextUtils.isEmpty(getStart_time()) && getStart_time().length() >= 8 ? getStart_time().substring(0, 4) + "-" + getStart_time().substring(4, 6) + "-" + getStart_time().substring(6, 8)
                : getStart_time();
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D s, IApiConfig apiConfig) {
        TaskListRequestInfoModel taskListRequestInfoModel = new TaskListRequestInfoModel();
        taskListRequestInfoModel.page = page + "";
        taskListRequestInfoModel.size = 10 + "";
        String[] strings = (String[]) s;
        if (strings != null && strings.length > 0) {
            // strings[0] must be non-null here. Mode "0" lists the user's own tasks with an
            // optional record_flag. Mode "1" sets programs then order, mode "2" sets order then
            // institution_id, and both call listForShowPage.
            if (strings[0].equals("0")) {
                if (strings.length > 1) {
                    taskListRequestInfoModel.record_flag = strings[1];
                }
                return new TaskModule().listUserHaveTask(new ApiConfig(), CommonTaskBean.class, taskListRequestInfoModel);
            } else if (strings[0].equals("1")) {
                if (strings.length > 1) {
                    taskListRequestInfoModel.programs = strings[1];
                }
                if (strings.length > 2) {
                    taskListRequestInfoModel.order = strings[2];
                }
                return new TaskModule().listForShowPage(new ApiConfig(), CommonTaskBean.class, taskListRequestInfoModel);
            } else if (strings[0].equals("2")) {
                if (strings.length > 1) {
                    taskListRequestInfoModel.order = strings[1];
                }
                if (strings.length > 2) {
                    taskListRequestInfoModel.institution_id = strings[2];
                }
                return new TaskModule().listForShowPage(new ApiConfig(), CommonTaskBean.class, taskListRequestInfoModel);
            }
        }
        // A null or empty array, or any other mode, returns null instead of an Observable.
        return null;
    }
}
