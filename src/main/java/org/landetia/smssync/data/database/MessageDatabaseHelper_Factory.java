/*
 * Builds a MessageDatabaseHelper from the Context its provider supplies, then passes it through
 * the members injector and returns it. The factory keeps no instance, so each get creates a
 * separate helper.
 */
package org.landetia.smssync.data.database;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageDatabaseHelper_Factory implements Factory<MessageDatabaseHelper> {
  private final MembersInjector<MessageDatabaseHelper> messageDatabaseHelperMembersInjector;

  private final Provider<Context> contextProvider;

  public MessageDatabaseHelper_Factory(MembersInjector<MessageDatabaseHelper> messageDatabaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    // Checked only with assertions enabled; without them a null argument surfaces as an exception
    // inside get.
    assert messageDatabaseHelperMembersInjector != null;
    this.messageDatabaseHelperMembersInjector = messageDatabaseHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageDatabaseHelper get() {
    // The context provider is queried on every get, before the helper is constructed.
    return MembersInjectors.injectMembers(messageDatabaseHelperMembersInjector, new MessageDatabaseHelper(contextProvider.get()));  }

  public static Factory<MessageDatabaseHelper> create(
      MembersInjector<MessageDatabaseHelper> messageDatabaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    return new MessageDatabaseHelper_Factory(messageDatabaseHelperMembersInjector, contextProvider);
  }
}
