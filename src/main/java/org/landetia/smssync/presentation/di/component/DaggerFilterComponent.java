/*
 * Builds the object graph for the filter screens. The Builder collects an activity module, an
 * optional filter module and an app component, and build() passes itself to the constructor, which
 * runs initialize() once to wire every provider. Repositories, thread executors, preferences and
 * the Twitter client are fetched from the app component each time they are requested. Use cases
 * built from them pass through FilterModule and feed the presenters and the two fragment
 * injectors. Providers wrapped in DoubleCheck hold one instance per component, so fragments
 * injected from the same component share the list, add and delete presenters and the
 * module-provided use cases.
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
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.domain.repository.FilterRepository;
import org.landetia.smssync.domain.repository.WebServiceRepository;
import org.landetia.smssync.domain.usecase.filter.AddFilterUsecase;
import org.landetia.smssync.domain.usecase.filter.AddFilterUsecase_Factory;
import org.landetia.smssync.domain.usecase.filter.DeleteFilterUsecase;
import org.landetia.smssync.domain.usecase.filter.DeleteFilterUsecase_Factory;
import org.landetia.smssync.domain.usecase.filter.ListFilterUsecase;
import org.landetia.smssync.domain.usecase.filter.ListFilterUsecase_Factory;
import org.landetia.smssync.domain.usecase.webservice.GetActiveWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.GetActiveWebServiceUsecase_Factory;
import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase_Factory;
import org.landetia.smssync.presentation.di.module.FilterModule;
import org.landetia.smssync.presentation.di.module.FilterModule_ProvideAddFilterUseCaseFactory;
import org.landetia.smssync.presentation.di.module.FilterModule_ProvideDeleteFilterUsecaseFactory;
import org.landetia.smssync.presentation.di.module.FilterModule_ProvideGetActiveWebServiceUseCaseFactory;
import org.landetia.smssync.presentation.di.module.FilterModule_ProvideListFilterUseCaseFactory;
import org.landetia.smssync.presentation.di.module.FilterModule_ProvideUpdateWebServiceUseCaseFactory;
import org.landetia.smssync.presentation.model.mapper.FilterModelDataMapper;
import org.landetia.smssync.presentation.model.mapper.FilterModelDataMapper_Factory;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper_Factory;
import org.landetia.smssync.presentation.presenter.filter.AddFilterPresenter;
import org.landetia.smssync.presentation.presenter.filter.AddFilterPresenter_Factory;
import org.landetia.smssync.presentation.presenter.filter.DeleteFilterPresenter;
import org.landetia.smssync.presentation.presenter.filter.DeleteFilterPresenter_Factory;
import org.landetia.smssync.presentation.presenter.filter.ListFilterPresenter;
import org.landetia.smssync.presentation.presenter.filter.ListFilterPresenter_Factory;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter_Factory;
import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.landetia.smssync.presentation.view.ui.fragment.AddPhoneNumberFilterFragment;
import org.landetia.smssync.presentation.view.ui.fragment.AddPhoneNumberFilterFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.fragment.FilterFragment;
import org.landetia.smssync.presentation.view.ui.fragment.FilterFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher_Factory;

public final class DaggerFilterComponent implements FilterComponent {
  /**
   * Fetched once from the ActivityModule and reused by launcherProvider and by launcher().
   */
  private Provider<Activity> activityProvider;

  private MembersInjector<FilterFragment> filterFragmentMembersInjector;

  private MembersInjector<AddPhoneNumberFilterFragment> addPhoneNumberFilterFragmentMembersInjector;

  private Provider<Launcher> launcherProvider;

  private Provider<ListFilterPresenter> listFilterPresenterProvider;

  private Provider<AddFilterPresenter> addFilterPresenterProvider;

  /**
   * Unscoped: each get() builds a new DeleteFilterUsecase. It backs deleteFilterUsecase(), while
   * the delete presenter uses the module-provided, scoped provideDeleteFilterUsecaseProvider.
   */
  private Provider<DeleteFilterUsecase> deleteFilterUsecaseProvider;

  private Provider<DeleteFilterPresenter> deleteFilterPresenterProvider;

  /**
   * Holds the list use case under the Usecase type that FilterModule returns; DoubleCheck keeps
   * one instance per component.
   */
  private Provider<Usecase> provideListFilterUseCaseProvider;

  private Provider<Usecase> provideGetActiveWebServiceUseCaseProvider;

  private Provider<FilterModelDataMapper> filterModelDataMapperProvider;

  private Provider<UpdateWebServiceUsecase> provideUpdateWebServiceUseCaseProvider;

  private Provider<AddFilterUsecase> provideAddFilterUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each FilterFragment injection gets a new presenter, although
   * all of them share the scoped update use case.
   */
  private Provider<UpdateWebServiceKeywordsPresenter> updateWebServiceKeywordsPresenterProvider;

  private Provider<FilterRepository> filterRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ListFilterUsecase> listFilterUsecaseProvider;

  private Provider<WebServiceRepository> webServiceRepositoryProvider;

  private Provider<GetActiveWebServiceUsecase> getActiveWebServiceUsecaseProvider;

  private Provider<AddFilterUsecase> addFilterUsecaseProvider;

  private Provider<UpdateWebServiceUsecase> updateWebServiceUsecaseProvider;

  private Provider<DeleteFilterUsecase> provideDeleteFilterUsecaseProvider;

  private Provider<PrefsFactory> prefsFactoryProvider;

  private Provider<TwitterClient> twitterClientProvider;

  /**
   * The assert only runs when assertions are enabled; build() is the only caller and always passes
   * itself.
   */
  private DaggerFilterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create() call receives the provider object held in a field at that
   * moment, so a field must be assigned before any line that passes it on. Moving a consumer above
   * its input would hand it null.
   */
  private void initialize(final Builder builder) {

    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory
        .create(builder.activityModule));

    this.launcherProvider = Launcher_Factory.create(activityProvider);

    // Each get() asks the app component again rather than caching. A null result raises
    // NullPointerException with the message below instead of reaching a use case.
    this.filterRepositoryProvider = new Factory<FilterRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public FilterRepository get() {
        return Preconditions.checkNotNull(appComponent.filterRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Shared by all four filter and web service use cases. Like the repository providers, it
    // forwards to the app component on each get().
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

    // The noOp injector means no fields are injected into the use case after construction; only
    // its constructor arguments are supplied.
    this.listFilterUsecaseProvider = ListFilterUsecase_Factory.create(
        MembersInjectors.<ListFilterUsecase>noOp(),
        filterRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

    // FilterModule receives the concrete use case provider and exposes the result as a Usecase.
    // DoubleCheck calls the module once, on the first get(), and returns that object afterwards.
    this.provideListFilterUseCaseProvider = DoubleCheck.provider(FilterModule_ProvideListFilterUseCaseFactory
        .create(
            builder.filterModule, listFilterUsecaseProvider));

    this.webServiceRepositoryProvider = new Factory<WebServiceRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public WebServiceRepository get() {
        return Preconditions.checkNotNull(appComponent.webServiceRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getActiveWebServiceUsecaseProvider = GetActiveWebServiceUsecase_Factory.create(
        MembersInjectors.<GetActiveWebServiceUsecase>noOp(),
        webServiceRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

    this.provideGetActiveWebServiceUseCaseProvider = DoubleCheck.provider(FilterModule_ProvideGetActiveWebServiceUseCaseFactory
        .create(
            builder.filterModule, getActiveWebServiceUsecaseProvider));

    // One mapper per component, shared by the list, add and delete presenters.
    this.filterModelDataMapperProvider = DoubleCheck
        .provider(FilterModelDataMapper_Factory.create());

    // Scoped, so FilterFragment, AddPhoneNumberFilterFragment and listFilterPresenter() all see
    // the same presenter within this component.
    this.listFilterPresenterProvider = DoubleCheck.provider(ListFilterPresenter_Factory.create(
        provideListFilterUseCaseProvider,
        provideGetActiveWebServiceUseCaseProvider,
        filterModelDataMapperProvider,
        WebServiceModelDataMapper_Factory.create()));

    // Unscoped, but the scoped module provider below calls it only once. As a result, one
    // UpdateWebServiceUsecase serves every keywords presenter made by this component.
    this.updateWebServiceUsecaseProvider = UpdateWebServiceUsecase_Factory.create(
        MembersInjectors.<UpdateWebServiceUsecase>noOp(),
        webServiceRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

    this.provideUpdateWebServiceUseCaseProvider = DoubleCheck.provider(FilterModule_ProvideUpdateWebServiceUseCaseFactory
        .create(
            builder.filterModule, updateWebServiceUsecaseProvider));

    this.updateWebServiceKeywordsPresenterProvider = UpdateWebServiceKeywordsPresenter_Factory.create(
        provideUpdateWebServiceUseCaseProvider,
        WebServiceModelDataMapper_Factory.create());

    // Only FilterFragment uses these two providers. They are assigned just before its injector,
    // which is the first line that reads them.
    this.prefsFactoryProvider = new Factory<PrefsFactory>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public PrefsFactory get() {
        return Preconditions.checkNotNull(appComponent.prefsFactory(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.twitterClientProvider = new Factory<TwitterClient>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public TwitterClient get() {
        return Preconditions.checkNotNull(appComponent.twitterClient(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // When inject(FilterFragment) runs, the fragment receives the scoped list presenter, a fresh
    // keywords presenter, a launcher, preferences and the Twitter client.
    this.filterFragmentMembersInjector = FilterFragment_MembersInjector.create(
      listFilterPresenterProvider,
      updateWebServiceKeywordsPresenterProvider,
      launcherProvider,
      prefsFactoryProvider,
      twitterClientProvider
    );

    this.deleteFilterUsecaseProvider = DeleteFilterUsecase_Factory.create(
        MembersInjectors.<DeleteFilterUsecase>noOp(),
        filterRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

    this.provideDeleteFilterUsecaseProvider = DoubleCheck.provider(FilterModule_ProvideDeleteFilterUsecaseFactory
        .create(
            builder.filterModule, deleteFilterUsecaseProvider));

    // Scoped, so the delete presenter and the module-provided delete use case it holds live as
    // long as the component.
    this.deleteFilterPresenterProvider = DoubleCheck.provider(DeleteFilterPresenter_Factory.create(
        provideDeleteFilterUsecaseProvider, filterModelDataMapperProvider));

    this.addFilterUsecaseProvider = AddFilterUsecase_Factory.create(
        MembersInjectors.<AddFilterUsecase>noOp(),
        filterRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

    this.provideAddFilterUseCaseProvider = DoubleCheck.provider(FilterModule_ProvideAddFilterUseCaseFactory
        .create(
            builder.filterModule, addFilterUsecaseProvider));

    this.addFilterPresenterProvider = DoubleCheck.provider(AddFilterPresenter_Factory.create(
        provideAddFilterUseCaseProvider, filterModelDataMapperProvider));

    // This fragment shares the list presenter with FilterFragment and also receives the scoped
    // delete and add presenters.
    this.addPhoneNumberFilterFragmentMembersInjector = AddPhoneNumberFilterFragment_MembersInjector.create(
        listFilterPresenterProvider,
        deleteFilterPresenterProvider,
        addFilterPresenterProvider
    );
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // No members are injected into MainActivity by this component; the call leaves the activity
    // unchanged.
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  @Override
  public Launcher launcher() {
    // Builds a new Launcher on every call instead of going through launcherProvider, but the
    // Activity passed in is the component's single scoped instance.
    return new Launcher(activityProvider.get());
  }

  @Override
  public void inject(FilterFragment filterFragments) {
    filterFragmentMembersInjector.injectMembers(filterFragments);
  }

  @Override
  public void inject(AddPhoneNumberFilterFragment filterFragment) {
    addPhoneNumberFilterFragmentMembersInjector.injectMembers(filterFragment);
  }

  @Override
  public ListFilterPresenter listFilterPresenter() {
    return listFilterPresenterProvider.get();
  }

  @Override
  public AddFilterPresenter addFilterPresenter() {
    return addFilterPresenterProvider.get();
  }

  @Override
  public DeleteFilterUsecase deleteFilterUsecase() {
    // Returns a fresh use case from the direct factory, not the module-provided instance that the
    // delete presenter holds.
    return deleteFilterUsecaseProvider.get();
  }

  @Override
  public UpdateWebServiceKeywordsPresenter updateWebServiceKeywordsPresenter() {
    // Creates a new presenter and mapper on each call. Only the update use case, taken from the
    // scoped provider, is shared with the presenters injected into FilterFragment.
    return new UpdateWebServiceKeywordsPresenter(provideUpdateWebServiceUseCaseProvider
        .get(),
        new WebServiceModelDataMapper());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private FilterModule filterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: builder().activityModule(a).appComponent(c).build() finds filterModule null,
     * creates a default FilterModule and succeeds. Leaving out appComponent throws
     * IllegalStateException naming AppComponent. The checks run in the order shown, so a missing
     * activity module is reported first.
     */
    public FilterComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (filterModule == null) {
        this.filterModule = new FilterModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with NullPointerException, so build() only sees null for a module
      // that was never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
