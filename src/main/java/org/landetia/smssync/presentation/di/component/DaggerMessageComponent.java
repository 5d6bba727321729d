/*
 * Builds and holds the object graph for the message screens with Dagger's runtime classes. The
 * builder gathers an activity module, an optional message module and a parent AppComponent, and
 * the constructor runs initialize once to chain providers together. App-level objects (repository,
 * executors, preference factory) flow from the parent component into message use cases, then
 * through MessageModule into presenters, which fragment member injectors and the presenter
 * accessors hand out. Providers wrapped in DoubleCheck give one shared instance per component; the
 * rest build a new object on every request.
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
import org.landetia.smssync.domain.repository.MessageRepository;
import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase;
import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase_Factory;
import org.landetia.smssync.domain.usecase.message.ImportMessagesUsecase;
import org.landetia.smssync.domain.usecase.message.ImportMessagesUsecase_Factory;
import org.landetia.smssync.domain.usecase.message.ListMessageUsecase;
import org.landetia.smssync.domain.usecase.message.ListMessageUsecase_Factory;
import org.landetia.smssync.domain.usecase.message.ListPublishedMessageUsecase;
import org.landetia.smssync.domain.usecase.message.ListPublishedMessageUsecase_Factory;
import org.landetia.smssync.domain.usecase.message.PublishAllMessagesUsecase;
import org.landetia.smssync.domain.usecase.message.PublishAllMessagesUsecase_Factory;
import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase;
import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase_Factory;
import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase;
import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase_Factory;
import org.landetia.smssync.presentation.di.module.MessageModule;
import org.landetia.smssync.presentation.di.module.MessageModule_ProvideDeleteMessageUsecaseFactory;
import org.landetia.smssync.presentation.di.module.MessageModule_ProvideImportMessageUsecaseFactory;
import org.landetia.smssync.presentation.di.module.MessageModule_ProvideListMessageUseCaseFactory;
import org.landetia.smssync.presentation.di.module.MessageModule_ProvideListPublishedMessageUsecaseFactory;
import org.landetia.smssync.presentation.di.module.MessageModule_ProvidePublishedMessageUsecaseFactory;
import org.landetia.smssync.presentation.di.module.MessageModule_ProvidePublishedMessagesUsecaseFactory;
import org.landetia.smssync.presentation.di.module.MessageModule_ProvideUpdateMessageUsecaseFactory;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper_Factory;
import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter_Factory;
import org.landetia.smssync.presentation.presenter.message.ImportMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ImportMessagePresenter_Factory;
import org.landetia.smssync.presentation.presenter.message.ListMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ListMessagePresenter_Factory;
import org.landetia.smssync.presentation.presenter.message.ListPublishedMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ListPublishedMessagePresenter_Factory;
import org.landetia.smssync.presentation.presenter.message.PublishAllMessagesPresenter;
import org.landetia.smssync.presentation.presenter.message.PublishAllMessagesPresenter_Factory;
import org.landetia.smssync.presentation.presenter.message.PublishMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.PublishMessagePresenter_Factory;
import org.landetia.smssync.presentation.presenter.message.UpdateMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.UpdateMessagePresenter_Factory;
import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.landetia.smssync.presentation.view.ui.fragment.MessageFragment;
import org.landetia.smssync.presentation.view.ui.fragment.MessageFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.fragment.PublishedMessageFragment;
import org.landetia.smssync.presentation.view.ui.fragment.PublishedMessageFragment_MembersInjector;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher_Factory;

/**
 * Implements MessageComponent by keeping one Provider per dependency. Every field is set exactly
 * once in initialize and only read afterwards, so an instance is usable as soon as the builder
 * returns it.
 */
public final class DaggerMessageComponent implements MessageComponent {

  /**
   * Cached through DoubleCheck, so launcher() and any other consumer of the activity see the same
   * Activity object for this component's lifetime.
   */
  private Provider<Activity> activityProvider;

  private Provider<Launcher> launcherProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ListMessageUsecase> listMessageUsecaseProvider;

  /**
   * Typed as the general Usecase rather than ListMessageUsecase because it carries whatever
   * MessageModule's provider method returns, which is what ListMessagePresenter_Factory consumes.
   */
  private Provider<Usecase> provideListMessageUseCaseProvider;

