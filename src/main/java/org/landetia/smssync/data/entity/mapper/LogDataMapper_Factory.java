/*
 * Dagger factory whose single shared instance returns a fresh LogDataMapper on every get call; no
 * dependencies are involved.
 */
package org.landetia.smssync.data.entity.mapper;

import dagger.internal.Factory;

public final class LogDataMapper_Factory implements Factory<LogDataMapper> {
  private static final LogDataMapper_Factory INSTANCE = new LogDataMapper_Factory();

  @Override
  public LogDataMapper get() {
    return new LogDataMapper();
  }

  public static Factory<LogDataMapper> create() {
    return INSTANCE;
  }
}
