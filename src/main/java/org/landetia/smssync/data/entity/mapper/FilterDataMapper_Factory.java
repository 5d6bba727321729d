/*
 * Dagger factory for FilterDataMapper. One shared factory instance serves every caller, and each
 * get call builds a new mapper with no dependencies.
 */
package org.landetia.smssync.data.entity.mapper;

import dagger.internal.Factory;

public final class FilterDataMapper_Factory implements Factory<FilterDataMapper> {
  private static final FilterDataMapper_Factory INSTANCE = new FilterDataMapper_Factory();

  @Override
  public FilterDataMapper get() {
    return new FilterDataMapper();
  }

  public static Factory<FilterDataMapper> create() {
    return INSTANCE;
  }
}
