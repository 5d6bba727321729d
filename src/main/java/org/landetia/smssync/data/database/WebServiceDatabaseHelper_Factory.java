/*
 * Dagger-style factory that builds a WebServiceDatabaseHelper from a Context provider and then
 * runs the members injector on the new object. create just calls the constructor, and each call to
 * get builds a fresh helper.
 */
package org.landetia.smssync.data.database;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebServiceDatabaseHelper_Factory implements Factory<WebServiceDatabaseHelper> {
  private final MembersInjector<WebServiceDatabaseHelper> webServiceDatabaseHelperMembersInjector;

  private final Provider<Context> contextProvider;

  public WebServiceDatabaseHelper_Factory(MembersInjector<WebServiceDatabaseHelper> webServiceDatabaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider passes
    // through and surfaces in get instead.
    assert webServiceDatabaseHelperMembersInjector != null;
    this.webServiceDatabaseHelperMembersInjector = webServiceDatabaseHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebServiceDatabaseHelper get() {
    return MembersInjectors.injectMembers(webServiceDatabaseHelperMembersInjector, new WebServiceDatabaseHelper(contextProvider.get()));  }

  public static Factory<WebServiceDatabaseHelper> create(
      MembersInjector<WebServiceDatabaseHelper> webServiceDatabaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    return new WebServiceDatabaseHelper_Factory(webServiceDatabaseHelperMembersInjector, contextProvider);
  }
}
