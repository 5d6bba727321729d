/*
 * Assembles the object graph for the web service screens from an ActivityModule, an AppComponent
 * and an optional WebServiceModule collected by the Builder. The private constructor runs
 * initialize once to chain providers together. The repository, thread executor, post-execution
 * thread and preferences are fetched from the AppComponent on each request. Five web service use
 * cases are built on them, each cached once per component through the WebServiceModule.
 * Presenters, fragment members injectors and the Launcher sit on top of those use cases. Four
 * fragments and ListWebServiceActivity get members injected, while the other three activity inject
 * methods do nothing.
 */
package org.landetia.smssync.presentation.di.component;

import android.app.Activity;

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
import org.landetia.smssync.domain.usecase.webservice.AddWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.AddWebServiceUsecase_Factory;
import org.landetia.smssync.domain.usecase.webservice.DeleteWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.DeleteWebServiceUsecase_Factory;
import org.landetia.smssync.domain.usecase.webservice.ListWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.ListWebServiceUsecase_Factory;
import org.landetia.smssync.domain.usecase.webservice.TestWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.TestWebServiceUsecase_Factory;
import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase_Factory;
import org.landetia.smssync.presentation.di.module.WebServiceModule;
import org.landetia.smssync.presentation.di.module.WebServiceModule_ProvideTestWebServiceUsecaseFactory;
import org.landetia.smssync.presentation.di.module.WebServiceModule_ProvideAddWebServiceUseCaseFactory;
import org.landetia.smssync.presentation.di.module.WebServiceModule_ProvideDeleteWebServiceUseCaseFactory;
import org.landetia.smssync.presentation.di.module.WebServiceModule_ProvideListWebServiceUseCaseFactory;
import org.landetia.smssync.presentation.di.module.WebServiceModule_ProvideUpdateWebServiceUseCaseFactory;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper_Factory;
import org.landetia.smssync.presentation.presenter.webservice.AddWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.AddWebServicePresenter_Factory;
import org.landetia.smssync.presentation.presenter.webservice.DeleteWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.DeleteWebServicePresenter_Factory;
import org.landetia.smssync.presentation.presenter.webservice.ListWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.ListWebServicePresenter_Factory;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter_Factory;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServicePresenter_Factory;
import org.landetia.smssync.presentation.view.ui.activity.AddWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.activity.ListWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.activity.ListWebServiceActivity_MembersInjector;
import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.landetia.smssync.presentation.view.ui.activity.UpdateWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.fragment.AddKeywordFragment;
import org.landetia.smssync.presentation.view.ui.fragment.AddKeywordFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.fragment.AddWebServiceFragment;
import org.landetia.smssync.presentation.view.ui.fragment.AddWebServiceFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.fragment.ListWebServiceFragment;
import org.landetia.smssync.presentation.view.ui.fragment.ListWebServiceFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.fragment.UpdateWebServiceFragment;
import org.landetia.smssync.presentation.view.ui.fragment.UpdateWebServiceFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher_Factory;

/**
 * Instances come only from Builder.build, because the constructor is private, and every provider
 * field is assigned once in initialize and not reassigned afterwards.
 */
public final class DaggerWebServiceComponent implements WebServiceComponent {
  /**
   * Wrapped in DoubleCheck, so the component keeps at most one Activity from the ActivityModule,
   * and both launcherProvider and launcher() read that same one.
   */
  private Provider<Activity> activityProvider;

  private Provider<Launcher> launcherProvider;

  private Provider<WebServiceRepository> webServiceRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Raw use case factory; only the DoubleCheck-wrapped provide field below it is handed to
   * presenters, so presenters within one component share a single use case.
   */
  private Provider<AddWebServiceUsecase> addWebServiceUsecaseProvider;

  private Provider<AddWebServiceUsecase> provideAddWebServiceUseCaseProvider;

  private Provider<TestWebServiceUsecase> testWebServiceUsecaseProvider;

