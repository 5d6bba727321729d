/*
 * Wires the app's object graph behind AppComponent. A Builder collects three modules, the private
 * constructor runs initialize once, and initialize links Dagger Provider objects so that each one
 * pulls its inputs from providers set up earlier. Nearly every provider is wrapped in DoubleCheck,
 * so the first get() builds the object and every later get() returns that same instance for the
 * life of this component. Accessor methods call get() on the matching provider, so objects are
 * built lazily on first request and shared between callers. The two presenter methods differ: each
 * call builds a new presenter over the shared objects.
 */
package org.landetia.smssync.presentation.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.landetia.android.raiburari.data.task.TaskExecutor;
import com.landetia.android.raiburari.data.task.TaskExecutor_Factory;
import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.presentation.di.module.ApplicationModule;
import com.landetia.android.raiburari.presentation.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.landetia.android.raiburari.presentation.di.module.ApplicationModule_ProvideEventBusFactory;
import com.landetia.android.raiburari.presentation.di.module.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.landetia.android.raiburari.presentation.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import com.landetia.android.raiburari.presentation.ui.UiThread;
import com.landetia.android.raiburari.presentation.ui.UiThread_Factory;
import com.landetia.android.raiburari.presentation.ui.activity.BaseActivity;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.database.FilterDatabaseHelper;
import org.landetia.smssync.data.database.FilterDatabaseHelper_Factory;
import org.landetia.smssync.data.database.MessageDatabaseHelper;
import org.landetia.smssync.data.database.MessageDatabaseHelper_Factory;
import org.landetia.smssync.data.database.WebServiceDatabaseHelper;
import org.landetia.smssync.data.database.WebServiceDatabaseHelper_Factory;
import org.landetia.smssync.data.entity.mapper.FilterDataMapper_Factory;
import org.landetia.smssync.data.entity.mapper.LogDataMapper_Factory;
import org.landetia.smssync.data.entity.mapper.MessageDataMapper_Factory;
import org.landetia.smssync.data.entity.mapper.WebServiceDataMapper_Factory;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.message.ProcessMessageResult;
import org.landetia.smssync.data.message.TweetMessage;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.data.net.MessageHttpClient;
import org.landetia.smssync.data.repository.FilterDataRepository;
import org.landetia.smssync.data.repository.FilterDataRepository_Factory;
import org.landetia.smssync.data.repository.LogDataRepository;
import org.landetia.smssync.data.repository.LogDataRepository_Factory;
import org.landetia.smssync.data.repository.MessageDataRepository;
import org.landetia.smssync.data.repository.MessageDataRepository_Factory;
import org.landetia.smssync.data.repository.WebServiceDataRepository;
import org.landetia.smssync.data.repository.WebServiceDataRepository_Factory;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSourceFactory_Factory;
import org.landetia.smssync.data.repository.datasource.log.LogDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.log.LogDataSourceFactory_Factory;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSourceFactory_Factory;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSourceFactory_Factory;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.domain.repository.FilterRepository;
import org.landetia.smssync.domain.repository.LogRepository;
import org.landetia.smssync.domain.repository.MessageRepository;
import org.landetia.smssync.domain.repository.WebServiceRepository;
import org.landetia.smssync.presentation.di.module.AppModule;
import org.landetia.smssync.presentation.di.module.AppModule_ProvideAppHttpClientFactory;
import org.landetia.smssync.presentation.di.module.AppModule_ProvideFileManagerFactory;
import org.landetia.smssync.presentation.di.module.AppModule_ProvideMessageHttpClientFactory;
import org.landetia.smssync.presentation.di.module.AppModule_ProvidePrefsFactoryFactory;
import org.landetia.smssync.presentation.di.module.AppModule_ProvideProcessMessageFactory;
import org.landetia.smssync.presentation.di.module.AppModule_ProvideProcessMessageResultFactory;
import org.landetia.smssync.presentation.di.module.AppModule_ProvideSharedPreferenceFactory;
import org.landetia.smssync.presentation.di.module.AppModule_ProvideTweetMessageFactory;
import org.landetia.smssync.presentation.di.module.AppModule_ProvideTwitterAppFactory;
import org.landetia.smssync.presentation.di.module.WithAnalyticsAppModule;
import org.landetia.smssync.presentation.di.module.WithAnalyticsAppModule_ProvideFilterRepositoryFactory;
import org.landetia.smssync.presentation.di.module.WithAnalyticsAppModule_ProvideLogRepositoryFactory;
import org.landetia.smssync.presentation.di.module.WithAnalyticsAppModule_ProvideMessageRepositoryFactory;
import org.landetia.smssync.presentation.di.module.WithAnalyticsAppModule_ProvidesInternalWebServiceRepositoryFactory;
import org.landetia.smssync.presentation.presenter.AlertPresenter;
import org.landetia.smssync.presentation.presenter.AlertPresenter_Factory;
import org.landetia.smssync.presentation.presenter.DebugPresenter;
import org.landetia.smssync.presentation.presenter.DebugPresenter_Factory;
import org.landetia.smssync.smslib.sms.ProcessSms;
import org.landetia.smssync.smslib.sms.ProcessSms_Factory;

