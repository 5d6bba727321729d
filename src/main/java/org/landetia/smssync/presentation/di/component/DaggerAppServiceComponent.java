/*
 * Wires the app's background services to their dependencies by building, once per component
 * instance, a set of providers and one members injector per service type. Objects owned by the
 * parent AppComponent, such as the file manager, message poster, tweet sender, preferences, alert
 * presenter, repository, executor threads and result processor, are reached through small
 * factories that call the parent on every get and reject null. The delete, update and publish use
 * cases are built from the repository and both executor threads, passed through ServiceModule, and
 * cached by DoubleCheck, so each component shares one instance of each. Presenters on top of them
 * are created anew on each request. Construction goes through Builder, which requires both
 * ServiceModule and AppComponent, and initialize fills every field before any inject or presenter
 * method can run.
 */
package org.landetia.smssync.presentation.di.component;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.mapper.MessageDataMapper_Factory;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.ProcessMessageResult;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.domain.repository.MessageRepository;
import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase;
import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase_Factory;
import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase;
import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase_Factory;
import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase;
import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase_Factory;
import org.landetia.smssync.presentation.di.module.ServiceModule;
import org.landetia.smssync.presentation.di.module.ServiceModule_ProvidePublishedMessageUsecaseFactory;
import org.landetia.smssync.presentation.di.module.ServiceModule_ProvideUpdateMessageUsecaseFactory;
import org.landetia.smssync.presentation.di.module.ServiceModule_ProvidesDeleteMessageUsecaseFactory;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper_Factory;
import org.landetia.smssync.presentation.presenter.AlertPresenter;
import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter_Factory;
import org.landetia.smssync.presentation.presenter.message.PublishMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.PublishMessagePresenter_Factory;
import org.landetia.smssync.presentation.presenter.message.UpdateMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.UpdateMessagePresenter_Factory;
import org.landetia.smssync.presentation.service.AutoSyncScheduledService;
import org.landetia.smssync.presentation.service.AutoSyncScheduledService_MembersInjector;
import org.landetia.smssync.presentation.service.BaseWakefulIntentService;
import org.landetia.smssync.presentation.service.CheckTaskService;
import org.landetia.smssync.presentation.service.CheckTaskService_MembersInjector;
import org.landetia.smssync.presentation.service.DeleteMessageService;
import org.landetia.smssync.presentation.service.DeleteMessageService_MembersInjector;
import org.landetia.smssync.presentation.service.MessageResultsService;
import org.landetia.smssync.presentation.service.MessageResultsService_MembersInjector;
import org.landetia.smssync.presentation.service.SmsReceiverService;
import org.landetia.smssync.presentation.service.SmsReceiverService_MembersInjector;
import org.landetia.smssync.presentation.service.SyncPendingMessagesService;
import org.landetia.smssync.presentation.service.SyncPendingMessagesService_MembersInjector;
import org.landetia.smssync.presentation.service.UpdateMessageService;
import org.landetia.smssync.presentation.service.UpdateMessageService_MembersInjector;

/**
 * Dagger component that injects the app's services and provides the message presenters
 * they use.
 */
public final class DaggerAppServiceComponent implements AppServiceComponent {

    /**
     * Each members injector below fills the injectable fields of one service type; all are built
     * once in initialize and reused on every inject call.
     */
    private MembersInjector<SmsReceiverService> smsReceiverServiceMembersInjector;

    private MembersInjector<CheckTaskService> checkTaskServiceMembersInjector;

    private MembersInjector<DeleteMessageService> deleteMessageServiceMembersInjector;

    private MembersInjector<MessageResultsService> messageResultsServiceMembersInjector;

    private MembersInjector<UpdateMessageService> updateMessageServiceMembersInjector;

    private MembersInjector<SyncPendingMessagesService> syncPendingMessagesServiceMembersInjector;

    private MembersInjector<AutoSyncScheduledService> autoSyncScheduledServiceMembersInjector;

