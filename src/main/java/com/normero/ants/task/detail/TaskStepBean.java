/*
 * Step item for the steps list: the step model made usable as a list bean, and filled from the
 * task detail.
 */
package com.normero.ants.task.detail;

import com.normero.lib.task.entity.StepInfoModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class TaskStepBean extends StepInfoModel implements IListBean{

	@Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        // Returns no observable; the fragment fills these items directly.
        return null;
    }
}
