/*
 * Loads one page of the current user's questions through QaModule.getQAQuestionListByMe, ten per
 * page. The request sends top_flag "new" and the user id from UserInfo, and adds an institution
 * filter only when one is given.
 */
package com.normero.ants.common;

import android.text.TextUtils;

import com.normero.ants.AntsApplication;
import com.normero.ants.qa.QaModule;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

public class CommonQABeanByMe extends CommonQABean{
    @Override
    public <D extends Serializable> Observable getPageAt(int position, D data, IApiConfig config) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(position));
        map.put("size", String.valueOf(10));
        map.put("user_id", UserInfo.getInstance(AntsApplication.getAppContext()).user_id);
        map.put("top_flag", "new");
        // data is cast to String, so a non-null value of another type throws; null or an empty
        // string leaves institution_id out of the request.
        if (data != null && !TextUtils.isEmpty((String) data)) {
            map.put("institution_id", (String) data);
        }
        return new QaModule().getQAQuestionListByMe(map);
    }
}