    /**
     * The parent-backed providers in this group do not cache anything themselves, so whether two
     * gets return the same object depends on what the parent component returns.
     */
    private Provider<ProcessMessageResult> processMessageResultProvider;

    private Provider<FileManager> fileManagerProvider;

    /**
     * Typed as PostMessage although it is filled from the parent's processMessage() method.
     */
    private Provider<PostMessage> processMessageProvider;

    private Provider<TweetMessage> tweetMessageProvider;

    private Provider<AlertPresenter> alertPresenterProvider;

    private Provider<PrefsFactory> prefsFactoryProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Unscoped provider that builds a new DeleteMessageUsecase on each get; only the
     * module-wrapped provider below is cached.
     */
    private Provider<DeleteMessageUsecase> deleteMessageUsecaseProvider;

    /**
     * DoubleCheck keeps the first value the module returns and hands that same instance back on
     * every later get within this component.
     */
    private Provider<DeleteMessageUsecase> providesDeleteMessageUsecaseProvider;

    private Provider<DeleteMessagePresenter> deleteMessagePresenterProvider;

    /**
     * Unscoped like the delete use case provider; the cached form is the module-wrapped provider
     * that follows.
     */
    private Provider<UpdateMessageUsecase> updateMessageUsecaseProvider;

    /**
     * Cached per component by DoubleCheck, so every UpdateMessagePresenter from this component
     * shares one UpdateMessageUsecase.
     */
    private Provider<UpdateMessageUsecase> provideUpdateMessageUsecaseProvider;

    private Provider<UpdateMessagePresenter> updateMessagePresenterProvider;

    /**
     * Unscoped builder of PublishMessageUsecase, fed only into the module method below.
     */
    private Provider<PublishMessageUsecase> publishMessageUsecaseProvider;

    /**
     * Cached per component by DoubleCheck, so every publish presenter shares one
     * PublishMessageUsecase.
     */
    private Provider<PublishMessageUsecase> providePublishedMessageUsecaseProvider;

    private Provider<PublishMessagePresenter> publishMessagePresenterProvider;

