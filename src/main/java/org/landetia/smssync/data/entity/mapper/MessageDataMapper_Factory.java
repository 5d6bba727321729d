/*
 * Dagger factory for MessageDataMapper. create always returns the same static factory, but get
 * constructs a new mapper on every call.
 */
package org.landetia.smssync.data.entity.mapper;

import dagger.internal.Factory;

public final class MessageDataMapper_Factory implements Factory<MessageDataMapper> {
  private static final MessageDataMapper_Factory INSTANCE = new MessageDataMapper_Factory();

  @Override
  public MessageDataMapper get() {
    return new MessageDataMapper();
  }

  public static Factory<MessageDataMapper> create() {
    return INSTANCE;
  }
}
