/*
 * Supplies ImportMessagePresenter instances. Each get() takes one value from the import usecase
 * provider and one from the message mapper provider and passes them to the presenter's
 * constructor, in that order. create builds the factory from the same providers.
 */
package org.landetia.smssync.presentation.presenter.message;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;

public final class ImportMessagePresenter_Factory implements Factory<ImportMessagePresenter> {
  /**
   * This is typed only as Provider<Usecase>. Which usecase it yields is decided by the binding the
   * caller passes in, not by this factory.
   */
  private final Provider<Usecase> importMessagesUsecaseProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  public ImportMessagePresenter_Factory(
      Provider<Usecase> importMessagesUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    assert importMessagesUsecaseProvider != null;
    this.importMessagesUsecaseProvider = importMessagesUsecaseProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
  }

  @Override
  public ImportMessagePresenter get() {
    return new ImportMessagePresenter(importMessagesUsecaseProvider.get(), messageModelDataMapperProvider.get());
  }

  public static Factory<ImportMessagePresenter> create(
      Provider<Usecase> importMessagesUsecaseProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    return new ImportMessagePresenter_Factory(importMessagesUsecaseProvider, messageModelDataMapperProvider);
  }
}
