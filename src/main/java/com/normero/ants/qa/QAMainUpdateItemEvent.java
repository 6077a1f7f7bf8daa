/*
 * List traversal event that puts a CommonQABean at the head of a list. currentVH records whether
 * the list's holder is CommonQAVH, currentList then inserts the bean at index 0 when the list,
 * that flag and the bean are all set, and run returns true for every item.
 */
package com.normero.ants.qa;

import com.normero.ants.common.CommonQABean;
import com.normero.ants.common.CommonQAVH;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.mvp.lib.base.listview.event.BaseTraverseItemEvent;

import java.util.List;

public class QAMainUpdateItemEvent extends BaseTraverseItemEvent {
    private CommonQABean qaBean;
    private List mObjectList;
    private boolean isLike = false;

    public QAMainUpdateItemEvent(CommonQABean questionModel) {
        super(0);
        this.qaBean = questionModel;
    }


    private boolean isQAItemVH = false;

    @Override
    public void currentVH(Class<? extends BaseViewHolder> bv) {
        // Classes are compared by simple name, so a holder class with the same name in another
        // package also matches; currentVH must run before currentList.
        isQAItemVH = bv != null && bv.getSimpleName().equals(CommonQAVH.class.getSimpleName());
    }

    @Override
    public void currentList(List list) {
        this.mObjectList = list;
        if(mObjectList != null && isQAItemVH && qaBean != null)
        {
            try {
                mObjectList.add(0,qaBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T extends IListBean> boolean run(T model)
    {
        return true;
    }
}
