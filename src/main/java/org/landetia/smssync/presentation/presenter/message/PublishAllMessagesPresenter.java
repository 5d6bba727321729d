/*
 * Publishes messages through the usecase named messagePublishAll, but only while the
 * service-enabled preference is true. Otherwise it asks the view to show the enable_service string
 * and stops. The usecase's Boolean result goes to the view's successfullyPublished, and destroy
 * unsubscribes the usecase.
 */
package org.landetia.smssync.presentation.presenter.message;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;
import javax.inject.Named;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.message.PublishAllMessagesView;

public class PublishAllMessagesPresenter extends BasePresenter {

    private final Usecase mPublishAllMessagesUsecase;

    private final MessageModelDataMapper mMessageModelDataMapper;

    private final PrefsFactory mPrefsFactory;

    private PublishAllMessagesView mView;

    @Inject
    public PublishAllMessagesPresenter(@Named("messagePublishAll") Usecase publishAllMessagesUsecase,
            MessageModelDataMapper messageModelDataMapper,
            PrefsFactory prefsFactory) {
        mPublishAllMessagesUsecase = publishAllMessagesUsecase;
        mMessageModelDataMapper = messageModelDataMapper;
        mPrefsFactory = prefsFactory;
    }

    public void setView(@NonNull PublishAllMessagesView view) {
        mView = view;
    }

    public void publishMessages() {
        // The preference is checked on every call, so turning the service off blocks publishing at
        // once. In that case the usecase is not executed at all.
        if (!mPrefsFactory.serviceEnabled().get()) {
            mView.showEnableServiceMessage(mView.getAppContext().getString(
                    R.string.enable_service));
            return;
        }
        // The method reference binds to the mView held when it is evaluated, unlike a lambda
        // reading the field. A later setView therefore does not change which view receives this
        // result.
        mPublishAllMessagesUsecase.execute(new DefaultSubscriber<Boolean>(mView,
                mView::successfullyPublished));
    }

    @Override
    public void destroy() {
        mPublishAllMessagesUsecase.unsubscribe();
    }
}
