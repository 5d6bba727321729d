/*
 * One static instance is shared through create. Its get method builds a new FilterModelDataMapper
 * on every call, so no mapper is cached or shared.
 */
package org.landetia.smssync.presentation.model.mapper;

import dagger.internal.Factory;

public final class FilterModelDataMapper_Factory implements Factory<FilterModelDataMapper> {
  private static final FilterModelDataMapper_Factory INSTANCE = new FilterModelDataMapper_Factory();

  @Override public FilterModelDataMapper get() {
    return new FilterModelDataMapper();
  }

  public static Factory<FilterModelDataMapper> create() {
    return INSTANCE;
  }
}
