/*
 * Assembles the log screen's dependencies. The Builder requires an activity module and an app
 * component and defaults the LogModule; build() passes itself to the constructor, which wires all
 * providers once in initialize(). The log repository and executors come from the app component,
 * and the list and delete use cases built from them are exposed as Usecase through LogModule and
 * given to the two presenters. When inject is called, LogFragment receives those presenters plus
 * preferences and the file manager. Presenters and module-provided use cases are wrapped in
 * DoubleCheck, so the fragment and the accessor methods share one instance of each per component.
 */
package org.landetia.smssync.presentation.di.component;

import android.app.Activity;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;
import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.di.module.ActivityModule_ActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.domain.repository.LogRepository;
import org.landetia.smssync.domain.usecase.log.DeleteLogUsecase;
import org.landetia.smssync.domain.usecase.log.DeleteLogUsecase_Factory;
import org.landetia.smssync.domain.usecase.log.ListLogUsecase;
import org.landetia.smssync.domain.usecase.log.ListLogUsecase_Factory;
import org.landetia.smssync.presentation.di.module.LogModule;
import org.landetia.smssync.presentation.di.module.LogModule_ProvideDeleteLogUseCaseFactory;
import org.landetia.smssync.presentation.di.module.LogModule_ProvideListLogUseCaseFactory;
import org.landetia.smssync.presentation.model.mapper.LogModelDataMapper_Factory;
import org.landetia.smssync.presentation.presenter.DeleteLogPresenter;
import org.landetia.smssync.presentation.presenter.DeleteLogPresenter_Factory;
import org.landetia.smssync.presentation.presenter.ListLogPresenter;
import org.landetia.smssync.presentation.presenter.ListLogPresenter_Factory;
import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.landetia.smssync.presentation.view.ui.fragment.LogFragment;
import org.landetia.smssync.presentation.view.ui.fragment.LogFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher_Factory;

public final class DaggerLogComponent implements LogComponent {

  /**
   * Fetched once from the ActivityModule and reused by launcherProvider and by launcher().
   */
  private Provider<Activity> activityProvider;

  private MembersInjector<LogFragment> logFragmentMembersInjector;

  private Provider<Launcher> launcherProvider;

  private Provider<ListLogPresenter> listLogPresenterProvider;

  private Provider<DeleteLogPresenter> deleteLogPresenterProvider;

  private Provider<Usecase> provideListLogUseCaseProvider;

  private Provider<Usecase> provideDeleteLogUseCaseProvider;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ListLogUsecase> listLogUsecaseProvider;

  private Provider<DeleteLogUsecase> deleteLogUsecaseProvider;

  private Provider<PrefsFactory> prefsFactoryProvider;

  private Provider<FileManager> fileManagerProvider;

  private DaggerLogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned before the lines that pass them on. Each create() receives the current
   * provider object, so reordering could pass null into a factory.
   */
  private void initialize(final Builder builder) {

    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory
        .create(builder.activityModule));

    this.launcherProvider = Launcher_Factory.create(activityProvider);

    // Asks the app component again on every get(). A null repository fails with
    // NullPointerException carrying the message below.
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

    // No members are injected into the use case, and each get() makes a new one. The scoped module
    // provider below asks for it only once.
    this.listLogUsecaseProvider = ListLogUsecase_Factory.create(
        MembersInjectors.<ListLogUsecase>noOp(),
        logRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

    // LogModule receives the concrete provider and returns a Usecase; DoubleCheck keeps its first
    // result for the component's lifetime.
    this.provideListLogUseCaseProvider = DoubleCheck.provider(LogModule_ProvideListLogUseCaseFactory
        .create(
            builder.logModule, listLogUsecaseProvider));

    // Scoped, so LogFragment and listLogPresenter() receive the same presenter object within one
    // component.
    this.listLogPresenterProvider = DoubleCheck.provider(ListLogPresenter_Factory.create(
        provideListLogUseCaseProvider, LogModelDataMapper_Factory.create()));

    this.deleteLogUsecaseProvider = DeleteLogUsecase_Factory.create(
        MembersInjectors.<DeleteLogUsecase>noOp(),
        logRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

    this.provideDeleteLogUseCaseProvider = DoubleCheck.provider(LogModule_ProvideDeleteLogUseCaseFactory
        .create(
            builder.logModule, deleteLogUsecaseProvider));

    // The delete presenter is scoped like the list presenter and holds the single module-provided
    // delete use case.
    this.deleteLogPresenterProvider = DoubleCheck.provider(DeleteLogPresenter_Factory.create(
        provideDeleteLogUseCaseProvider, LogModelDataMapper_Factory.create()));

    this.prefsFactoryProvider = new Factory<PrefsFactory>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public PrefsFactory get() {
        return Preconditions.checkNotNull(appComponent.prefsFactory(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.fileManagerProvider = new Factory<FileManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public FileManager get() {
        return Preconditions.checkNotNull(appComponent.fileManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // When inject(LogFragment) runs, the fragment receives both scoped presenters plus the
    // unscoped preference and file manager providers, which forward to the app component.
    this.logFragmentMembersInjector = LogFragment_MembersInjector.create(
        listLogPresenterProvider,
        deleteLogPresenterProvider,
        prefsFactoryProvider,
        fileManagerProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Nothing is injected into MainActivity; the call leaves it unchanged.
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  @Override
  public Launcher launcher() {
    // Makes a new Launcher on each call, built around the component's single Activity instance.
    return new Launcher(activityProvider.get());
  }

  @Override
  public void inject(LogFragment logFragment) {
    logFragmentMembersInjector.injectMembers(logFragment);
  }

  @Override
  public ListLogPresenter listLogPresenter() {
    return listLogPresenterProvider.get();
  }

  @Override
  public DeleteLogPresenter deleteLogPresenter() {
    return deleteLogPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LogModule logModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: setting only activityModule and appComponent gives a default LogModule and
     * succeeds. Leaving out activityModule throws IllegalStateException before appComponent is
     * checked.
     */
    public LogComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (logModule == null) {
        this.logModule = new LogModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected with NullPointerException, so build() sees null only for a module that
      // was never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder logModule(LogModule logModule) {
      this.logModule = Preconditions.checkNotNull(logModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
