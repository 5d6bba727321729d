/*
 * create always returns the same static factory. Its get method constructs a fresh
 * LogModelDataMapper each time it is called.
 */
package org.landetia.smssync.presentation.model.mapper;

import dagger.internal.Factory;

public final class LogModelDataMapper_Factory implements Factory<LogModelDataMapper> {
  private static final LogModelDataMapper_Factory INSTANCE = new LogModelDataMapper_Factory();

  @Override public LogModelDataMapper get() {
    return new LogModelDataMapper();
  }

  public static Factory<LogModelDataMapper> create() {
    return INSTANCE;
  }
}