  private Provider<TestWebServiceUsecase> provideTestWebServiceUsecaseProvider;

  private Provider<AddWebServicePresenter> addWebServicePresenterProvider;

  /**
   * Members injectors fill the injectable members of an object that already exists instead of
   * creating it, drawing values from the presenter providers set up in initialize.
   */
  private MembersInjector<AddWebServiceFragment> addWebServiceFragmentMembersInjector;

  private MembersInjector<ListWebServiceActivity> listWebServiceActivityMembersInjector;

  private Provider<ListWebServiceUsecase> listWebServiceUsecaseProvider;

  private Provider<ListWebServiceUsecase> provideListWebServiceUseCaseProvider;

  private Provider<ListWebServicePresenter> listWebServicePresenterProvider;

  private Provider<DeleteWebServiceUsecase> deleteWebServiceUsecaseProvider;

  private Provider<DeleteWebServiceUsecase> provideDeleteWebServiceUseCaseProvider;

  private Provider<DeleteWebServicePresenter> deleteWebServicePresenterProvider;

  private Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider;

  private Provider<UpdateWebServiceUsecase> provideUpdateWebServiceUseCaseProvider;

  private Provider<UpdateWebServicePresenter> updateWebServicePresenterProvider;

  private Provider<PrefsFactory> prefsFactoryProvider;

  private MembersInjector<ListWebServiceFragment> listWebServiceFragmentMembersInjector;

  private MembersInjector<UpdateWebServiceFragment> updateWebServiceFragmentMembersInjector;

  private Provider<UpdateWebServiceKeywordsPresenter> updateWebServiceKeywordsPresenterProvider;

  private MembersInjector<AddKeywordFragment> addKeywordFragmentMembersInjector;

