package com.normero.ants.me.panel;

import com.normero.ants.company.enterprise.EnterpriseBean;
import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

/**
 * One enterprise the user follows. It also serves as the page loader for that list through
 * getPageAt.
 */
public class PanelEnterpriseBean extends EnterpriseBean {

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("size", "10");
        return new PanelModule().listFollow(map);
    }
}
