/*
 * Used by the presenters as the one Subscriber per execute call: a view and a result callback go
 * in, and the view's progress and error display are driven from the RxJava callbacks.
 */
package org.landetia.smssync.presentation.presenter;

import com.landetia.android.raiburari.presentation.ui.view.LoadDataView;
import com.landetia.android.raiburari.presentation.ui.view.UiView;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Hands a use case's result to a view, and hides its progress and shows the error on failure.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    private final UiView mView;

    private final Action1<T> mOnNext;

    public DefaultSubscriber(UiView view, Action1<T> onNext) {
        mView = view;
        mOnNext = onNext;
        // Loading shows as soon as the subscriber is built, before the use case runs; views that
        // are not a LoadDataView get no progress calls.
        if (view instanceof LoadDataView) {
            ((LoadDataView) view).showLoading();
        }
    }

    @Override
    public void onCompleted() {
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // getMessage() may be null, and that null reaches showError unchanged.
        mView.showError(e.getMessage());
    }

    @Override
    public void onNext(T result) {
        mOnNext.call(result);
    }

    private void hideLoading() {
        if (mView instanceof LoadDataView) {
            ((LoadDataView) mView).hideLoading();
        }
    }
}
