/*
 * Loads the messages emitted by the usecase named messageList and shows them. The entity list goes
 * through the mapper into view models and then to showMessages. setView must come before
 * loadMessages, and destroy unsubscribes the usecase.
 */
package org.landetia.smssync.presentation.presenter.message;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.landetia.smssync.domain.entity.MessageEntity;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.message.ListMessageView;

public class ListMessagePresenter extends BasePresenter {

    private final Usecase mListMessageUsecase;

    private final MessageModelDataMapper mMessageModelDataMapper;

    private ListMessageView mView;

    @Inject
    public ListMessagePresenter(@Named("messageList") Usecase listMessageUsecase,
            MessageModelDataMapper messageModelDataMapper) {
        mListMessageUsecase = listMessageUsecase;
        mMessageModelDataMapper = messageModelDataMapper;
    }

    public void setView(@NonNull ListMessageView view) {
        mView = view;
    }

    public void loadMessages() {
        // The lambda reads mView and the mapper when the result arrives. A view set after
        // loadMessages but before the result comes back therefore receives it.
        mListMessageUsecase.execute(new DefaultSubscriber<List<MessageEntity>>(mView,
                messages -> mView.showMessages(mMessageModelDataMapper.map(messages))));
    }

    @Override
    public void destroy() {
        mListMessageUsecase.unsubscribe();
    }
}
