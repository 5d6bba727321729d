/*
 * Supplies ProcessSms for Dagger, creating a new one from the provided Context on each get call.
 */
package org.landetia.smssync.smslib.sms;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessSms_Factory implements Factory<ProcessSms> {
  private final Provider<Context> contextProvider;

  public ProcessSms_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProcessSms get() {
    return new ProcessSms(contextProvider.get());  }

  public static Factory<ProcessSms> create(
      Provider<Context> contextProvider) {
    return new ProcessSms_Factory(contextProvider);
  }
}
