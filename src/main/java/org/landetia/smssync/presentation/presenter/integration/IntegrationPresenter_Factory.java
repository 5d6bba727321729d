/*
 * Supplies IntegrationPresenter instances. It holds three providers, and on every get() it pulls
 * one value from each and passes them to the presenter's constructor in the order usecase,
 * preferences, service control. create is a static shortcut that builds the factory from the same
 * three providers.
 */
package org.landetia.smssync.presentation.presenter.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.domain.usecase.webservice.GetActiveWebServiceUsecase;
import org.landetia.smssync.presentation.service.ServiceControl;

public final class IntegrationPresenter_Factory implements Factory<IntegrationPresenter> {
  private final Provider<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseProvider;

  private final Provider<PrefsFactory> prefsFactoryProvider;

  private final Provider<ServiceControl> serviceControlProvider;

  public IntegrationPresenter_Factory(
      Provider<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<ServiceControl> serviceControlProvider) {
    // A null provider is caught here only when assertions are enabled. Otherwise it is stored, and
    // the failure shows up as a NullPointerException in get().
    assert getActiveWebServiceUsecaseProvider != null;
    this.getActiveWebServiceUsecaseProvider = getActiveWebServiceUsecaseProvider;
    assert prefsFactoryProvider != null;
    this.prefsFactoryProvider = prefsFactoryProvider;
    assert serviceControlProvider != null;
    this.serviceControlProvider = serviceControlProvider;
  }

  @Override
  public IntegrationPresenter get() {
    // Each call constructs a new presenter object.
    return new IntegrationPresenter(getActiveWebServiceUsecaseProvider.get(), prefsFactoryProvider.get(), serviceControlProvider.get());
  }

  public static Factory<IntegrationPresenter> create(
      Provider<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseProvider,
      Provider<PrefsFactory> prefsFactoryProvider,
      Provider<ServiceControl> serviceControlProvider) {
    return new IntegrationPresenter_Factory(getActiveWebServiceUsecaseProvider, prefsFactoryProvider, serviceControlProvider);
  }
}
