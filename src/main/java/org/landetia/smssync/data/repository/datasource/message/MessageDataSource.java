/*
 * Contract for message storage. The first four calls return deferred Observables. getPending,
 * getByUuid and put return their results directly, so the caller waits for them.
 */
package org.landetia.smssync.data.repository.datasource.message;

import java.util.List;

import org.landetia.smssync.data.entity.Message;

import rx.Observable;

public interface MessageDataSource {

    Observable<List<Message>> fetchPending();

    Observable<List<Message>> fetchPublished();

    Observable<Long> putEntity(Message message);

    Observable<Long> deleteEntity(Long id);

    List<Message> getPending();

    Message getByUuid(String uuid);

    Long put(Message message);
}