/**
 * Holds one Provider per bound type. The fields are assigned only inside initialize, so none is
 * usable until the constructor returns.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Root of the graph: database helpers, preferences, file, HTTP and SMS providers all take this
   * provider, so it is assigned first.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UiThread> uiThreadProvider;

  /**
   * Exposes the cached UiThread through ApplicationModule under the PostExecutionThread interface.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Bus> provideEventBusProvider;

  private Provider<FilterDatabaseHelper> filterDatabaseHelperProvider;

  private Provider<FilterDataSourceFactory> filterDataSourceFactoryProvider;

  private Provider<FilterDataRepository> filterDataRepositoryProvider;

  /**
   * Domain-facing FilterRepository, obtained by passing the data-layer repository provider through
   * WithAnalyticsAppModule.
   */
  private Provider<FilterRepository> provideFilterRepositoryProvider;

  private Provider<MessageDatabaseHelper> messageDatabaseHelperProvider;

  private Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider;

  /**
   * Feeds PrefsFactory, which in turn feeds FileManager and the message senders.
   */
  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<PrefsFactory> providePrefsFactoryProvider;

  private Provider<FileManager> provideFileManagerProvider;

  private Provider<MessageHttpClient> provideMessageHttpClientProvider;

  private Provider<WebServiceDatabaseHelper> webServiceDatabaseHelperProvider;

  private Provider<WebServiceDataSourceFactory> webServiceDataSourceFactoryProvider;

  private Provider<ProcessSms> processSmsProvider;

  private Provider<TwitterClient> provideTwitterAppProvider;

  private Provider<AppHttpClient> provideAppHttpClientProvider;

  private Provider<ProcessMessageResult> provideProcessMessageResultProvider;

  /**
   * Hands out the PostMessage; it and the TweetMessage provider draw on the same cached inputs.
   */
  private Provider<PostMessage> provideProcessMessageProvider;

  private Provider<TweetMessage> provideTweetMessageProvider;

  private Provider<MessageDataRepository> messageDataRepositoryProvider;

  private Provider<MessageRepository> provideMessageRepositoryProvider;

  private Provider<WebServiceDataRepository> webServiceDataRepositoryProvider;

  private Provider<WebServiceRepository> providesInternalWebServiceRepositoryProvider;

  private Provider<LogDataSourceFactory> logDataSourceFactoryProvider;

  private Provider<LogDataRepository> logDataRepositoryProvider;

  private Provider<LogRepository> provideLogRepositoryProvider;

  private Provider<DebugPresenter> debugPresenterProvider;

  private Provider<AlertPresenter> alertPresenterProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked or defaulted
   * every module before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    // Only evaluated when JVM assertions are enabled; build() passes its own builder, so the value
    // is non-null on that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain the module setters on the returned Builder and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the provider fields as they stand at that moment,
   * so a provider must be assigned before any statement that passes it. Moving a statement above
   * one of its inputs would hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {

    // The cached Context is what every consumer below receives, so all of them share one
    // application context.
    this.provideApplicationContextProvider = DoubleCheck
        .provider(ApplicationModule_ProvideApplicationContextFactory
            .create(builder.applicationModule));

    this.taskExecutorProvider = DoubleCheck.provider(TaskExecutor_Factory.create());

    // Takes taskExecutorProvider, so it has to come after the TaskExecutor statement.
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory
        .create(builder.applicationModule, taskExecutorProvider));

    this.uiThreadProvider = DoubleCheck.provider(UiThread_Factory.create());

    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory
        .create(builder.applicationModule, uiThreadProvider));

    this.provideEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory
        .create(builder.applicationModule));

    // MembersInjectors.noOp() means no field injection runs after construction, so the helper
    // receives only the context. The message and web service helpers below use the same pattern.
    this.filterDatabaseHelperProvider = DoubleCheck.provider(FilterDatabaseHelper_Factory
        .create(MembersInjectors.<FilterDatabaseHelper>noOp(), provideApplicationContextProvider));

    this.filterDataSourceFactoryProvider = DoubleCheck.provider(FilterDataSourceFactory_Factory
        .create(filterDatabaseHelperProvider));

    // The mapper factory is passed without DoubleCheck, so no caching is added for it at this
    // level. Because the repository itself is cached, the mapper is requested when the repository
    // is first built.
    this.filterDataRepositoryProvider = DoubleCheck
        .provider(FilterDataRepository_Factory.create(FilterDataMapper_Factory.create(),
            filterDataSourceFactoryProvider));

    // The module instance used here may be the default that build() created when none was
    // supplied.
    this.provideFilterRepositoryProvider = DoubleCheck.provider(WithAnalyticsAppModule_ProvideFilterRepositoryFactory
        .create(builder.withAnalyticsAppModule, filterDataRepositoryProvider));

    this.messageDatabaseHelperProvider = DoubleCheck.provider(MessageDatabaseHelper_Factory
        .create(MembersInjectors.<MessageDatabaseHelper>noOp(), provideApplicationContextProvider));

    this.messageDataSourceFactoryProvider = DoubleCheck
        .provider(MessageDataSourceFactory_Factory.create(messageDatabaseHelperProvider));

    this.provideSharedPreferenceProvider = DoubleCheck
        .provider(AppModule_ProvideSharedPreferenceFactory
            .create(builder.appModule, provideApplicationContextProvider));

    // PrefsFactory needs both the context and SharedPreferences, which is why the
    // SharedPreferences provider is set just above.
    this.providePrefsFactoryProvider = DoubleCheck.provider(AppModule_ProvidePrefsFactoryFactory
        .create(builder.appModule, provideApplicationContextProvider,
            provideSharedPreferenceProvider));

    // Continues the chain context, SharedPreferences, PrefsFactory, FileManager. MessageHttpClient
    // on the next statement depends on this FileManager.
    this.provideFileManagerProvider = DoubleCheck.provider(AppModule_ProvideFileManagerFactory
        .create(builder.appModule, provideApplicationContextProvider, providePrefsFactoryProvider));

    this.provideMessageHttpClientProvider = DoubleCheck.provider(AppModule_ProvideMessageHttpClientFactory
        .create(builder.appModule, provideApplicationContextProvider, provideFileManagerProvider));

    this.webServiceDatabaseHelperProvider = DoubleCheck.provider(WebServiceDatabaseHelper_Factory
        .create(MembersInjectors.<WebServiceDatabaseHelper>noOp(),
            provideApplicationContextProvider));

    this.webServiceDataSourceFactoryProvider = DoubleCheck
        .provider(WebServiceDataSourceFactory_Factory.create(webServiceDatabaseHelperProvider));

    // ProcessSms needs only the context. It is set here because PostMessage and TweetMessage take
    // it.
    this.processSmsProvider = DoubleCheck
        .provider(ProcessSms_Factory.create(provideApplicationContextProvider));

    this.provideTwitterAppProvider = DoubleCheck.provider(AppModule_ProvideTwitterAppFactory
        .create(builder.appModule));

    this.provideAppHttpClientProvider = DoubleCheck.provider(AppModule_ProvideAppHttpClientFactory
        .create(builder.appModule, provideApplicationContextProvider));

    // Set before PostMessage and TweetMessage because both take it as their last argument. It
    // shares the AppHttpClient and FileManager singletons with the rest of the graph.
    this.provideProcessMessageResultProvider = DoubleCheck.provider(AppModule_ProvideProcessMessageResultFactory
        .create(builder.appModule, provideApplicationContextProvider, provideAppHttpClientProvider,
            provideFileManagerProvider, webServiceDataSourceFactoryProvider,
            messageDataSourceFactoryProvider));

    // PostMessage and TweetMessage receive the same eleven arguments from the same cached
    // providers. They therefore share one PrefsFactory, MessageHttpClient, FileManager,
    // TwitterClient, ProcessSms and set of data source factories rather than holding separate
    // copies.
    this.provideProcessMessageProvider = DoubleCheck.provider(AppModule_ProvideProcessMessageFactory
        .create(builder.appModule, provideApplicationContextProvider, providePrefsFactoryProvider,
            provideMessageHttpClientProvider, messageDataSourceFactoryProvider,
            webServiceDataSourceFactoryProvider, filterDataSourceFactoryProvider,
            processSmsProvider, provideFileManagerProvider, provideTwitterAppProvider,
            provideProcessMessageResultProvider));

    this.provideTweetMessageProvider = DoubleCheck.provider(AppModule_ProvideTweetMessageFactory
        .create(builder.appModule, provideApplicationContextProvider, providePrefsFactoryProvider,
            provideMessageHttpClientProvider, messageDataSourceFactoryProvider,
            webServiceDataSourceFactoryProvider, filterDataSourceFactoryProvider,
            processSmsProvider, provideFileManagerProvider, provideTwitterAppProvider,
            provideProcessMessageResultProvider));

    // Comes after both message senders because it takes their providers alongside the message data
    // source factory.
    this.messageDataRepositoryProvider = DoubleCheck
        .provider(MessageDataRepository_Factory.create(MessageDataMapper_Factory.create(),
            messageDataSourceFactoryProvider, provideProcessMessageProvider,
            provideTweetMessageProvider));

    this.provideMessageRepositoryProvider = DoubleCheck.provider(WithAnalyticsAppModule_ProvideMessageRepositoryFactory
        .create(builder.withAnalyticsAppModule, messageDataRepositoryProvider));

    // Reuses the cached AppHttpClient, the same client held by ProcessMessageResult and the
    // presenters.
    this.webServiceDataRepositoryProvider = DoubleCheck.provider(WebServiceDataRepository_Factory
        .create(webServiceDataSourceFactoryProvider, WebServiceDataMapper_Factory.create(),
            provideAppHttpClientProvider));

    this.providesInternalWebServiceRepositoryProvider = DoubleCheck.provider(WithAnalyticsAppModule_ProvidesInternalWebServiceRepositoryFactory
        .create(builder.withAnalyticsAppModule, webServiceDataRepositoryProvider));

    // The log data source is built from FileManager alone and uses no database helper.
    this.logDataSourceFactoryProvider = DoubleCheck
        .provider(LogDataSourceFactory_Factory.create(provideFileManagerProvider));

    this.logDataRepositoryProvider = DoubleCheck
        .provider(LogDataRepository_Factory.create(LogDataMapper_Factory.create(),
            logDataSourceFactoryProvider));

    this.provideLogRepositoryProvider = DoubleCheck.provider(WithAnalyticsAppModule_ProvideLogRepositoryFactory
        .create(builder.withAnalyticsAppModule, logDataRepositoryProvider));

    // A plain factory with no DoubleCheck, so nothing is cached for this presenter at this level.
    // The same holds for the alert presenter below.
    this.debugPresenterProvider = DebugPresenter_Factory
        .create(providePrefsFactoryProvider, provideAppHttpClientProvider,
            provideProcessMessageProvider, providesInternalWebServiceRepositoryProvider,
            provideFileManagerProvider);

    this.alertPresenterProvider = AlertPresenter_Factory.create(provideApplicationContextProvider,
        providePrefsFactoryProvider, provideAppHttpClientProvider, provideProcessMessageProvider,
        providesInternalWebServiceRepositoryProvider, provideFileManagerProvider);
  }

  /**
   * Runs a no-op members injector, so the activity receives no fields from this component.
   */
  @Override
  public void inject(BaseActivity activity) {
    MembersInjectors.<BaseActivity>noOp().injectMembers(activity);
  }

  @Override
  public Context context() {
    // The first call builds the context through ApplicationModule. Every later call returns that
    // cached instance.
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public Bus bus() {
    return provideEventBusProvider.get();
  }

  @Override
  public FilterRepository filterRepository() {
    return provideFilterRepositoryProvider.get();
  }

  @Override
  public MessageRepository messageRepository() {
    // A first call triggers get() down the chain: the message database helper and data source
    // factory, then the SharedPreferences, PrefsFactory, FileManager, HTTP, Twitter, ProcessSms
    // and ProcessMessageResult objects. It then builds PostMessage and TweetMessage and finally
    // the repository. A later fileManager() call returns the FileManager built during that chain.
    return provideMessageRepositoryProvider.get();
  }

  @Override
  public WebServiceRepository webServiceRepository() {
    // Returns the cached repository that both presenters also receive.
    return providesInternalWebServiceRepositoryProvider.get();
  }

  @Override
  public LogRepository logRepository() {
    return provideLogRepositoryProvider.get();
  }

  @Override
  public FileManager fileManager() {
    // The same instance that PostMessage, TweetMessage, ProcessMessageResult, the log data source
    // factory and both presenters receive.
    return provideFileManagerProvider.get();
  }

  @Override
  public PrefsFactory prefsFactory() {
    return providePrefsFactoryProvider.get();
  }

  @Override
  public AppHttpClient appHttpClient() {
    return provideAppHttpClientProvider.get();
  }

  @Override
  public MessageHttpClient messageHttpClient() {
    return provideMessageHttpClientProvider.get();
  }

  @Override
  public TwitterClient twitterClient() {
    return provideTwitterAppProvider.get();
  }

  @Override
  public ProcessMessageResult processMessageResult() {
    return provideProcessMessageResultProvider.get();
  }

  @Override
  public PostMessage processMessage() {
    // Returns the cached PostMessage, the same object that MessageDataRepository and both
    // presenters hold.
    return provideProcessMessageProvider.get();
  }

  @Override
  public TweetMessage tweetMessage() {
    return provideTweetMessageProvider.get();
  }

  @Override
  public DebugPresenter debugPresenter() {
    // Unlike the other accessors, this builds a new DebugPresenter on every call. Its five
    // arguments are the cached singletons, so two calls give distinct presenters over the same
    // PrefsFactory, clients, web service repository and FileManager.
    return new DebugPresenter(
        providePrefsFactoryProvider.get(),
        provideAppHttpClientProvider.get(), provideProcessMessageProvider.get(),
        providesInternalWebServiceRepositoryProvider.get(), provideFileManagerProvider.get()
    );
  }

  @Override
  public AlertPresenter alertPresenter() {
    // Also builds a new presenter per call, with the shared application Context added ahead of the
    // same five shared dependencies.
    return new AlertPresenter(provideApplicationContextProvider.get(),
        providePrefsFactoryProvider.get(),
        provideAppHttpClientProvider.get(),
        provideProcessMessageProvider.get(),
        providesInternalWebServiceRepositoryProvider.get(),
        provideFileManagerProvider.get()
    );
  }

  /**
   * Collects modules before building. ApplicationModule and AppModule must be supplied;
   * WithAnalyticsAppModule is optional.
   */
  public static final class Builder {

    private ApplicationModule applicationModule;

    private WithAnalyticsAppModule withAnalyticsAppModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * ApplicationModule is checked first, so when both required modules are missing the exception
     * names ApplicationModule. Each build() call creates a separate component with its own caches,
     * but all of them use the same module objects.
     */
    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName()
            + " must be set");
      }
      if (withAnalyticsAppModule == null) {
        // A missing analytics module gets a no-argument default. That default stays stored on the
        // builder, so later build() calls reuse it.
        this.withAnalyticsAppModule = new WithAnalyticsAppModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException right away on null, so a null module fails at the
      // setter rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null the same way. A second call replaces the module stored earlier.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder withAnalyticsAppModule(WithAnalyticsAppModule withAnalyticsAppModule) {
      // Supplying a module here stops build() from creating its own default.
      this.withAnalyticsAppModule = Preconditions.checkNotNull(withAnalyticsAppModule);
      return this;
    }
    
  }
}
