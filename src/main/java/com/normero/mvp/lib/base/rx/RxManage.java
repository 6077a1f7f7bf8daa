package com.normero.mvp.lib.base.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the subscriptions of a presenter or list; clear() unsubscribes them and stays usable.
 */
public class RxManage {
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void remove(Subscription subscription) {
        mCompositeSubscription.remove(subscription);
    }

    public void clear() {
        mCompositeSubscription.clear();
    }
}