  private DaggerWebServiceComponent(Builder builder) {
    // Only evaluated when assertions are enabled; build() always passes itself, so the builder is
    // not null on that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set activityModule and appComponent, may set webServiceModule, and then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must keep this order: each provider is read by later create calls at the moment
   * they run, so moving an assignment below its first use would hand a null provider to that
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck stores the first Activity returned, so later get() calls give back the same
    // instance for this component's lifetime.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.launcherProvider = Launcher_Factory.create(activityProvider);

    // Copies builder.appComponent into a field once, then forwards to it on each get() without
    // caching; a null from the AppComponent becomes a NullPointerException carrying the message
    // shown instead of reaching a use case.
    this.webServiceRepositoryProvider =
        new Factory<WebServiceRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public WebServiceRepository get() {
            return Preconditions.checkNotNull(
                appComponent.webServiceRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same delegating pattern as the repository factory, so a different executor returned by the
    // AppComponent would be picked up by the next use case built.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Completes the three AppComponent-backed inputs that all five use case factories take.
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                appComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built from the repository, executor and post-execution thread providers; the no-op members
    // injector leaves the use case's fields untouched after construction.
    this.addWebServiceUsecaseProvider =
        AddWebServiceUsecase_Factory.create(
            MembersInjectors.<AddWebServiceUsecase>noOp(),
            webServiceRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The module's provide method receives the raw factory and DoubleCheck caches its result, so
    // injecting two AddWebServiceFragments through this component gives both presenters one
    // AddWebServiceUsecase.
    this.provideAddWebServiceUseCaseProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideAddWebServiceUseCaseFactory.create(
                builder.webServiceModule, addWebServiceUsecaseProvider));

    this.testWebServiceUsecaseProvider =
        TestWebServiceUsecase_Factory.create(
            MembersInjectors.<TestWebServiceUsecase>noOp(),
            webServiceRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Cached once and passed to both the add and the update presenter, so those two screens share
    // one TestWebServiceUsecase per component.
    this.provideTestWebServiceUsecaseProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideTestWebServiceUsecaseFactory.create(
                builder.webServiceModule, testWebServiceUsecaseProvider));

    // Presenter providers are not wrapped in DoubleCheck, so this component keeps no presenter
    // cache; only the use cases they receive are shared.
    this.addWebServicePresenterProvider =
        AddWebServicePresenter_Factory.create(
            provideAddWebServiceUseCaseProvider,
            WebServiceModelDataMapper_Factory.create(),
            provideTestWebServiceUsecaseProvider);

    this.addWebServiceFragmentMembersInjector =
        AddWebServiceFragment_MembersInjector.create(addWebServicePresenterProvider);

    // The list activity needs only the Launcher, which in turn rests on the cached Activity.
    this.listWebServiceActivityMembersInjector =
        ListWebServiceActivity_MembersInjector.create(launcherProvider);

    this.listWebServiceUsecaseProvider =
        ListWebServiceUsecase_Factory.create(
            MembersInjectors.<ListWebServiceUsecase>noOp(),
            webServiceRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideListWebServiceUseCaseProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideListWebServiceUseCaseFactory.create(
                builder.webServiceModule, listWebServiceUsecaseProvider));

    // Pairs the cached list use case with a provider for the model mapper.
    this.listWebServicePresenterProvider =
        ListWebServicePresenter_Factory.create(
            provideListWebServiceUseCaseProvider, WebServiceModelDataMapper_Factory.create());

    this.deleteWebServiceUsecaseProvider =
        DeleteWebServiceUsecase_Factory.create(
            MembersInjectors.<DeleteWebServiceUsecase>noOp(),
            webServiceRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideDeleteWebServiceUseCaseProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideDeleteWebServiceUseCaseFactory.create(
                builder.webServiceModule, deleteWebServiceUsecaseProvider));

    // Deletion takes only its cached use case, with no mapper.
    this.deleteWebServicePresenterProvider =
        DeleteWebServicePresenter_Factory.create(provideDeleteWebServiceUseCaseProvider);

    this.updateWebServiceUsecaseProvider =
        UpdateWebServiceUsecase_Factory.create(
            MembersInjectors.<UpdateWebServiceUsecase>noOp(),
            webServiceRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideUpdateWebServiceUseCaseProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideUpdateWebServiceUseCaseFactory.create(
                builder.webServiceModule, updateWebServiceUsecaseProvider));

    // Like the add presenter, pairs its own cached use case with the shared test use case.
    this.updateWebServicePresenterProvider =
        UpdateWebServicePresenter_Factory.create(
            provideUpdateWebServiceUseCaseProvider,
            WebServiceModelDataMapper_Factory.create(),
            provideTestWebServiceUsecaseProvider);

    // Preferences are requested from the AppComponent on each get() and are used only by the list
    // fragment's injector.
    this.prefsFactoryProvider =
        new Factory<PrefsFactory>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PrefsFactory get() {
            return Preconditions.checkNotNull(
                appComponent.prefsFactory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The injector with the most inputs: the list, delete and update presenters plus preferences
    // and the Launcher, all resolved when injectMembers runs.
    this.listWebServiceFragmentMembersInjector =
        ListWebServiceFragment_MembersInjector.create(
            listWebServicePresenterProvider,
            deleteWebServicePresenterProvider,
            updateWebServicePresenterProvider,
            prefsFactoryProvider,
            launcherProvider);

    this.updateWebServiceFragmentMembersInjector =
        UpdateWebServiceFragment_MembersInjector.create(updateWebServicePresenterProvider);

    // Keyword updates reuse the cached update use case, so keyword edits and full edits share one
    // UpdateWebServiceUsecase per component.
    this.updateWebServiceKeywordsPresenterProvider =
        UpdateWebServiceKeywordsPresenter_Factory.create(
            provideUpdateWebServiceUseCaseProvider, WebServiceModelDataMapper_Factory.create());

    this.addKeywordFragmentMembersInjector =
        AddKeywordFragment_MembersInjector.create(updateWebServiceKeywordsPresenterProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // The no-op injector sets nothing on MainActivity.
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  @Override
  public Launcher launcher() {
    // Creates a new Launcher on every call around the cached Activity, building it directly
    // instead of going through launcherProvider.
    return new Launcher(activityProvider.get());
  }

  @Override
  public void inject(AddWebServiceActivity addWebServiceActivity) {
    // Nothing is set on AddWebServiceActivity; only its fragment receives members.
    MembersInjectors.<AddWebServiceActivity>noOp().injectMembers(addWebServiceActivity);
  }

  @Override
  public void inject(AddWebServiceFragment addWebServiceFragment) {
    // Supplies the fragment's members from addWebServicePresenterProvider, which this component
    // does not cache.
    addWebServiceFragmentMembersInjector.injectMembers(addWebServiceFragment);
  }

  @Override
  public void inject(ListWebServiceActivity listWebServiceActivity) {
    // Supplies the Launcher to the list activity.
    listWebServiceActivityMembersInjector.injectMembers(listWebServiceActivity);
  }

  @Override
  public void inject(UpdateWebServiceActivity updateWebServiceActivity) {
    // Nothing is set on UpdateWebServiceActivity.
    MembersInjectors.<UpdateWebServiceActivity>noOp().injectMembers(updateWebServiceActivity);
  }

  @Override
  public void inject(ListWebServiceFragment listWebServiceFragment) {
    // Fills all five members described for this injector in initialize.
    listWebServiceFragmentMembersInjector.injectMembers(listWebServiceFragment);
  }

  @Override
  public void inject(UpdateWebServiceFragment updateWebServiceFragment) {
    // Supplies the update presenter backed by the cached update and test use cases.
    updateWebServiceFragmentMembersInjector.injectMembers(updateWebServiceFragment);
  }

  @Override
  public void inject(AddKeywordFragment addKeywordFragment) {
    // Supplies the keyword presenter to the keyword fragment.
    addKeywordFragmentMembersInjector.injectMembers(addKeywordFragment);
  }

  @Override
  public UpdateWebServicePresenter updateWebServicePresenter() {
    // Each call builds a new presenter and a new mapper, while the use cases come from cached
    // providers, so two presenters obtained here share them.
    return new UpdateWebServicePresenter(
        provideUpdateWebServiceUseCaseProvider.get(),
        new WebServiceModelDataMapper(),
        provideTestWebServiceUsecaseProvider.get());
  }

  @Override
  public UpdateWebServiceKeywordsPresenter updateWebServiceKeywordsPresenter() {
    // New presenter and mapper on each call, around the cached update use case.
    return new UpdateWebServiceKeywordsPresenter(
        provideUpdateWebServiceUseCaseProvider.get(), new WebServiceModelDataMapper());
  }

  @Override
  public ListWebServicePresenter listWebServicePresenter() {
    // New presenter and mapper on each call, around the cached list use case.
    return new ListWebServicePresenter(
        provideListWebServiceUseCaseProvider.get(), new WebServiceModelDataMapper());
  }

  @Override
  public DeleteWebServicePresenter deleteWebServicePresenter() {
    // New presenter on each call, around the cached delete use case.
    return new DeleteWebServicePresenter(provideDeleteWebServiceUseCaseProvider.get());
  }

  @Override
  public AddWebServicePresenter addWebServicePresenter() {
    // New presenter and mapper on each call, sharing the cached add and test use cases.
    return new AddWebServicePresenter(
        provideAddWebServiceUseCaseProvider.get(),
        new WebServiceModelDataMapper(),
        provideTestWebServiceUsecaseProvider.get());
  }

  /**
   * Collects the component's inputs; each setter rejects null and returns the builder so calls can
   * be chained.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private WebServiceModule webServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    public WebServiceComponent build() {
      // A missing activity module or app component throws IllegalStateException naming the class,
      // while a missing WebServiceModule is replaced by a default instance.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (webServiceModule == null) {
        this.webServiceModule = new WebServiceModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebServiceComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null, so passing null cannot unset a value set
      // earlier.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder webServiceModule(WebServiceModule webServiceModule) {
      this.webServiceModule = Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
