/*
 * Produces LogDataSourceFactory objects, each constructed with the FileManager that its provider
 * returns when get is called. No member injection follows construction.
 */
package org.landetia.smssync.data.repository.datasource.log;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.cache.FileManager;

public final class LogDataSourceFactory_Factory implements Factory<LogDataSourceFactory> {
  private final Provider<FileManager> fileManagerProvider;

  public LogDataSourceFactory_Factory(Provider<FileManager> fileManagerProvider) {
    // A null provider slips through here when assertions are disabled.
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public LogDataSourceFactory get() {
    // Every call returns a new instance.
    return new LogDataSourceFactory(fileManagerProvider.get());  }

  public static Factory<LogDataSourceFactory> create(Provider<FileManager> fileManagerProvider) {
    return new LogDataSourceFactory_Factory(fileManagerProvider);
  }
}
