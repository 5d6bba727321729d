/*
 * Implements IntegrationComponent by wiring providers for the integration screen: the builder must
 * receive an ActivityModule and an AppComponent, and initialize turns them into providers once, in
 * dependency order. Values that come from AppComponent are fetched through small adapters that
 * call the matching provision method on every get and reject null. The activity and the
 * IntegrationPresenter are cached for this component's lifetime, while the use case and
 * ServiceControl providers are not wrapped in DoubleCheck. The inject methods hand these providers
 * on through the members injectors of the fragment and the activity.
 */
package org.landetia.smssync.presentation.di.component;

import android.app.Activity;
import android.content.Context;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.di.module.ActivityModule_ActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.domain.repository.WebServiceRepository;
import org.landetia.smssync.domain.usecase.webservice.GetActiveWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.GetActiveWebServiceUsecase_Factory;
import org.landetia.smssync.presentation.presenter.integration.IntegrationPresenter;
import org.landetia.smssync.presentation.presenter.integration.IntegrationPresenter_Factory;
import org.landetia.smssync.presentation.service.ServiceControl;
import org.landetia.smssync.presentation.service.ServiceControl_Factory;
import org.landetia.smssync.presentation.view.ui.activity.AddTwitterKeywordsActivity;
import org.landetia.smssync.presentation.view.ui.activity.AddTwitterKeywordsActivity_MembersInjector;
import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.landetia.smssync.presentation.view.ui.fragment.IntegrationFragment;
import org.landetia.smssync.presentation.view.ui.fragment.IntegrationFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher_Factory;

public final class DaggerIntegrationComponent implements IntegrationComponent {
  private Provider<Activity> activityProvider;

  private Provider<Launcher> launcherProvider;

  private Provider<PrefsFactory> prefsFactoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ServiceControl> serviceControlProvider;

  private Provider<WebServiceRepository> webServiceRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseProvider;

  private Provider<IntegrationPresenter> integrationPresenterProvider;

  private MembersInjector<IntegrationFragment> integrationFragmentMembersInjector;

  private MembersInjector<AddTwitterKeywordsActivity> addTwitterKeywordsActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked both required inputs.
   */
  private DaggerIntegrationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first Activity returned by the module and returns it on every later
    // get, so all users in this component share one activity.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory
        .create(builder.activityModule));
    this.launcherProvider = Launcher_Factory.create(activityProvider);
    // Copies builder.appComponent into its own field when created, so later calls on the builder
    // don't change which AppComponent this adapter asks.
    this.prefsFactoryProvider = new Factory<PrefsFactory>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public PrefsFactory get() {
        // A null from the app component fails here with a NullPointerException carrying this
        // message instead of reaching a consumer.
        return Preconditions.checkNotNull(appComponent.prefsFactory(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public Context get() {
        return Preconditions.checkNotNull(appComponent.context(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must follow the context and prefs providers: create receives the provider fields as they
    // stand now, so creating it earlier would capture nulls.
    this.serviceControlProvider = ServiceControl_Factory.create(contextProvider,
        prefsFactoryProvider);
    this.webServiceRepositoryProvider = new Factory<WebServiceRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public WebServiceRepository get() {
        return Preconditions.checkNotNull(appComponent.webServiceRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public ThreadExecutor get() {
        return Preconditions.checkNotNull(appComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public PostExecutionThread get() {
        return Preconditions.checkNotNull(appComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Unscoped: every get builds a new GetActiveWebServiceUsecase, and the no-op injector adds
    // nothing after construction.
    this.getActiveWebServiceUsecaseProvider = GetActiveWebServiceUsecase_Factory.create(
        MembersInjectors.<GetActiveWebServiceUsecase>noOp(),
        webServiceRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
    // Cached, so one presenter is shared by every IntegrationFragment injected through this
    // component.
    this.integrationPresenterProvider = DoubleCheck.provider(IntegrationPresenter_Factory.create(
        getActiveWebServiceUsecaseProvider, prefsFactoryProvider, serviceControlProvider));
    this.integrationFragmentMembersInjector = IntegrationFragment_MembersInjector.create(
        integrationPresenterProvider, launcherProvider);
    this.addTwitterKeywordsActivityMembersInjector = AddTwitterKeywordsActivity_MembersInjector
        .create(prefsFactoryProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // The call is a no-op: MainActivity gets no fields from this component.
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  @Override
  public Launcher launcher() {
    // Builds a new Launcher around the cached activity on each call rather than going through
    // launcherProvider.
    return new Launcher(activityProvider.get());
  }

  @Override
  public void inject(IntegrationFragment integrationFragment) {
    integrationFragmentMembersInjector.injectMembers(integrationFragment);
  }

  @Override
  public void inject(AddTwitterKeywordsActivity addTwitterKeywordsActivity) {
    addTwitterKeywordsActivityMembersInjector.injectMembers(addTwitterKeywordsActivity);
  }

  /**
   * Collects the two inputs; each setter returns the builder for chaining, and a second call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public IntegrationComponent build() {
      // Both required inputs are checked here, ActivityModule first, so when both are missing the
      // error names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegrationComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with a NullPointerException, so build never sees a module that was
      // set to null.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
