/*
 * Assembles MessageDataRepository objects from four collaborators: a mapper, a message data source
 * factory, a PostMessage and a TweetMessage, each obtained from its own provider. get queries all
 * four providers and passes the results straight to the constructor, with no member injection
 * afterwards. The static create method bundles the four providers into a factory, and their order
 * matches the constructor's parameter order.
 */
package org.landetia.smssync.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.entity.mapper.MessageDataMapper;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSourceFactory;

public final class MessageDataRepository_Factory implements Factory<MessageDataRepository> {
  private final Provider<MessageDataMapper> messageDataMapperProvider;

  private final Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider;

  private final Provider<PostMessage> postMessageProvider;

  private final Provider<TweetMessage> tweetMessageProvider;

  public MessageDataRepository_Factory(
      Provider<MessageDataMapper> messageDataMapperProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider,
      Provider<PostMessage> postMessageProvider,
      Provider<TweetMessage> tweetMessageProvider) {
    // Each of the four asserts checks one provider only while assertions are on; without them,
    // nulls reach the fields unchecked.
    assert messageDataMapperProvider != null;
    this.messageDataMapperProvider = messageDataMapperProvider;
    assert messageDataSourceFactoryProvider != null;
    this.messageDataSourceFactoryProvider = messageDataSourceFactoryProvider;
    assert postMessageProvider != null;
    this.postMessageProvider = postMessageProvider;
    assert tweetMessageProvider != null;
    this.tweetMessageProvider = tweetMessageProvider;
  }

  @Override
  public MessageDataRepository get() {
    // All four providers are consulted on every call, so a new repository gets the current
    // instance from each, and the argument order must stay aligned with the MessageDataRepository
    // constructor.
    return new MessageDataRepository(messageDataMapperProvider.get(), messageDataSourceFactoryProvider.get(), postMessageProvider.get(), tweetMessageProvider.get());  }

  public static Factory<MessageDataRepository> create(
      Provider<MessageDataMapper> messageDataMapperProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider,
      Provider<PostMessage> postMessageProvider,
      Provider<TweetMessage> tweetMessageProvider) {
    return new MessageDataRepository_Factory(messageDataMapperProvider, messageDataSourceFactoryProvider, postMessageProvider, tweetMessageProvider);
  }
}
