/*
 * Supplies TestWebServiceUsecase instances to the Dagger graph; each get() pulls a fresh value
 * from the provider, routes it through the module's provideTestWebServiceUsecase and returns the
 * result.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.domain.usecase.webservice.TestWebServiceUsecase;

public final class WebServiceModule_ProvideTestWebServiceUsecaseFactory implements Factory<TestWebServiceUsecase> {
  private final WebServiceModule module;

  private final Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider;

  public WebServiceModule_ProvideTestWebServiceUsecaseFactory(
      WebServiceModule module,
      Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider) {
    // The null checks here are Java assertions, active only when the JVM runs with assertions
    // enabled.
    assert module != null;
    this.module = module;
    assert testWebServiceUsecaseProvider != null;
    this.testWebServiceUsecaseProvider = testWebServiceUsecaseProvider;
  }

  @Override
  public TestWebServiceUsecase get() {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideTestWebServiceUsecase(testWebServiceUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestWebServiceUsecase> create(
      WebServiceModule module,
      Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider) {
    return new WebServiceModule_ProvideTestWebServiceUsecaseFactory(module, testWebServiceUsecaseProvider);
  }
}