  private Provider<ListMessagePresenter> listMessagePresenterProvider;

  private Provider<PublishMessageUsecase> publishMessageUsecaseProvider;

  private Provider<PublishMessageUsecase> providePublishedMessageUsecaseProvider;

  private Provider<PrefsFactory> prefsFactoryProvider;

  private Provider<PublishMessagePresenter> publishMessagePresenterProvider;

  private Provider<PublishAllMessagesUsecase> publishAllMessagesUsecaseProvider;

  private Provider<Usecase> providePublishedMessagesUsecaseProvider;

  private Provider<PublishAllMessagesPresenter> publishAllMessagesPresenterProvider;

  private Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider;

  private Provider<DeleteMessageUsecase> provideDeleteMessageUsecaseProvider;

  private Provider<DeleteMessagePresenter> deleteMessagePresenterProvider;

  private Provider<ImportMessagesUsecase> importMessagesUsecaseProvider;

  private Provider<Usecase> provideImportMessageUsecaseProvider;

  private Provider<ImportMessagePresenter> importMessagePresenterProvider;

  /**
   * Injects five presenter providers into a MessageFragment. Each call pulls fresh values from
   * those providers, so cached presenters are shared and uncached ones are rebuilt per fragment.
   */
  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private Provider<ListPublishedMessageUsecase> listPublishedMessageUsecaseProvider;

  private Provider<ListPublishedMessageUsecase> provideListPublishedMessageUsecaseProvider;

  private Provider<ListPublishedMessagePresenter> listPublishedMessagePresenterProvider;

  private MembersInjector<PublishedMessageFragment> publishedMessageFragmentMembersInjector;

  private Provider<UpdateMessageUsecase> updateMessageUsecaseProvider;

  private Provider<UpdateMessageUsecase> provideUpdateMessageUsecaseProvider;

  private Provider<UpdateMessagePresenter> updateMessagePresenterProvider;

