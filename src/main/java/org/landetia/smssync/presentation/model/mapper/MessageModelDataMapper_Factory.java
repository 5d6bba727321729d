/*
 * A single static factory is handed out by create. Its get method returns a newly constructed
 * MessageModelDataMapper on every call, without caching.
 */
package org.landetia.smssync.presentation.model.mapper;

import dagger.internal.Factory;

public final class MessageModelDataMapper_Factory implements Factory<MessageModelDataMapper> {
  private static final MessageModelDataMapper_Factory INSTANCE = new MessageModelDataMapper_Factory();

  @Override public MessageModelDataMapper get() {
    return new MessageModelDataMapper();
  }

  public static Factory<MessageModelDataMapper> create() {
    return INSTANCE;
  }
}
