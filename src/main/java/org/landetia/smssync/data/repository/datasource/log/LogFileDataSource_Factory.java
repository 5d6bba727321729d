/*
 * Supplies LogFileDataSource objects, each constructed with the FileManager its provider returns
 * at that moment. The static create method wraps the provider into a factory.
 */
package org.landetia.smssync.data.repository.datasource.log;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.cache.FileManager;

public final class LogFileDataSource_Factory implements Factory<LogFileDataSource> {
  private final Provider<FileManager> fileManagerProvider;

  public LogFileDataSource_Factory(Provider<FileManager> fileManagerProvider) {
    // Enforced only when the JVM runs with assertions on.
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public LogFileDataSource get() {
    // A new data source is built on every call.
    return new LogFileDataSource(fileManagerProvider.get());  }

  public static Factory<LogFileDataSource> create(Provider<FileManager> fileManagerProvider) {
    return new LogFileDataSource_Factory(fileManagerProvider);
  }
}
