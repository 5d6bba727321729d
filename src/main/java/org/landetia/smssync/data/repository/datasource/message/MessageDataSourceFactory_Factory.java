/*
 * Dagger Factory that builds a MessageDataSourceFactory from a provider of MessageDatabaseHelper.
 * Each get asks the provider for a helper and creates a new MessageDataSourceFactory. Any
 * single-instance rule has to come from whatever wraps this factory.
 */
package org.landetia.smssync.data.repository.datasource.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.database.MessageDatabaseHelper;

public final class MessageDataSourceFactory_Factory implements Factory<MessageDataSourceFactory> {
  private final Provider<MessageDatabaseHelper> messageDatabaseHelperProvider;

  public MessageDataSourceFactory_Factory(Provider<MessageDatabaseHelper> messageDatabaseHelperProvider) {
    // This null check is an assert, so it runs only when the JVM has assertions enabled.
    assert messageDatabaseHelperProvider != null;
    this.messageDatabaseHelperProvider = messageDatabaseHelperProvider;
  }

  @Override
  public MessageDataSourceFactory get() {
    return new MessageDataSourceFactory(messageDatabaseHelperProvider.get());  }

  public static Factory<MessageDataSourceFactory> create(Provider<MessageDatabaseHelper> messageDatabaseHelperProvider) {
    return new MessageDataSourceFactory_Factory(messageDatabaseHelperProvider);
  }
}
