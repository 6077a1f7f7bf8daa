/*
 * Carries a job bean whose apply status should be copied into list items. run is called with one
 * model at a time. When that model is a CommonJobBean with the same id, it copies the apply value
 * onto the model and reports a match.
 */
package com.normero.ants.job;

import android.text.TextUtils;

import com.normero.ants.common.CommonJobBean;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.mvp.lib.base.listview.event.BaseTraverseItemEvent;
import com.socks.library.KLog;

import java.util.List;

public class JobApplyItemEvent extends BaseTraverseItemEvent {
    CommonJobBean commonJobBean;

    public JobApplyItemEvent(CommonJobBean commonJobBean){
        super(0);
        this.commonJobBean = commonJobBean;
    }
    @Override
    public void currentVH(Class<? extends BaseViewHolder> cla) {

    }

    @Override
    public void currentList(List objectList) {

    }

    /**
     * Matches on equal ids only. For example, an event built for id 7 updates the model with id 7.
     * For a model with id 8 it changes nothing and returns false.
     */
    @Override
    public <T extends IListBean> boolean run(T model) {
        if ( (commonJobBean != null && !TextUtils.isEmpty(commonJobBean.getId()+""))&&
                (model != null && model instanceof CommonJobBean && commonJobBean.getId() == ((CommonJobBean)model).getId())){
            // A failure while copying is printed and ignored, and the method still returns true
            // for the matched model.
            try {
                ((CommonJobBean)model).setApply(commonJobBean.getApply());
                KLog.e("JobApplyItemEvent","找到了"+((CommonJobBean)model).getId() + "---" +((CommonJobBean)model).getApply());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Returns true only for the matching model, so the walk goes on until it is found.
        return false;
    }

}
