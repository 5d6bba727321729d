/*
 * Links message use cases to two back ends. The database message source handles reading, storing
 * and deleting, and PostMessage handles sending out, with TweetMessage passed along on each send
 * call. Storage calls only add a mapping step between MessageEntity and the data-layer Message.
 * Publish and import calls wrap blocking PostMessage work in Observable.fromCallable, so nothing
 * runs until a subscriber arrives. Anything thrown reaches that subscriber as an error.
 */
package org.landetia.smssync.data.repository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.entity.mapper.MessageDataMapper;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSource;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSourceFactory;
import org.landetia.smssync.domain.entity.MessageEntity;
import org.landetia.smssync.domain.repository.MessageRepository;

import rx.Observable;

@Singleton
public class MessageDataRepository implements MessageRepository {

    private final MessageDataMapper mMessageDataMapper;

    private final MessageDataSource mMessageDataSource;

    private final PostMessage mPostMessage;

    private final TweetMessage mTweetMessage;

    @Inject
    public MessageDataRepository(MessageDataMapper messageDataMapper,
            MessageDataSourceFactory messageDataSourceFactory, PostMessage postMessage,
            TweetMessage tweetMessage) {
        mMessageDataMapper = messageDataMapper;
        mMessageDataSource = messageDataSourceFactory.createDatabaseDataSource();
        mPostMessage = postMessage;
        mTweetMessage = tweetMessage;
    }

    @Override
    public Observable<List<MessageEntity>> fetchPending() {
        return mMessageDataSource.fetchPending().map(mMessageDataMapper::map);
    }

    @Override
    public Observable<List<MessageEntity>> fetchPublished() {
        return mMessageDataSource.fetchPublished().map(mMessageDataMapper::map);
    }

    @Override
    public Observable<Long> updateEntity(MessageEntity messageEntity) {
        // updateEntity maps onto putEntity. Whether that inserts or replaces a row is decided by
        // the data source.
        return mMessageDataSource.putEntity(mMessageDataMapper.map(messageEntity));
    }

    @Override
    public Observable<Long> deleteEntity(Long id) {
        return mMessageDataSource.deleteEntity(id);
    }

    @Override
    public Observable<Boolean> publishMessage(MessageEntity messageEntity) {
        // The entity is mapped inside the callable, so the mapping also waits for subscription and
        // its failures land in onError.
        return Observable.fromCallable(() -> mPostMessage
                .publish(mMessageDataMapper.map(messageEntity), mTweetMessage));
    }

    @Override
    public Observable<Boolean> publishPending() {
        // Takes no input. Which messages count as pending is decided inside PostMessage.
        return Observable.fromCallable(() -> mPostMessage.syncPending(mTweetMessage));
    }

    @Override
    public Observable<List<MessageEntity>> importMessages() {
        // The imported list is mapped in the same callable, so subscribers only ever see
        // MessageEntity objects.
        return Observable.fromCallable(() -> mMessageDataMapper.map(
                mPostMessage.importMessages()));
    }
}
