/*
 * Use it with compose(): upstream work is subscribed on the io scheduler, and results are
 * delivered on Android's main thread.
 */
package com.normero.mvp.lib.base.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxSchedulers {
    public static <T> Observable.Transformer<T, T> io_main() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
