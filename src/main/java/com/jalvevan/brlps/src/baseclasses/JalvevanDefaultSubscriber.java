package com.jalvevan.brlps.src.baseclasses;

import rx.Subscriber;

/**
 * Default subscriber for the presenters: every callback does nothing, so a presenter overrides
 * only what it needs.
 */
public class JalvevanDefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