    /**
     * Only build calls this, after checking that both dependencies are set; the assert has effect
     * only when assertions are enabled.
     */
    private DaggerAppServiceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for creating the component: set serviceModule and appComponent on the returned
     * builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider field is assigned before any later factory or injector
     * that takes it is created, because Java passes the field's current value, which would still
     * be null if the order were reversed.
     */
    private void initialize(final Builder builder) {

        // Each parent-backed factory copies appComponent into its own final field when created, so
        // later changes to the builder do not affect an already built component.
        this.fileManagerProvider = new Factory<FileManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public FileManager get() {
                // Asks the parent on every get; a null from fileManager() raises a
                // NullPointerException carrying the message below instead of letting null reach a
                // service.
                return Preconditions.checkNotNull(
                        appComponent.fileManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.processMessageProvider = new Factory<PostMessage>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PostMessage get() {
                return Preconditions.checkNotNull(
                        appComponent.processMessage(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.tweetMessageProvider = new Factory<TweetMessage>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public TweetMessage get() {
                return Preconditions.checkNotNull(
                        appComponent.tweetMessage(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // SmsReceiverService needs the file manager, poster and tweet sender providers, which is
        // why those three are assigned first.
        this.smsReceiverServiceMembersInjector = SmsReceiverService_MembersInjector.create(
                fileManagerProvider, processMessageProvider, tweetMessageProvider);

        this.prefsFactoryProvider = new Factory<PrefsFactory>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PrefsFactory get() {
                return Preconditions.checkNotNull(
                        appComponent.prefsFactory(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.alertPresenterProvider = new Factory<AlertPresenter>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AlertPresenter get() {
                return Preconditions.checkNotNull(
                        appComponent.alertPresenter(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // CheckTaskService also needs the preferences and alert presenter providers, so both are
        // assigned just above this line.
        this.checkTaskServiceMembersInjector =
                CheckTaskService_MembersInjector.create(processMessageProvider,
                        prefsFactoryProvider, fileManagerProvider, alertPresenterProvider);

        // First used by the use case factories below; the same provider later also feeds
        // SyncPendingMessagesService.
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
                return Preconditions.checkNotNull(
                        appComponent.threadExecutor(),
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

        // The use case has no members of its own to inject, so a no-op injector is passed; the
        // repository and the two thread providers all come from the parent.
        this.deleteMessageUsecaseProvider = DeleteMessageUsecase_Factory
                .create(MembersInjectors.<DeleteMessageUsecase>noOp(),
                        messageRepositoryProvider, threadExecutorProvider,
                        postExecutionThreadProvider);

        // The module method receives the unscoped provider and decides what to return; wrapping it
        // in DoubleCheck turns that result into a per-component singleton.
        this.providesDeleteMessageUsecaseProvider =
                DoubleCheck.provider(ServiceModule_ProvidesDeleteMessageUsecaseFactory.create(
                        builder.serviceModule, deleteMessageUsecaseProvider));

        // The presenter provider itself is unscoped, so each get yields a new presenter around the
        // shared cached use case and a mapper from a factory with no inputs.
        this.deleteMessagePresenterProvider = DeleteMessagePresenter_Factory.create(
                providesDeleteMessageUsecaseProvider,
                MessageModelDataMapper_Factory.create());

        // DeleteMessageService receives its presenter through this injector rather than through
        // the deleteMessagePresenter method.
        this.deleteMessageServiceMembersInjector =
                DeleteMessageService_MembersInjector.create(deleteMessagePresenterProvider);

        // Only MessageResultsService uses this provider, so it is set just before that injector is
        // created.
        this.processMessageResultProvider = new Factory<ProcessMessageResult>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ProcessMessageResult get() {
                return Preconditions.checkNotNull(
                        appComponent.processMessageResult(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // MessageResultsService gets the result processor and the same parent-backed file manager
        // provider used by the other services.
        this.messageResultsServiceMembersInjector =
                MessageResultsService_MembersInjector.create(processMessageResultProvider,
                        fileManagerProvider);

        // Built from the same three parent providers as the delete use case, with a no-op members
        // injector.
        this.updateMessageUsecaseProvider = UpdateMessageUsecase_Factory
                .create(MembersInjectors.<UpdateMessageUsecase>noOp(),
                        messageRepositoryProvider, threadExecutorProvider,
                        postExecutionThreadProvider);

        // Cached per component through DoubleCheck, matching the delete use case.
        this.provideUpdateMessageUsecaseProvider =
                DoubleCheck.provider(ServiceModule_ProvideUpdateMessageUsecaseFactory.create(
                        builder.serviceModule, updateMessageUsecaseProvider));

        this.updateMessagePresenterProvider = UpdateMessagePresenter_Factory.create(
                provideUpdateMessageUsecaseProvider, MessageModelDataMapper_Factory.create());

        this.updateMessageServiceMembersInjector =
                UpdateMessageService_MembersInjector.create(updateMessagePresenterProvider);

        // Besides the shared providers, SyncPendingMessagesService gets the repository and a
        // data-layer MessageDataMapper factory, distinct from the presentation-layer
        // MessageModelDataMapper used by the presenters.
        this.syncPendingMessagesServiceMembersInjector =
                SyncPendingMessagesService_MembersInjector.create(fileManagerProvider,
                        processMessageProvider, tweetMessageProvider, messageRepositoryProvider,
                        MessageDataMapper_Factory.create());

        // AutoSyncScheduledService needs only the poster and tweet sender providers.
        this.autoSyncScheduledServiceMembersInjector =
                AutoSyncScheduledService_MembersInjector.create(processMessageProvider,
                        tweetMessageProvider);

        this.publishMessageUsecaseProvider = PublishMessageUsecase_Factory
                .create(MembersInjectors.<PublishMessageUsecase>noOp(),
                        messageRepositoryProvider, threadExecutorProvider,
                        postExecutionThreadProvider);

        // Last use case to be wrapped; it must exist before the publish presenter provider below
        // is created.
        this.providePublishedMessageUsecaseProvider =
                DoubleCheck.provider(ServiceModule_ProvidePublishedMessageUsecaseFactory.create(
                        builder.serviceModule, publishMessageUsecaseProvider));

        // Unlike the update and delete presenters, the publish presenter also takes the
        // preferences provider.
        this.publishMessagePresenterProvider = PublishMessagePresenter_Factory.create(
                providePublishedMessageUsecaseProvider, MessageModelDataMapper_Factory.create(),
                prefsFactoryProvider);
    }

    @Override
    public void inject(SmsReceiverService smsReceiverService) {
        // Delegates to the injector built in initialize, which sets the service's injectable
        // fields from the providers above.
        smsReceiverServiceMembersInjector.injectMembers(smsReceiverService);
    }

    @Override
    public void inject(BaseWakefulIntentService baseWakefulIntentService) {
        // BaseWakefulIntentService has nothing to inject, so a no-op injector is used and the call
        // leaves the instance unchanged.
        MembersInjectors.<BaseWakefulIntentService>noOp().injectMembers(baseWakefulIntentService);
    }

    @Override
    public void inject(CheckTaskService checkTaskService) {
        checkTaskServiceMembersInjector.injectMembers(checkTaskService);
    }

    @Override
    public void inject(DeleteMessageService deleteMessageService) {
        deleteMessageServiceMembersInjector.injectMembers(deleteMessageService);
    }

    @Override
    public void inject(MessageResultsService messageResultsService) {
        messageResultsServiceMembersInjector.injectMembers(messageResultsService);
    }

    @Override
    public void inject(UpdateMessageService updateMessageService) {
        updateMessageServiceMembersInjector.injectMembers(updateMessageService);
    }

    @Override
    public void inject(SyncPendingMessagesService syncPendingMessagesService) {
        syncPendingMessagesServiceMembersInjector.injectMembers(syncPendingMessagesService);
    }

    @Override
    public void inject(AutoSyncScheduledService autoSyncScheduledService) {
        autoSyncScheduledServiceMembersInjector.injectMembers(autoSyncScheduledService);
    }

    @Override
    public UpdateMessagePresenter updateMessagePresenter() {
        // Builds the presenter directly: the use case comes from the DoubleCheck provider and is
        // shared across calls, while the presenter and its mapper are new each time.
        return new UpdateMessagePresenter(provideUpdateMessageUsecaseProvider.get(),
                new MessageModelDataMapper());
    }

    @Override
    public DeleteMessagePresenter deleteMessagePresenter() {
        // Same pattern as the update presenter: one cached delete use case per component, with a
        // fresh presenter and mapper on each call.
        return new DeleteMessagePresenter(providesDeleteMessageUsecaseProvider.get(),
            new MessageModelDataMapper());
    }

    @Override
    public PublishMessagePresenter publishMessagePresenter() {
        // The preferences factory is fetched from the parent on each call, alongside the cached
        // publish use case and a new mapper.
        return new PublishMessagePresenter(providePublishedMessageUsecaseProvider.get(),
                new MessageModelDataMapper(),
                prefsFactoryProvider.get());
    }

    /**
     * Collects the two required dependencies; the setters reject null immediately and build
     * rejects any dependency that was never set.
     */
    public static final class Builder {
        private ServiceModule serviceModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Only missing values are checked, so setting a dependency twice keeps the last one; each
         * build call creates a separate component with its own cached use cases.
         */
        public AppServiceComponent build() {
            // Fails with IllegalStateException naming ServiceModule, since the three use case
            // providers read builder.serviceModule during initialize.
            if (serviceModule == null) {
                throw new IllegalStateException(
                        ServiceModule.class.getCanonicalName()
                                + " must be set");
            }
            // Fails with IllegalStateException naming AppComponent, since every parent-backed
            // factory copies builder.appComponent.
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerAppServiceComponent(this);
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            // checkNotNull throws a NullPointerException on null, so a null module fails here
            // rather than later in build.
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same null check as for the module; the stored component is read by every
            // parent-backed factory when initialize creates it.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
