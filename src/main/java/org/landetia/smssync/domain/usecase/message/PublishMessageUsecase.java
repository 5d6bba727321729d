/*
 * Publishes a single message through the repository. setMessageEntity stores the entity, and
 * buildUseCaseObservable passes the stored value to publishMessage. The setter must run before the
 * observable is built, because the entity is read only then; otherwise null is passed.
 */
package org.landetia.smssync.domain.usecase.message;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.MessageEntity;
import org.landetia.smssync.domain.repository.MessageRepository;

import rx.Observable;

public class PublishMessageUsecase extends Usecase {

    private final MessageRepository mMessageRepository;

    /**
     * Mutable input. Each setter call replaces it, so the last entity set before building is the
     * one published.
     */
    private MessageEntity mMessageEntity;

    @Inject
    public PublishMessageUsecase(@NonNull MessageRepository messageRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mMessageRepository = messageRepository;
    }

    public void setMessageEntity(MessageEntity messageEntity) {
        mMessageEntity = messageEntity;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMessageRepository.publishMessage(mMessageEntity);
    }
}
