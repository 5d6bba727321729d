/*
 * create returns one shared static instance. Its get method still makes a new
 * WebServiceModelDataMapper per call, so callers never share a mapper through it.
 */
package org.landetia.smssync.presentation.model.mapper;

import dagger.internal.Factory;

public final class WebServiceModelDataMapper_Factory implements Factory<WebServiceModelDataMapper> {
  private static final WebServiceModelDataMapper_Factory INSTANCE = new WebServiceModelDataMapper_Factory();

  @Override public WebServiceModelDataMapper get() {
    return new WebServiceModelDataMapper();
  }

  public static Factory<WebServiceModelDataMapper> create() {
    return INSTANCE;
  }
}
