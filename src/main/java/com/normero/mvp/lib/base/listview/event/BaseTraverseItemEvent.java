/*
 * Abstract event that hands its command code to the base event model; subclasses receive list
 * items in run and learn the current view holder class and list.
 */
package com.normero.mvp.lib.base.listview.event;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.mvp.lib.base.listview.IListBean;

import java.util.List;

public abstract class BaseTraverseItemEvent extends BaseEventModel
{
  public BaseTraverseItemEvent(int commond)
  {
    super(commond);
  }

  public abstract <T extends IListBean> boolean run(T item);
  public abstract void currentVH(Class<? extends BaseViewHolder> vh);
  public abstract void currentList(List list);
}
