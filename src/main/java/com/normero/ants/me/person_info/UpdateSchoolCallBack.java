/*
 * Callback interface that hands back education details as a SchoolBean.
 */
package com.normero.ants.me.person_info;

import com.normero.ants.me.person_info.model.SchoolBean;

public interface UpdateSchoolCallBack {
    /**
     * 教育信息回调
     * @param schoolBean
     */
    void updateSchool(SchoolBean schoolBean);
}
