/*
 * Deletes a single stored message by id and tells the view when that finishes. The id is handed to
 * the usecase before execute runs, and destroy unsubscribes the usecase.
 */
package org.landetia.smssync.presentation.presenter.message;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.message.DeleteMessageView;

public class DeleteMessagePresenter extends BasePresenter {

    private final DeleteMessageUsecase mDeleteMessageUsecase;

    private final MessageModelDataMapper mMessageModelDataMapper;

    private DeleteMessageView mView;

    @Inject
    public DeleteMessagePresenter(DeleteMessageUsecase deleteMessageUsecase,
            MessageModelDataMapper messageModelDataMapper) {
        mDeleteMessageUsecase = deleteMessageUsecase;
        mMessageModelDataMapper = messageModelDataMapper;
    }

    public void setView(@NonNull DeleteMessageView view) {
        mView = view;
    }

    public void deleteMessage(Long id) {
        // execute takes no argument, so the id must be set on the usecase first. The Long result
        // passed to the callback is ignored; only onMessageDeleted is called.
        mDeleteMessageUsecase.setMessageId(id);
        mDeleteMessageUsecase.execute(new DefaultSubscriber<Long>(mView,
                deleted -> mView.onMessageDeleted()));
    }

    @Override
    public void destroy() {
        mDeleteMessageUsecase.unsubscribe();
    }
}