  /**
   * The builder has already verified that activityModule and appComponent are set and that
   * messageModule is defaulted. The assert only fires when JVM assertions are enabled.
   */
  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers: set the modules and the parent component on the returned Builder,
   * then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned in this order because each factory receives the provider objects
   * already stored above it. Moving a line above the provider it depends on would pass null into
   * that factory, which fails later when get() is called.
   */
  private void initialize(final Builder builder) {
    // The activity is read from ActivityModule once and memoized thread-safely, so several
    // Launcher instances all wrap the same Activity.
    this.activityProvider = DoubleCheck
        .provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Not wrapped in DoubleCheck, so each get() builds a new Launcher around the cached activity.
    this.launcherProvider = Launcher_Factory.create(activityProvider);
    // Bridges to the parent component. The anonymous factory keeps its own reference to
    // builder.appComponent and calls messageRepository() on every get() without caching. A null
    // result makes Preconditions.checkNotNull throw a NullPointerException with the given message
    // instead of passing null into a use case.
    this.messageRepositoryProvider = new Factory<MessageRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MessageRepository get() {
        return Preconditions.checkNotNull(
                appComponent.messageRepository(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ThreadExecutor get() {
        return Preconditions.checkNotNull(appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNull(
                appComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each message use case is built from the same three app-level dependencies: repository,
    // thread executor and post-execution thread. The no-op members injector means no fields on the
    // use case are injected after construction; everything arrives through the constructor.
    this.listMessageUsecaseProvider = ListMessageUsecase_Factory
        .create(MembersInjectors.<ListMessageUsecase>noOp(), messageRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
    // The module's provider method is memoized, so every presenter that depends on this Usecase
    // receives the same use case instance for the component's lifetime.
    this.provideListMessageUseCaseProvider = DoubleCheck
        .provider(MessageModule_ProvideListMessageUseCaseFactory
            .create(builder.messageModule, listMessageUsecaseProvider));
    // Cached, so listMessagePresenter() and every MessageFragment injected by this component share
    // one ListMessagePresenter. MessageModelDataMapper_Factory.create() supplies a mapper for each
    // construction.
    this.listMessagePresenterProvider = DoubleCheck.provider(ListMessagePresenter_Factory
        .create(provideListMessageUseCaseProvider,
                MessageModelDataMapper_Factory.create()));
    this.publishMessageUsecaseProvider = PublishMessageUsecase_Factory
        .create(MembersInjectors.<PublishMessageUsecase>noOp(), messageRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
    this.providePublishedMessageUsecaseProvider = DoubleCheck
        .provider(MessageModule_ProvidePublishedMessageUsecaseFactory
            .create(builder.messageModule, publishMessageUsecaseProvider));
    // Same bridging pattern as the repository: it asks the parent component on each get() and
    // rejects a null PrefsFactory with a NullPointerException.
    this.prefsFactoryProvider = new Factory<PrefsFactory>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PrefsFactory get() {
        return Preconditions.checkNotNull(
                appComponent.prefsFactory(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    // Left uncached, so each fragment injection builds a new PublishMessagePresenter. The
    // underlying publish use case is still shared because its provider above is memoized.
    this.publishMessagePresenterProvider = PublishMessagePresenter_Factory
        .create(providePublishedMessageUsecaseProvider,
                MessageModelDataMapper_Factory.create(), prefsFactoryProvider);
    this.publishAllMessagesUsecaseProvider = PublishAllMessagesUsecase_Factory
        .create(MembersInjectors.<PublishAllMessagesUsecase>noOp(),
                messageRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider);
    this.providePublishedMessagesUsecaseProvider = DoubleCheck
        .provider(MessageModule_ProvidePublishedMessagesUsecaseFactory
            .create(builder.messageModule,
                    publishAllMessagesUsecaseProvider));
    this.publishAllMessagesPresenterProvider = PublishAllMessagesPresenter_Factory
        .create(providePublishedMessagesUsecaseProvider,
                MessageModelDataMapper_Factory.create(), prefsFactoryProvider);
    this.deleteMessageUsecaseProvider = DeleteMessageUsecase_Factory
        .create(MembersInjectors.<DeleteMessageUsecase>noOp(), messageRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
    this.provideDeleteMessageUsecaseProvider = DoubleCheck
        .provider(MessageModule_ProvideDeleteMessageUsecaseFactory
            .create(builder.messageModule, deleteMessageUsecaseProvider));
    // Uncached and reused by both fragment injectors, so a MessageFragment and a
    // PublishedMessageFragment each get their own DeleteMessagePresenter, while both wrap the
    // single cached delete use case.
    this.deleteMessagePresenterProvider = DeleteMessagePresenter_Factory
        .create(provideDeleteMessageUsecaseProvider,
                MessageModelDataMapper_Factory.create());
    this.importMessagesUsecaseProvider = ImportMessagesUsecase_Factory
        .create(MembersInjectors.<ImportMessagesUsecase>noOp(), messageRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
    this.provideImportMessageUsecaseProvider = DoubleCheck
        .provider(MessageModule_ProvideImportMessageUsecaseFactory
            .create(builder.messageModule, importMessagesUsecaseProvider));
    this.importMessagePresenterProvider = DoubleCheck.provider(ImportMessagePresenter_Factory
        .create(provideImportMessageUsecaseProvider,
                MessageModelDataMapper_Factory.create()));
    // This must come after all five presenter providers are assigned, because the injector stores
    // them as passed at this point.
    this.messageFragmentMembersInjector = MessageFragment_MembersInjector
        .create(listMessagePresenterProvider, publishMessagePresenterProvider,
                publishAllMessagesPresenterProvider, deleteMessagePresenterProvider,
                importMessagePresenterProvider);
    this.listPublishedMessageUsecaseProvider = ListPublishedMessageUsecase_Factory
        .create(MembersInjectors.<ListPublishedMessageUsecase>noOp(),
                messageRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider);
    this.provideListPublishedMessageUsecaseProvider = DoubleCheck
        .provider(MessageModule_ProvideListPublishedMessageUsecaseFactory
            .create(builder.messageModule,
                    listPublishedMessageUsecaseProvider));
    this.listPublishedMessagePresenterProvider = DoubleCheck
        .provider(ListPublishedMessagePresenter_Factory
            .create(provideListPublishedMessageUsecaseProvider,
                    MessageModelDataMapper_Factory.create()));
    // The published-messages screen only receives a list presenter and a delete presenter. The
    // list presenter is memoized, while the delete presenter is rebuilt for every injection.
    this.publishedMessageFragmentMembersInjector = PublishedMessageFragment_MembersInjector
        .create(listPublishedMessagePresenterProvider, deleteMessagePresenterProvider);
    this.updateMessageUsecaseProvider = UpdateMessageUsecase_Factory
        .create(MembersInjectors.<UpdateMessageUsecase>noOp(), messageRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
    this.provideUpdateMessageUsecaseProvider = DoubleCheck
        .provider(MessageModule_ProvideUpdateMessageUsecaseFactory
            .create(builder.messageModule, updateMessageUsecaseProvider));
    this.updateMessagePresenterProvider = UpdateMessagePresenter_Factory
        .create(provideUpdateMessageUsecaseProvider,
                MessageModelDataMapper_Factory.create());
  }

  /**
   * MainActivity receives no injected members from this component, so the call returns without
   * touching the activity.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  /**
   * Builds the Launcher directly with new instead of going through launcherProvider, but the
   * result is the same: a new Launcher on each call, around the one cached Activity.
   */
  @Override
  public Launcher launcher() {
    return new Launcher(activityProvider.get());
  }

  /**
   * Fields are populated from the providers at call time. Calling this twice on the same fragment
   * re-assigns them, giving shared presenters again and new ones for the uncached types.
   */
  @Override
  public void inject(MessageFragment filterFragment) {
    messageFragmentMembersInjector.injectMembers(filterFragment);
  }

  @Override
  public void inject(PublishedMessageFragment publishedMessageFragment) {
    publishedMessageFragmentMembersInjector.injectMembers(publishedMessageFragment);
  }

  /**
   * Returns the memoized instance, which is the same object injected into MessageFragment.
   */
  @Override
  public ListMessagePresenter listMessagePresenter() {
    return listMessagePresenterProvider.get();
  }

  @Override
  public ListPublishedMessagePresenter listPublishedMessagePresenter() {
    return listPublishedMessagePresenterProvider.get();
  }

  /**
   * Constructs the presenter by hand instead of calling publishMessagePresenterProvider, with the
   * same inputs. Each call yields a new presenter and mapper, while the publish use case comes
   * from its memoized provider and PrefsFactory is fetched from the parent component again.
   */
  @Override
  public PublishMessagePresenter publishMessagePresenter() {
    return new PublishMessagePresenter(providePublishedMessageUsecaseProvider.get(),
            new MessageModelDataMapper(), prefsFactoryProvider.get());
  }

  @Override
  public PublishAllMessagesPresenter publishAllMessagesPresenter() {
    return new PublishAllMessagesPresenter(providePublishedMessagesUsecaseProvider.get(),
            new MessageModelDataMapper(), prefsFactoryProvider.get());
  }

  /**
   * The update presenter is only available through this accessor; no injector uses it. Every call
   * creates a new presenter that shares the one cached UpdateMessageUsecase.
   */
  @Override
  public UpdateMessagePresenter updateMessagePresenter() {
    return new UpdateMessagePresenter(provideUpdateMessageUsecaseProvider.get(),
            new MessageModelDataMapper());
  }

  /**
   * Collects the inputs for a single component. Each setter replaces any earlier value, and
   * build() reads whatever is set at that moment.
   */
  public static final class Builder {

    private MessageModule messageModule;

    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order. If both required values are missing, the exception names
     * ActivityModule because that check comes first. A missing MessageModule is not an error,
     * since it is replaced with a new default instance.
     */
    public MessageComponent build() {
      // ActivityModule has no default here because it must supply a specific Activity, so building
      // without it fails immediately rather than when activityProvider is first used.
      if (this.activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName()
            + " must be set");
      }
      // A default MessageModule is created when none is given, so callers only need
      // messageModule(...) to substitute their own module, for example one that returns different
      // use cases.
      if (this.messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, so build() only sees null when the
     * setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    /**
     * The parent component supplies the repository, executors and PrefsFactory. It is required,
     * and passing null fails here rather than during provisioning.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }
}
