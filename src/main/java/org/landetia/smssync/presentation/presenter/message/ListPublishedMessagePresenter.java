/*
 * Shows messages from the published-message usecase. On loadMessages the usecase runs, its list of
 * message entities is mapped to view models, and the models are passed to the view's showMessages.
 * It uses ListMessageView, so the same view type can host this presenter or ListMessagePresenter.
 * setView must be called first, and destroy unsubscribes the usecase.
 */
package org.landetia.smssync.presentation.presenter.message;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.MessageEntity;
import org.landetia.smssync.domain.usecase.message.ListPublishedMessageUsecase;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.message.ListMessageView;

public class ListPublishedMessagePresenter extends BasePresenter {

    private final ListPublishedMessageUsecase mListPublishedMessageUsecase;

    private final MessageModelDataMapper mMessageModelDataMapper;

    private ListMessageView mView;

    @Inject
    public ListPublishedMessagePresenter(ListPublishedMessageUsecase listPublishedMessageUsecase,
            MessageModelDataMapper messageModelDataMapper) {
        mListPublishedMessageUsecase = listPublishedMessageUsecase;
        mMessageModelDataMapper = messageModelDataMapper;
    }

    public void setView(@NonNull ListMessageView view) {
        mView = view;
    }

    public void loadMessages() {
        mListPublishedMessageUsecase.execute(new DefaultSubscriber<List<MessageEntity>>(mView,
                messages -> mView.showMessages(mMessageModelDataMapper.map(messages))));
    }

    @Override
    public void destroy() {
        mListPublishedMessageUsecase.unsubscribe();
    }
}
