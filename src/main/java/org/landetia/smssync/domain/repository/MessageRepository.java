/*
 * Domain contract for messages: pending and published lists, storage updates and deletes,
 * publishing one message or all pending ones, and importing. Every result comes back as an
 * Observable.
 */
package org.landetia.smssync.domain.repository;

import java.util.List;

import org.landetia.smssync.domain.entity.MessageEntity;

import rx.Observable;

public interface MessageRepository {

    Observable<List<MessageEntity>> fetchPending();

    Observable<List<MessageEntity>> fetchPublished();

    Observable<Long> updateEntity(MessageEntity messageEntity);

    Observable<Long> deleteEntity(Long id);

    Observable<Boolean> publishMessage(MessageEntity messageEntity);

    Observable<Boolean> publishPending();

    Observable<List<MessageEntity>> importMessages();
}
