/*
 * Implements SettingsComponent for the settings screens: a builder gathers an ActivityModule, an
 * optional SettingsModule and an AppComponent, and initialize wires providers from them in
 * dependency order. Providers for the context, preferences, log repository and threading objects
 * forward to AppComponent on every get and reject null. The activity and the AddLogPresenter are
 * cached per component, so the presenter returned by addLogPresenter is the same one injected into
 * preference fragments. The log use case provider is left unscoped.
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
import org.landetia.smssync.domain.repository.LogRepository;
import org.landetia.smssync.domain.usecase.log.AddLogUsecase;
import org.landetia.smssync.domain.usecase.log.AddLogUsecase_Factory;
import org.landetia.smssync.presentation.di.module.SettingsModule;
import org.landetia.smssync.presentation.presenter.AddLogPresenter;
import org.landetia.smssync.presentation.presenter.AddLogPresenter_Factory;
import org.landetia.smssync.presentation.service.ServiceControl;
import org.landetia.smssync.presentation.service.ServiceControl_Factory;
import org.landetia.smssync.presentation.view.ui.activity.BasePreferenceActivity;
import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.landetia.smssync.presentation.view.ui.fragment.BasePreferenceFragmentCompat;
import org.landetia.smssync.presentation.view.ui.fragment.BasePreferenceFragmentCompat_MembersInjector;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher_Factory;

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<Activity> activityProvider;

  private Provider<Launcher> launcherProvider;

  private Provider<PrefsFactory> prefsFactoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ServiceControl> serviceControlProvider;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<AddLogUsecase> addLogUsecaseProvider;

  private Provider<AddLogPresenter> addLogPresenterProvider;

  private MembersInjector<BasePreferenceFragmentCompat> basePreferenceFragmentCompatMembersInjector;

  /**
   * Reached only through Builder.build, after its checks and the SettingsModule default have run.
   */
  private DaggerSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The first Activity the module yields is kept and reused by launcher(), by launcherProvider
    // and by every later get.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory
        .create(builder.activityModule));
    this.launcherProvider = Launcher_Factory.create(activityProvider);
    this.prefsFactoryProvider = new Factory<PrefsFactory>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public PrefsFactory get() {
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
    this.serviceControlProvider = ServiceControl_Factory.create(contextProvider,
        prefsFactoryProvider);
    // Captures the AppComponent at wiring time and calls logRepository() on each get; a null there
    // throws a NullPointerException with the message below.
    this.logRepositoryProvider = new Factory<LogRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public LogRepository get() {
        return Preconditions.checkNotNull(appComponent.logRepository(),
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
    // Placed after the three providers it takes; moving it above them would hand the factory null
    // fields.
    this.addLogUsecaseProvider = AddLogUsecase_Factory.create(
        MembersInjectors.<AddLogUsecase>noOp(),
        logRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
    // Cached, so one AddLogPresenter serves both the fragment injector and addLogPresenter() for
    // the component's whole life.
    this.addLogPresenterProvider = DoubleCheck.provider(AddLogPresenter_Factory.create(
        addLogUsecaseProvider));
    // Preference fragments receive the shared preferences factory, a ServiceControl built from
    // context and preferences, and the cached presenter.
    this.basePreferenceFragmentCompatMembersInjector = BasePreferenceFragmentCompat_MembersInjector
        .create(prefsFactoryProvider, serviceControlProvider, addLogPresenterProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // No fields are injected into MainActivity by this component.
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  @Override
  public Launcher launcher() {
    // Constructs a fresh Launcher on each call, wrapping the one cached activity.
    return new Launcher(activityProvider.get());
  }

  @Override
  public void inject(BasePreferenceActivity basePreferenceActivity) {
    // Also a no-op: BasePreferenceActivity receives nothing from this component.
    MembersInjectors.<BasePreferenceActivity>noOp().injectMembers(basePreferenceActivity);
  }

  @Override
  public void inject(BasePreferenceFragmentCompat basePreferenceFragmentCompat) {
    basePreferenceFragmentCompatMembersInjector.injectMembers(basePreferenceFragmentCompat);
  }

  @Override
  public AddLogPresenter addLogPresenter() {
    // Returns the cached presenter, so repeated calls and injected fragments all share one
    // instance.
    return addLogPresenterProvider.get();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins; build can also
   * run repeatedly, each time wiring a new component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SettingsComponent build() {
      // Checked before appComponent, so when both are missing the exception names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Unlike the other two inputs, a missing SettingsModule doesn't fail the build; a new
      // default instance takes its place.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // Null is rejected immediately, so passing null is not a way to ask for the default module.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
