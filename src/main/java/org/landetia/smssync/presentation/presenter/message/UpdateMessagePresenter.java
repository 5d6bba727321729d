/*
 * Saves changes to one message. The view model is mapped to an entity and set on the update
 * usecase, then the usecase runs, after which the view's onMessageUpdated is called. setView must
 * be called first, and destroy unsubscribes the usecase.
 */
package org.landetia.smssync.presentation.presenter.message;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase;
import org.landetia.smssync.presentation.model.MessageModel;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.message.UpdateMessageView;

public class UpdateMessagePresenter extends BasePresenter {

    private final UpdateMessageUsecase mUpdateMessageUsecase;

    private final MessageModelDataMapper mMessageModelDataMapper;

    private UpdateMessageView mView;

    @Inject
    public UpdateMessagePresenter(UpdateMessageUsecase updateMessageUsecase,
            MessageModelDataMapper messageModelDataMapper) {
        mUpdateMessageUsecase = updateMessageUsecase;
        mMessageModelDataMapper = messageModelDataMapper;
    }

    public void setView(@NonNull UpdateMessageView view) {
        mView = view;
    }

    public void updateMessage(MessageModel messageModel) {
        mUpdateMessageUsecase.setMessageEntity(mMessageModelDataMapper.map(messageModel));
        // The Long result is ignored; the view is only told that the update finished. The lambda
        // reads mView when the result arrives.
        mUpdateMessageUsecase.execute(new DefaultSubscriber<Long>(mView,
                updated -> mView.onMessageUpdated()));
    }

    @Override
    public void destroy() {
        mUpdateMessageUsecase.unsubscribe();
    }
}
