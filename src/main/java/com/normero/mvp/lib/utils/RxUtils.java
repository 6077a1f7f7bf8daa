/*
 * Turns a list of Singles into one merged Observable, so their items arrive as each source emits
 * rather than in list order.
 */
package com.normero.mvp.lib.utils;

import java.util.ArrayList;

import rx.Observable;
import rx.Single;

public class RxUtils
{
  public static <T> Observable<T> RxMutilThreadMerge(ArrayList<Single<T>> subFuncList)
  {
    Observable mMutilThreadObservable = null;
    if (subFuncList != null)
    {
      int fsize = subFuncList.size();
      if (fsize > 0)
      {
        Observable[] arrayObject = new Observable[fsize];
        for (int i = 0; i < fsize; i++)
        {
          if (subFuncList.get(i) != null)
            arrayObject[i] = subFuncList.get(i).toObservable();
        }
        mMutilThreadObservable = Observable.merge(arrayObject);
      }
    }
    // Returns null when the list is null or empty.
    return mMutilThreadObservable;
  }
}
