/*
 * RxJava observer that forwards each item to onSuccess and passes a failure's message text to
 * onError(String). On either kind of termination it hides the view's loading, but only if the
 * presenter flagged that it showed it.
 */
package com.dalnoria.ArchitectCompany.base;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands each reply to onSuccess and a failure's message to onError.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private final BaseView mView;
    /**
     * Package-private so BasePresenter can set it before subscribing; it is cleared on the first
     * hide, so hideLoading runs at most once per request.
     */
    boolean loadingShown;

    public BaseObserver(BaseView view) {
        mView = view;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        hideShownLoading();
        // Throwable.getMessage() can return null, so implementations of onError(String) must
        // accept a null message.
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
        hideShownLoading();
    }

    private void hideShownLoading() {
        if (loadingShown) {
            loadingShown = false;
            mView.hideLoading();
        }
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
