/*
 * Use case that deletes one message by id through MessageRepository. setMessageId has to be called
 * before buildUseCaseObservable reads the id. The threading arguments go to Usecase.
 */
package org.landetia.smssync.domain.usecase.message;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;

import org.landetia.smssync.domain.repository.MessageRepository;

import rx.Observable;

public class DeleteMessageUsecase extends Usecase {

    private final MessageRepository mMessageRepository;

    /**
     * Holds the last id set and keeps it between runs.
     */
    private Long mMessageId;

    @Inject
    public DeleteMessageUsecase(@NonNull MessageRepository messageRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mMessageRepository = messageRepository;
    }

    public void setMessageId(Long messageId) {
        mMessageId = messageId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A null id goes to the repository unchanged if the setter was skipped.
        return mMessageRepository.deleteEntity(mMessageId);
    }
}
