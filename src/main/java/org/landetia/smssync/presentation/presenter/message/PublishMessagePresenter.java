/*
 * Publishes one message. After checking the service-enabled preference, it converts the given view
 * model to an entity, stores it on the usecase, runs the usecase and reports the Boolean result to
 * the view. If the service is off, it shows the enable_service string instead and leaves the
 * usecase untouched. setView must precede publishMessage, and destroy unsubscribes the usecase.
 */
package org.landetia.smssync.presentation.presenter.message;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase;
import org.landetia.smssync.presentation.model.MessageModel;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.message.PublishMessageView;

public class PublishMessagePresenter extends BasePresenter {

    private final PublishMessageUsecase mPublishMessageUsecase;

    private final MessageModelDataMapper mMessageModelDataMapper;

    private final PrefsFactory mPrefsFactory;

    private PublishMessageView mView;

    @Inject
    public PublishMessagePresenter(PublishMessageUsecase publishMessageUsecase,
            MessageModelDataMapper messageModelDataMapper,
            PrefsFactory prefsFactory) {
        mPublishMessageUsecase = publishMessageUsecase;
        mMessageModelDataMapper = messageModelDataMapper;
        mPrefsFactory = prefsFactory;
    }

    public void setView(@NonNull PublishMessageView view) {
        mView = view;
    }

    public void publishMessage(MessageModel messageModel) {
        if (!mPrefsFactory.serviceEnabled().get()) {
            mView.showEnableServiceMessage(mView.getAppContext().getString(
                    R.string.enable_service));
            return;
        }
        // execute takes no arguments, so the message has to be placed on the usecase before it
        // runs.
        mPublishMessageUsecase.setMessageEntity(mMessageModelDataMapper.map(messageModel));
        // The method reference captures the current mView. The result goes to the view that was
        // set when publishMessage was called.
        mPublishMessageUsecase.execute(new DefaultSubscriber<Boolean>(mView,
                mView::successfullyPublished));
    }

    @Override
    public void destroy() {
        mPublishMessageUsecase.unsubscribe();
    }
}
