/*
 * Builds the paged course-list request: a map with the page, a fixed size of 10 and an optional
 * filter, passed to StudyModule.lisForPage.
 */
package com.normero.ants.common;

import android.text.TextUtils;

import com.normero.ants.me.panel.PanelStudiedBean;
import com.normero.ants.study.StudyModule;
import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

public class CommonStudyBean extends PanelStudiedBean {
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D s, IApiConfig apiConfig) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", 10 + "");
        // The argument must be a String array or null. "0" in slot 0 sends slot 1 as query, "1"
        // sends it as institution_id, and anything else adds no filter.
        String[] strings = (String[]) s;
        if (strings != null && strings.length > 0) {
            if (!TextUtils.isEmpty(strings[0]) && strings[0].equals("0") && strings.length > 1) {
                map.put("query", strings[1]);
            } else if (!TextUtils.isEmpty(strings[0]) && strings[0].equals("1") && strings.length > 1) {
                map.put("institution_id", strings[1]);
            }
        }

        return new StudyModule().lisForPage(map);
    }
}
