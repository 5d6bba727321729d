/*
 * Builds a FilterDatabaseHelper from the Context its provider gives, then runs the members
 * injector on it before returning it. Nothing is cached, so every get constructs a new helper.
 */
package org.landetia.smssync.data.database;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilterDatabaseHelper_Factory implements Factory<FilterDatabaseHelper> {
  private final MembersInjector<FilterDatabaseHelper> filterDatabaseHelperMembersInjector;

  private final Provider<Context> contextProvider;

  public FilterDatabaseHelper_Factory(MembersInjector<FilterDatabaseHelper> filterDatabaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null argument fails
    // later, in get.
    assert filterDatabaseHelperMembersInjector != null;
    this.filterDatabaseHelperMembersInjector = filterDatabaseHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterDatabaseHelper get() {
    // The context is fetched from its provider anew on every call.
    return MembersInjectors.injectMembers(filterDatabaseHelperMembersInjector, new FilterDatabaseHelper(contextProvider.get()));  }

  public static Factory<FilterDatabaseHelper> create(
      MembersInjector<FilterDatabaseHelper> filterDatabaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    return new FilterDatabaseHelper_Factory(filterDatabaseHelperMembersInjector, contextProvider);
  }
}
