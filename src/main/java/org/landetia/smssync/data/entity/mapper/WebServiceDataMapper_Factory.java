/*
 * Dagger factory that has no dependencies. It exposes one static factory instance through create,
 * and each get on it builds a separate WebServiceDataMapper.
 */
package org.landetia.smssync.data.entity.mapper;

import dagger.internal.Factory;

public final class WebServiceDataMapper_Factory implements Factory<WebServiceDataMapper> {
  private static final WebServiceDataMapper_Factory INSTANCE =
      new WebServiceDataMapper_Factory();

  @Override
  public WebServiceDataMapper get() {
    return new WebServiceDataMapper();
  }

  public static Factory<WebServiceDataMapper> create() {
    return INSTANCE;
  }
}
