/*
 * Runs the usecase bound under the name messageImport and shows the imported messages. The mapper
 * converts the entity list it emits to view models, which are handed to the view. setView must be
 * called before importMessages, and destroy unsubscribes the usecase.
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
import org.landetia.smssync.presentation.view.message.ImportMessageView;

public class ImportMessagePresenter extends BasePresenter {

    private final Usecase mImportMessagesUsecase;

    private final MessageModelDataMapper mMessageModelDataMapper;

    private ImportMessageView mView;

    @Inject
    public ImportMessagePresenter(@Named("messageImport") Usecase importMessagesUsecase,
            MessageModelDataMapper messageModelDataMapper) {
        mImportMessagesUsecase = importMessagesUsecase;
        mMessageModelDataMapper = messageModelDataMapper;
    }

    public void setView(@NonNull ImportMessageView view) {
        mView = view;
    }

    public void importMessages() {
        mImportMessagesUsecase.execute(new DefaultSubscriber<List<MessageEntity>>(mView,
                messages -> mView.showMessages(mMessageModelDataMapper.map(messages))));
    }

    @Override
    public void destroy() {
        mImportMessagesUsecase.unsubscribe();
    }
}
