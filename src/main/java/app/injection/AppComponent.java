/*
 * Assembles the application's object graph and hands its parts to screens, a service and
 * background workers. A Builder collects the application and module instances. The constructor
 * keeps thirteen module references, then calls initialize, which fills the provider fields in
 * order: some are cached for the life of the component, others rebuild on every get(). Screens are
 * injected by class name: each listed activity, fragment or service maps to a provider of
 * ScreenInjectorFactory, whose injector runs a chain of instanceof checks that set fields from the
 * providers. Workers get a fresh subcomponent builder that must be seeded before build(), and the
 * many InjectorFactory subclasses hand out injectors that set nothing.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import com.etsy.android.lib.core.posts.EtsyPostWorker;
import com.etsy.android.lib.push.registration.PushRegistration;
import com.etsy.android.lib.logger.analytics.AnalyticsUploadWorker;
import com.etsy.android.lib.logger.elk.uploading.ElkLogUploadWorker;
import com.etsy.android.lib.requests.SaveLocaleModule;
import com.etsy.android.soe.SOEApplication;
import com.etsy.android.soe.ui.dashboard.DashboardActivity;
import com.etsy.android.soe.ui.dashboard.DashboardFragment;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import com.etsy.android.soe.notifications.NotificationSettingsManagerImpl;
import com.etsy.android.soe.push.SOENotificationSettingsFragment;
import com.etsy.android.soe.push.NotificationPreferences;
import com.etsy.android.soe.push.SOENotificationSettingsPresenter;
import com.etsy.android.soe.ui.convos.convolistredesign.ConvosListFragment;
import com.etsy.android.soe.ui.convos.convoredesign.ConversationRepository;
import com.etsy.android.soe.ui.convos.convoredesign.ConvoThreadFragment2;
import com.etsy.android.soe.ui.convos.snippets.AddEditSnippetActivity;
import com.etsy.android.soe.ui.convos.snippets.SnippetsActivity2;
import com.etsy.android.soe.ui.convos.snippets.SnippetsPresenter;
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroNetworkModelConverter;
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsFragment;
import com.etsy.android.soe.ui.fentevan.FenteVanFragment;
import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingActivity;
import com.etsy.android.soe.ui.shopedit.ShopEditTextFragment;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutPhotoFragment;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;
import com.etsy.android.soe.ui.shopedit.home.ShopRearrangeFragment;
import com.etsy.android.soe.ui.shopedit.image.ShopEditCoverPhotoFragment;
import com.etsy.android.soe.ui.shopedit.policies.ShopEditSellerDetailsFragment;
import com.etsy.android.soe.util.SOEUserBadgeCountManager;
import app.convos.snippets.SnippetsDatabase;
import app.convos.snippets.SnippetsEndpoint;
import app.convos.snippets.AddEditSnippetPresenter;
import app.convos.snippets.SnippetsRepository;
import app.dashboard.tellero.ConverterDependencies;
import app.dashboard.tellero.StatsItemFactory;
import app.dashboard.tellero.TelleroApi;
import app.dashboard.tellero.TelleroEligibility;
import app.data.util.ContextBoundFactory;
import app.data.util.ImagePickerHelper;
import app.data.util.ShippingUtils;
import app.di.network.ViewModelFactoryImpl;
import app.factory.usecase.SyncUseCaseFactory;
import app.listing.attributes.overview.TaxonomyPropertiesApi;
import app.listing.attributes.overview.TaxonomyPropertiesRepository;
import app.listing.edit.constants.PropertiesLoader;
import app.listing.edit.inventory.InventoryLoader;
import app.notification.NotificationChannelManager;
import app.notifications.api.NotificationSettingsApi;
import app.shipping.ShopStatusProviderImpl;
import app.shop.about.AboutPhotoEndpoint;
import app.shop.about.AboutPhotoRepository;
import app.shop.about.AboutVideoEndpoint;
import app.shop.about.AboutVideoRepository;
import app.shop.about.ShopAboutViewModelProvider;
import app.shop.about.ShopAboutVideoViewModel;
import app.shop.about.ShopAboutViewModel;
import app.shop.about.ShopAboutVideoViewModelProvider;
import app.shop.edit.SellerDetailsViewModelProvider;
import app.shop.edit.SellerDetailsViewModel;
import app.shop.edit.ShopDetailsApi;
import app.shop.edit.ShopEditRequestBuilder;
import app.shopedit.coverphoto.CoverPhotoRepository;
import app.shopedit.coverphoto.CoverPhotoRequestEndpoint;
import app.shopedit.coverphoto.CoverPhotoViewModel;
import app.shopedit.home.ShopListingsRearrangeEndpoint;
import app.shopedit.home.ShopListingsRearrangeRepository;
import app.shopedit.home.ShopListingsRepository;
import app.shopedit.home.ShopListingsViewEndpoint;
import app.shopedit.home.ShopListingsViewModel;
import app.shopedit.home.ShopListingsViewModelProvider;
import app.shopedit.ui.ShopDataEndpoint;
import app.shopedit.ui.ShopDataRepository;
import app.shopedit.ui.ShopPolicyEndpoint;
import app.shopedit.ui.ShopPolicyRepository;
import app.shopedit.ui.ShopStoryEndpoint;
import app.shopedit.ui.ShopStoryRepository;
import app.shopedit.ui.ShopVacationEndpoint;
import app.shopedit.ui.ShopVacationRepository;
import app.tellero.listings.di.TelleroListingsViewModelProvider;
import app.tellero.listings.di.TelleroListingsViewModel;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.analytics.di.AnalyticsUploadWorkerBase;
import app.analytics.di.BeaconApi;
import app.builder.BaseActivity;
import app.dashboard.SunsetBannerEndpoint;
import app.accounts.AppreciationPhotoRepository;
import app.accounts.ReviewsEndpoint;
import app.data.util.ShippingApi;
import app.data.util.ShippingCarrierStore;
import com.etsy.android.soe.push.NotificationActivity;
import com.etsy.android.soe.ui.core.AppreciationPhotoFragment;
import com.etsy.android.soe.ui.core.SOEDetailedImageFragment;
import com.etsy.android.soe.ui.core.SupportFeedbackFragment;
import p.h.a.d.feedback.FeedbackRequestEndpoint;
import com.etsy.android.soe.ui.settings.AccountActionFragment;
import p.h.a.d.j1.imageurl.ImageUrlChecker;
import p.h.a.d.shorturl.ShortenUrlEndpoint;
import p.h.a.d.shorturl.ShortenUrlRepository;
import retrofit2.Retrofit;
import app.dashboard.SunsetBannerRepository;
import app.config.AppConfig;
import app.config.ConfigMap;
import app.config.InstallInfo;
import app.convo.factory.SchedulerProvider;
import app.data.util.ShippingEmpty;
import app.di.AnalyticsModule;
import app.di.AndroidModule;
import app.di.AppConfigModule;
import app.di.AppContextModule;
import app.di.AppStorageModule;
import app.di.BaseModule;
import app.di.ConfigModule;
import app.di.ConstantsModule;
import app.di.CoreModule;
import app.di.CountsModule;
import app.di.DataModule;
import app.di.EligibilityMatrixModule;
import app.di.FollowModule;
import app.di.ImageModule;
import app.di.InboxModule;
import app.di.LoggerModule;
import app.di.ListingEditModule;
import app.di.MediaModule;
import app.di.NetworkModule;
import app.di.NotificationModule;
import app.di.NotificationStateModule;
import app.di.RegionModule;
import app.di.SellerModule;
import app.di.ShopSettingsModule;
import app.di.SystemTimeModule;
import app.di.TrackingModule;
import app.di.UtilsModule;
import app.convo.list.ConvoListEndpoint;
import app.convo.list.ConvoListRepository;
import app.convo.thread.ConvoNotificationStream;
import app.convo.thread.ConvoTableMessageStore;
import app.dashboard.menu.MenuItemFactory;
import app.data.util.prefs.UserIdStream;
import app.log.AnalyticsTracker;
import app.notification.BadgeCountBroadcaster;
import app.notification.NotificationSettingsFactory;
import app.shop.squarelocation.SquareEndpoint;
import app.shop.squarelocation.SquareSyncPresenter;
import app.shop.squarelocation.SquareSyncRepository;
import app.tiers.di.TierEndpoint;
import app.tiers.di.TierMetaCacheDuration;
import app.tiers.di.TierPersistence;
import app.tiers.di.TierRepository;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.ui.dashboard.menu.MoreMenuPresenter;
import com.etsy.android.soe.ui.dashboard.menu.TierUpdater;
import com.etsy.android.soe.ui.ipp.SquareEventTracker;
import com.etsy.android.soe.ui.tiers.TierMeta;
import io.reactivex.subjects.BehaviorSubject;
import app.dashboard.SellerDashboardEndpoint;
import app.dashboard.SellerDashboardRepository;
import com.etsy.android.soe.ui.dashboard.OverviewFragment;
import app.feed.items.ShopActivityEndpoint;
import app.feed.items.ShopActivityRepository;
import com.etsy.android.soe.ui.dashboard.feed.ShopFeedFragment;
import app.di.network.AppModule;
import app.di.network.ApiServiceProvider;
import app.di.network.ClientRetrofitFactory;
import app.di.network.MoshiConverterFactoryProvider;
import app.di.network.StubHolder;
import app.di.network.WorkManagerProvider;
import app.di.network.LoggingLevelProvider;
import app.di.network.OkHttpClientFactory;
import app.elk.ElkLogDao;
import app.elk.ElkLogDependencies;
import app.elk.ElkLogUploadWorkerBase;
import app.elk.LogWriter;
import app.etsy.di.ForegroundBackgroundEventListener;
import app.etsy.di.Session;
import app.etsy.di.EpochEndpoint;
import app.etsy.di.VolleyManagerFactory;
import app.etsy.di.VolleyRequestManager;
import app.etsy.di.EpochEndpointClientFactory;
import app.etsy.di.EpochProvider;
import app.etsy.di.OAuthSessionManager;
import app.etsy.di.OAuthSessionManagerFactory;
import app.address.factory.ApiConfig;
import app.di.network.LocaleManagerProvider;
import app.di.network.MiscHolder;
import app.factories.LocaleUpdateStream;
import app.session.api.SessionApi;
import p.h.a.d.account.AccountInfoStore;
import p.h.a.d.locale.PreferencesHolder;
import app.etsy.di.SessionListener;
import app.etsy.work.PostWorkerBase;
import app.factories.ConfigUpdateRelay;
import app.log.Logger;
import app.logs.di.ElkLogDatabaseFactory;
import app.logs.di.FirebaseJobDispatcherFactory;
import app.logs.di.LogDaoFactory;
import app.logs.di.LogSchedulerFactory;
import app.logs.di.MetricsHelper;
import app.logs.di.WorkManagerLoggerFactory;
import app.network.config.ConfiguredV2MoshiRetrofit;
import app.network.config.ConfiguredV2Okhttp;
import app.network.config.ConfiguredV3MoshiRetrofit;
import app.network.config.ConfiguredV3Okhttp;
import app.network.config.NetworkMonitor;
import app.network.config.ConfigPreferences;
import app.network.config.DetectedLocaleInterceptor;
import app.network.config.LocaleCurrencyInterceptor;
import app.network.config.OkHttpTlsHelper;
import app.notification.NotificationRepository;
import app.push.PushListener;
import app.push.service.NotificationEvents;
import app.push.service.PushComponentFactory;
import app.account.SessionPushListener;
import app.account.ShopContext;
import app.account.ShopPreferenceStore;
import app.auth.AuthState;
import app.auth.AuthStore;
import app.auth.DeviceInfo;
import app.currency.ShopCurrency;
import app.customorder.listing.ListingRepository;
import app.epoch.EpochApi;
import app.epoch.EpochV3Api;
import app.customorder.listing.ListingApi;
import app.log.AnalyticsTracker2;
import app.sync.ShopInfoCache;
import app.sync.ShopInfoRepository;
import app.sync.UserSelfApi;
import com.etsy.android.lib.logger.elk.ElkLogDatabase;
import p.h.a.d.countries.CountriesEndpoint;
import p.h.a.d.countries.CountriesRepository;
import p.h.a.d.countries.CountriesV3Endpoint;
import p.h.a.d.lifecycle.AppEnvironment;
import p.h.a.d.p0.y.timing.GraphiteClient;
import p.h.a.d.p0.y.upload.UploadApi;
import p.h.a.d.veldevex.VeldeVexModule;
import pririmex.prefs.PreferencesProvider;
import p.h.a.d.push.factory.FirebaseInstanceIdFactory;
import p.h.a.d.push.factory.FirebaseTokenProviderFactory;
import p.h.a.d.push.factory.PushManagerFactory;
import p.h.a.d.push.factory.PushRegistrationManager;
import p.h.a.d.push.factory.PushRegistrationModule;
import p.h.a.d.push.factory.PushRegistrationParams;
import p.h.a.d.push.factory.PushRegistrationRetry;
import app.timezone.di.UserPreferences;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * The application component, written out the way Dagger generates it: a Builder that takes the
 * application and the modules, the providers that the application reads when it boots, the map of
 * injector factories for the dispatching injectors, and one subcomponent per worker. Scoped
 * providers (DoubleCheck) hand out one instance for the life of the component; the others build a
 * new instance on every get().
 */
public final class AppComponent {
    /**
     * Module references copied from the Builder by the constructor, without any null check. Of
     * these, elkModule, httpModule and appModule are passed into provider factories inside
     * initialize.
     */
    public final AndroidModule androidModule;
    public final FollowModule followModule;
    public final SaveLocaleModule saveLocaleModule;
    public final RegionModule regionModule;
    public final VeldeVexModule veldeVexModule;
    public final ConfigModule configModule;
    public final CountsModule countsModule;
    public final ConstantsModule constantsModule;
    public final EligibilityMatrixModule eligibilityMatrixModule;
    public final ListingEditModule listingEditModule;
    /**
     * Passed to FirebaseJobDispatcherFactory, ElkLogDatabaseFactory, LogDaoFactory,
     * LogSchedulerFactory and WorkManagerLoggerFactory in initialize.
     */
    public final MetricsHelper elkModule;
    /**
     * Passed to OkHttpClientFactory, LoggingLevelProvider, MoshiConverterFactoryProvider,
     * ClientRetrofitFactory and ApiServiceProvider, so both HTTP clients and both Retrofit
     * instances are built through it. The SOEWebFragment branch builds its web Retrofit with a
     * separate new StubHolder instead.
     */
    public final StubHolder httpModule;
    /**
     * Set from the Builder's appServicesModule. It is passed to ApiRepositoryProvider and
     * WorkManagerProvider in initialize, and to FenteVanProvider and NotificationManagerProvider
     * when the notification settings screen is injected.
     */
    public final AppModule appModule;

    /**
     * The provider fields below are public, and within this class only initialize assigns them.
     * The injectors, worker builders and accessor methods read them at get() time, so none may be
     * used before the constructor returns.
     */
    public Provider<SOEApplication> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<AppConfig> configManagerProvider;
    public Provider<ConfigMap> configMapProvider;
    public Provider<InstallInfo> installInfoProvider;
    public Provider<GraphiteClient> graphiteProvider;
    public Provider<Logger> loggerProvider;
    public Provider<SchedulerProvider> schedulerProvider;
    /**
     * Typed ShippingEmpty and cached. The same instance goes to the OAuth session manager, the ELK
     * log writer and every TierPersistence built by tierRepository().
     */
    public Provider<ShippingEmpty> systemTimeProvider;
    public Provider<Moshi> moshiProvider;
    public Provider<ConfigUpdateRelay> configUpdateRelayProvider;
    public Provider<PreferencesProvider> preferencesProviderProvider;
    public Provider<ForegroundBackgroundEventListener> appStateTrackerProvider;
    public Provider<AppEnvironment> appEnvironmentProvider;
    /**
     * One cached monitor, shared by SessionPushListener and by all three worker injectors.
     */
    public Provider<NetworkMonitor> networkMonitorProvider;
    /**
     * The v2 and v3 clients are distinct cached objects. v3 is derived from v2, so asking for v3
     * first still builds v2.
     */
    public Provider<ConfiguredV2Okhttp> v2OkhttpProvider;
    public Provider<ConfiguredV3Okhttp> v3OkhttpProvider;
    public Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider;
    public Provider<ConfiguredV2MoshiRetrofit> v2MoshiRetrofitProvider;
    public Provider<ConfiguredV3MoshiRetrofit> v3MoshiRetrofitProvider;
    public Provider<CountriesRepository> countriesRepositoryProvider;
    public Provider<LocaleUpdateStream> localeUpdateStreamProvider;
    public Provider<PreferencesHolder> localePreferencesProvider;
    /**
     * The type is written out in full because, inside AppComponent, the simple name LocaleProvider
     * means the nested InjectorFactory subclass declared further down.
     */
    public Provider<app.factories.LocaleProvider> localeProviderProvider;
    public Provider<ApiConfig> apiConfigProvider;
    public Provider<AccountInfoStore> accountInfoStoreProvider;
    /**
     * Distinct from epochEndpointProvider below. This one creates EpochEndpoint services and feeds
     * EpochEndpointClientFactory; that one creates EpochApi services. Both go through the v2
     * Retrofit.
     */
    public Provider<EpochEndpoint> epochRequestEndpointProvider;
    public Provider<EpochProvider> epochProviderProvider;
    public Provider<OAuthSessionManager> oAuthSessionManagerProvider;
    public Provider<SessionApi> sessionApiProvider;
    public Provider<Session> sessionProvider;
    public Provider<VolleyRequestManager> requestManagerProvider;
    public Provider<SessionListener> sessionListenerProvider;
    public Provider<WorkManager> workManagerProvider;
    public Provider<FirebaseJobDispatcher> jobDispatcherProvider;
    public Provider<ElkLogDatabase> elkLogDatabaseProvider;
    public Provider<ElkLogDao> elkLogDaoProvider;
    public Provider<LogWriter> elkLogWriterProvider;
    /**
     * Holds ElkLogDependencies, produced by WorkManagerLoggerFactory from the config map and work
     * manager providers. It is not wrapped in DoubleCheck, so each get() goes back to the factory.
     */
    public Provider<ElkLogDependencies> elkLogUploadSchedulerProvider;
    public Provider<UploadApi> uploadApiProvider;
    public Provider<NotificationEvents> notificationEventStreamProvider;
    public Provider<EpochApi> epochEndpointProvider;
    public Provider<EpochV3Api> epochV3EndpointProvider;
    public Provider<AuthStore> authStoreProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<AuthState> authStateProvider;
    public Provider<AnalyticsTracker2> trackerProvider;
    public Provider<NotificationRepository> notificationRepositoryProvider;
    public Provider<PushRegistration> pushRegistrationProvider;
    public Provider<PushListener> pushListenerProvider;
    public Provider<ShopInfoCache> shopInfoCacheProvider;
    /**
     * The three worker providers return a new subcomponent builder on each get(), so builders from
     * separate get() calls never share a seeded worker.
     */
    public Provider<ElkLogUploadWorkerBase> elkLogUploadWorkerProvider;
    public Provider<AnalyticsUploadWorkerBase> analyticsUploadWorkerProvider;
    public Provider<PostWorkerBase> postWorkerProvider;
    /**
     * Cached, so every snippets repository, and through them every snippets screen, reads and
     * writes through the DAO of this one Room database.
     */
    public Provider<SnippetsDatabase> snippetsDatabaseProvider;

    /**
     * initialize only creates provider objects. No client, database or session exists until some
     * get() first asks for it.
     */
    public AppComponent(Builder builder, Object unused) {
        this.androidModule = builder.androidModule;
        this.followModule = builder.followModule;
        this.saveLocaleModule = builder.saveLocaleModule;
        this.regionModule = builder.regionModule;
        this.veldeVexModule = builder.veldeVexModule;
        this.configModule = builder.configModule;
        this.countsModule = builder.countsModule;
        this.constantsModule = builder.constantsModule;
        this.eligibilityMatrixModule = builder.eligibilityMatrixModule;
        this.listingEditModule = builder.listingEditModule;
        this.elkModule = builder.elkModule;
        this.httpModule = builder.httpModule;
        // The Builder names this module appServicesModule; here it becomes appModule.
        this.appModule = builder.appServicesModule;
        // This call must stay after the module copies. initialize passes this.httpModule,
        // this.appModule and this.elkModule into provider factories, and calling it first would
        // hand them null.
        initialize(builder);
    }

    /**
     * Wires the providers in dependency order: each one is set before the first provider that
     * takes it.
     */
    private void initialize(final Builder builder) {
        // Dagger's InstanceFactory.create throws NullPointerException on a null instance, so the
        // Builder's application must be set before construction. The provider then returns that
        // same object on every get().
        this.applicationProvider = InstanceFactory.create(builder.application);
        // The raw cast stores ApplicationContextProvider, built over the application provider, as
        // a Provider<Context>. The compiler does not check the element type here.
        this.contextProvider = (Provider) new ApplicationContextProvider(applicationProvider);
        // Not cached by DoubleCheck: every get() calls AppConfig.getInstance() again and repeats
        // the emptiness test below.
        this.configManagerProvider = new Provider<AppConfig>() {
            @Override
            public AppConfig get() {
                // The first providers read config while the application is created, before the app
                // builder's set-up: the defaults and the stored config are loaded here first.
                AppConfig config = AppConfig.getInstance();
                // Loading depends only on defaultSettings being empty. As long as it stays empty,
                // each get() hands the Builder's application to initialize again.
                if (config.defaultSettings.isEmpty()) {
                    config.initialize(builder.application);
                }
                return config;
            }
        };
        // Unscoped, and it reads through configManagerProvider. So the first config map request
        // anywhere (a Retrofit factory, a repository or the configMap() accessor) can be what
        // triggers the config load above.
        this.configMapProvider = new Provider<ConfigMap>() {
            @Override
            public ConfigMap get() {
                return configManagerProvider.get().configMap;
            }
        };
        this.installInfoProvider = new Provider<InstallInfo>() {
            @Override
            public InstallInfo get() {
                // Unscoped: each get() asks InstallInfo.getInstance() again rather than keeping
                // the result.
                return InstallInfo.getInstance();
            }
        };
        // DoubleCheck runs the inner get() under a lock and caches its first successful result for
        // the life of the component. If the inner get() throws, nothing is cached and the next
        // get() tries again. Every field wrapped this way behaves alike.
        this.graphiteProvider = DoubleCheck.provider(new Provider<GraphiteClient>() {
            @Override
            public GraphiteClient get() {
                // A single GraphiteClient, shared by every repository, tracker and screen below
                // that takes one.
                return new GraphiteClient();
            }
        });
        this.loggerProvider = new Provider<Logger>() {
            @Override
            public Logger get() {
                // Unscoped but constant: every get() returns the same Logger.DEFAULT.
                return Logger.DEFAULT;
            }
        };
        // One SchedulerProvider for the whole component. Every presenter, view model, repository
        // and network monitor built here schedules through the same instance.
        this.schedulerProvider = DoubleCheck.provider(new Provider<SchedulerProvider>() {
            @Override
            public SchedulerProvider get() {
                return new SchedulerProvider();
            }
        });
        this.systemTimeProvider = DoubleCheck.provider(new Provider<ShippingEmpty>() {
            @Override
            public ShippingEmpty get() {
                return new ShippingEmpty();
            }
        });
        // Cached, so the custom adapter is registered once and every converter factory built from
        // this provider shares one Moshi.
        this.moshiProvider = DoubleCheck.provider(new Provider<Moshi>() {
            @Override
            public Moshi get() {
                // An empty result (the device delete on sign-out answers with one) reads no field of the body.
                return new Moshi.Builder().add(com.etsy.android.lib.models.EmptyResult.class, new com.squareup.moshi.JsonAdapter<com.etsy.android.lib.models.EmptyResult>() {
                    @Override
                    public com.etsy.android.lib.models.EmptyResult fromJson(com.squareup.moshi.JsonReader reader) throws java.io.IOException {
                        // skipValue consumes the whole value, whatever its shape (object, array,
                        // string or null), leaving the reader just past it. Unread tokens would be
                        // rejected by a converter that checks for the end of the document.
                        reader.skipValue();
                        // A fresh EmptyResult for each body; nothing read from the body reaches
                        // it.
                        return new com.etsy.android.lib.models.EmptyResult();
                    }

                    @Override
                    public void toJson(com.squareup.moshi.JsonWriter writer, com.etsy.android.lib.models.EmptyResult value) throws java.io.IOException {
                        // The value is never inspected: any EmptyResult is written as the empty
                        // object {}, whatever it holds.
                        writer.beginObject().endObject();
                    }
                }).build();
            }
        });
        this.configUpdateRelayProvider = DoubleCheck.provider(new Provider<ConfigUpdateRelay>() {
            @Override
            public ConfigUpdateRelay get() {
                return new ConfigUpdateRelay();
            }
        });
        this.preferencesProviderProvider = DoubleCheck.provider(new Provider<PreferencesProvider>() {
            @Override
            public PreferencesProvider get() {
                return new PreferencesProvider(contextProvider.get());
            }
        });
        this.appStateTrackerProvider = DoubleCheck.provider(new Provider<ForegroundBackgroundEventListener>() {
            @Override
            public ForegroundBackgroundEventListener get() {
                return new ForegroundBackgroundEventListener();
            }
        });
        this.appEnvironmentProvider = DoubleCheck.provider(new Provider<AppEnvironment>() {
            @Override
            public AppEnvironment get() {
                AppEnvironment environment = AppEnvironment.getInstance();
                // Reuses an AppEnvironment already published elsewhere. Otherwise it creates one
                // and publishes it through setInstance, so later static readers and this component
                // share it. DoubleCheck means this check runs once per component.
                if (environment == null) {
                    environment = new AppEnvironment();
                    AppEnvironment.setInstance(environment);
                }
                return environment;
            }
        });
        this.networkMonitorProvider = DoubleCheck.provider(new Provider<NetworkMonitor>() {
            @Override
            public NetworkMonitor get() {
                // The connectivity service comes from the context provider. The monitor also takes
                // the shared scheduler provider and the default logger.
                ConnectivityManager connectivityManager = (ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE);
                return new NetworkMonitor(connectivityManager, schedulerProvider.get(), loggerProvider.get());
            }
        });
        // The v2 client carries the shared interceptors and the OAuth 1 signing; the v3 client is a
        // copy of it, so both send the same headers.
        this.v2OkhttpProvider = DoubleCheck.provider((Provider) new OkHttpClientFactory(httpModule,
                new Provider<app.network.config.ConfigProvider>() {
                    @Override
                    public app.network.config.ConfigProvider get() {
                        // A new ConfigPreferences for each get() the client factory makes; it is
                        // not cached here.
                        return new ConfigPreferences(contextProvider.get());
                    }
                },
                (Provider) new ApiRepositoryProvider(appModule, configMapProvider),
                (Provider) new LoggingLevelProvider(httpModule),
                new Provider<OkHttpTlsHelper>() {
                    @Override
                    public OkHttpTlsHelper get() {
                        return new OkHttpTlsHelper();
                    }
                },
                installInfoProvider,
                new Provider<LocaleCurrencyInterceptor>() {
                    @Override
                    public LocaleCurrencyInterceptor get() {
                        // localeProviderProvider is assigned further down in initialize, and this
                        // anonymous provider reads the field only when get() runs. So the v2
                        // client must not be requested until initialize has returned.
                        // CurrencyProvider's static instance is also read at that moment.
                        return new LocaleCurrencyInterceptor(localeProviderProvider.get(), app.currency.CurrencyProvider.getInstance());
                    }
                },
                new Provider<DetectedLocaleInterceptor>() {
                    @Override
                    public DetectedLocaleInterceptor get() {
                        return new DetectedLocaleInterceptor();
                    }
                }));
        this.v3OkhttpProvider = DoubleCheck.provider(new Provider<ConfiguredV3Okhttp>() {
            @Override
            public ConfiguredV3Okhttp get() {
                // Requesting v3 builds v2 first. newBuilder() copies v2's settings, interceptors
                // included, and the resulting client shares v2's connection pool and dispatcher,
                // as OkHttp does for clients derived with newBuilder().
                return new ConfiguredV3Okhttp(v2OkhttpProvider.get().getV2client().newBuilder().build());
            }
        });
        // Unscoped wrapper over the cached Moshi. Both Retrofit factories and the web Retrofit in
        // the SOEWebFragment branch take this provider.
        this.moshiConverterFactoryProvider = (Provider) new MoshiConverterFactoryProvider(httpModule, moshiProvider);
        // The cached v2 Retrofit over the v2 client and the converter factory. Every v2 service
        // interface in this class is created from it.
        this.v2MoshiRetrofitProvider = DoubleCheck.provider((Provider) new ClientRetrofitFactory(httpModule, configMapProvider, v2OkhttpProvider, moshiConverterFactoryProvider));
        // Same recipe as v2, but over the v3 client through ApiServiceProvider. Asking for it
        // builds the v3 client, and so the v2 client too.
        this.v3MoshiRetrofitProvider = DoubleCheck.provider((Provider) new ApiServiceProvider(httpModule, configMapProvider, v3OkhttpProvider, moshiConverterFactoryProvider));
        this.countriesRepositoryProvider = DoubleCheck.provider(new Provider<CountriesRepository>() {
            @Override
            public CountriesRepository get() {
                // Creating both endpoints forces both Retrofit instances, and through them both
                // HTTP clients, to exist.
                CountriesEndpoint endpoint = v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(CountriesEndpoint.class);
                CountriesV3Endpoint v3Endpoint = v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(CountriesV3Endpoint.class);
                // sessionProvider is assigned later in initialize and read here only at get()
                // time. Getting the session also builds the OAuth session manager if it does not
                // exist yet.
                return new CountriesRepository(endpoint, v3Endpoint, configMapProvider.get(), sessionProvider.get());
            }
        });
        this.localeUpdateStreamProvider = DoubleCheck.provider(new Provider<LocaleUpdateStream>() {
            @Override
            public LocaleUpdateStream get() {
                return new LocaleUpdateStream();
            }
        });
        this.localePreferencesProvider = DoubleCheck.provider(new Provider<PreferencesHolder>() {
            @Override
            public PreferencesHolder get() {
                // Wraps a fresh p.h.a.d.j1.prefs.PreferencesProvider over the application context.
                // It is cached, so the holder and its preferences object are made once.
                return new PreferencesHolder(new p.h.a.d.j1.prefs.PreferencesProvider(contextProvider.get()));
            }
        });
        // A cached locale provider built from a new MiscHolder plus the logger, locale update
        // stream, locale preferences and context providers. The v2 client's locale interceptor,
        // the OAuth session manager and every MoneyFactory below read this one instance.
        this.localeProviderProvider = DoubleCheck.provider((Provider) new LocaleManagerProvider(new MiscHolder(), loggerProvider, localeUpdateStreamProvider, localePreferencesProvider, contextProvider));
        this.apiConfigProvider = new Provider<ApiConfig>() {
            @Override
            public ApiConfig get() {
                // A new ApiConfig per get(), each over the current config map. The OAuth session
                // manager factory receives this provider.
                return new ApiConfig(configMapProvider.get());
            }
        };
        this.accountInfoStoreProvider = DoubleCheck.provider(new Provider<AccountInfoStore>() {
            @Override
            public AccountInfoStore get() {
                // Built once with the default logger; the OAuth session manager factory takes this
                // provider.
                return new AccountInfoStore(loggerProvider.get());
            }
        });
        // Unscoped: each get() asks Retrofit for a new EpochEndpoint proxy from the v2 instance.
        this.epochRequestEndpointProvider = new Provider<EpochEndpoint>() {
            @Override
            public EpochEndpoint get() {
                return v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(EpochEndpoint.class);
            }
        };
        // Not wrapped in DoubleCheck, so whatever EpochEndpointClientFactory returns is fetched
        // again on each get(). The OAuth session manager is its consumer here.
        this.epochProviderProvider = (Provider) new EpochEndpointClientFactory(epochRequestEndpointProvider);
        // One sign-in manager for the life of the component: it holds the access token that signs
        // every request.
        this.oAuthSessionManagerProvider = DoubleCheck.provider((Provider) new OAuthSessionManagerFactory(installInfoProvider, loggerProvider, graphiteProvider, localeProviderProvider, apiConfigProvider, systemTimeProvider, v3OkhttpProvider, accountInfoStoreProvider, epochProviderProvider, schedulerProvider));
        this.sessionApiProvider = new Provider<SessionApi>() {
            @Override
            public SessionApi get() {
                // Each get() creates a new SessionApi proxy on the v3 Retrofit. The session below
                // takes one when it is first built.
                return v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(SessionApi.class);
            }
        };
        this.requestManagerProvider = DoubleCheck.provider((Provider) new VolleyManagerFactory(contextProvider));
        // The session gets its endpoint and its sign-in manager before anyone can read it.
        this.sessionProvider = DoubleCheck.provider(new Provider<Session>() {
            @Override
            public Session get() {
                // A first get() here pulls in the OAuth session manager, whose factory takes the
                // v3 client provider, and the v3 client in turn derives from the v2 client. So the
                // first session read can build the whole network stack.
                Session session = new Session(contextProvider.get());
                // Set as a plain field rather than through the constructor. sessionApiProvider is
                // unscoped, so the session holds a proxy of its own.
                session.sessionApi = sessionApiProvider.get();
                session.setAuthManager(oAuthSessionManagerProvider.get());
                return session;
            }
        });
        // Neither the work manager nor the job dispatcher is cached here; each get() goes back to
        // its factory.
        this.workManagerProvider = (Provider) new WorkManagerProvider(appModule);
        this.jobDispatcherProvider = (Provider) new FirebaseJobDispatcherFactory(elkModule, contextProvider);
        // One ELK log database per component. The DAO provider below is unscoped, but every DAO it
        // returns comes from this single database.
        this.elkLogDatabaseProvider = DoubleCheck.provider((Provider) new ElkLogDatabaseFactory(elkModule, contextProvider));
        this.elkLogDaoProvider = (Provider) new LogDaoFactory(elkModule, elkLogDatabaseProvider);
        // A cached writer built from the scheduler, DAO, install info, ShippingEmpty and logger
        // providers, so all log writes go through one writer.
        this.elkLogWriterProvider = DoubleCheck.provider((Provider) new LogSchedulerFactory(elkModule, schedulerProvider, elkLogDaoProvider, installInfoProvider, systemTimeProvider, loggerProvider));
        this.elkLogUploadSchedulerProvider = (Provider) new WorkManagerLoggerFactory(elkModule, configMapProvider, workManagerProvider);
        this.uploadApiProvider = new Provider<UploadApi>() {
            @Override
            public UploadApi get() {
                // Each get() creates a new UploadApi proxy on the v2 Retrofit; the ELK upload
                // worker receives one of these.
                UploadApi api = v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(UploadApi.class);
                // Preconditions.checkNotNull throws NullPointerException with this message if the
                // proxy is null. A failure therefore shows at get() rather than at the first
                // upload.
                return Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
            }
        };
        // The raw cast stores the PushComponentFactory singleton as a
        // Provider<NotificationEvents>. DoubleCheck calls it once, so PushListener and every
        // ConvoNotificationStream built for MainActivity read the same event stream.
        this.notificationEventStreamProvider = DoubleCheck.provider((Provider) PushComponentFactory.INSTANCE);
        this.notificationRepositoryProvider = DoubleCheck.provider(new Provider<NotificationRepository>() {
            @Override
            public NotificationRepository get() {
                return new NotificationRepository(contextProvider.get());
            }
        });
        this.pushRegistrationProvider = DoubleCheck.provider(new Provider<PushRegistration>() {
            @Override
            public PushRegistration get() {
                // One retry object, configured from the config map, shared by the manager and the
                // params provider below.
                PushRegistrationRetry retry = new PushRegistrationRetry(configMapProvider.get());
                PushRegistrationManager manager = new PushRegistrationManager(v2MoshiRetrofitProvider.get(), retry, graphiteProvider.get(), loggerProvider.get(), installInfoProvider.get(), schedulerProvider.get());
                // InstanceFactory wraps the very retry object created above, so the manager and
                // the params provider share one PushRegistrationRetry. The token chain starts from
                // a new PushRegistrationModule, and DoubleCheck limits that to a single build.
                Provider<PushRegistrationParams> params = (Provider) new PushManagerFactory((Provider) InstanceFactory.create(retry), (Provider) new FirebaseTokenProviderFactory((Provider) new FirebaseInstanceIdFactory(new PushRegistrationModule())), graphiteProvider, loggerProvider, schedulerProvider);
                // The result is cached: NotificationActivity, AccountActionFragment and
                // SessionPushListener all receive this same PushRegistration.
                return new PushRegistration(manager, params, new UserPreferences(contextProvider.get()), schedulerProvider.get());
            }
        });
        this.sessionListenerProvider = DoubleCheck.provider(new Provider<SessionListener>() {
            @Override
            public SessionListener get() {
                // The session listener binding is a SessionPushListener over the shared push
                // registration, network monitor and scheduler provider. It is cached, so one
                // listener exists per component.
                return new SessionPushListener(pushRegistrationProvider.get(), loggerProvider.get(), networkMonitorProvider.get(), schedulerProvider.get());
            }
        });
        this.epochEndpointProvider = new Provider<EpochApi>() {
            @Override
            public EpochApi get() {
                // A v2 EpochApi proxy, new per get(); the v3 provider below does the same with
                // EpochV3Api.
                return v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(EpochApi.class);
            }
        };
        this.epochV3EndpointProvider = new Provider<EpochV3Api>() {
            @Override
            public EpochV3Api get() {
                return v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(EpochV3Api.class);
            }
        };
        this.authStoreProvider = DoubleCheck.provider(new Provider<AuthStore>() {
            @Override
            public AuthStore get() {
                // AuthStore and DeviceInfo are each built once over the application context.
                return new AuthStore(contextProvider.get());
            }
        });
        this.deviceInfoProvider = DoubleCheck.provider(new Provider<DeviceInfo>() {
            @Override
            public DeviceInfo get() {
                return new DeviceInfo(contextProvider.get());
            }
        });
        this.authStateProvider = DoubleCheck.provider(new Provider<AuthState>() {
            @Override
            public AuthState get() {
                // DoubleCheck caches the value of AuthState.instance at the first get(). If that
                // static field is reassigned later, this provider keeps returning the earlier
                // object.
                return AuthState.instance;
            }
        });
        this.trackerProvider = DoubleCheck.provider(new Provider<AnalyticsTracker2>() {
            @Override
            public AnalyticsTracker2 get() {
                AnalyticsTracker2 tracker = new AnalyticsTracker2();
                // The config map is assigned as a field after construction. Because the tracker is
                // cached, this happens once, and every holder sees the configured tracker.
                tracker.configProvider = configMapProvider.get();
                return tracker;
            }
        });
        this.pushListenerProvider = DoubleCheck.provider(new Provider<PushListener>() {
            @Override
            public PushListener get() {
                // Built over the cached notification event stream, the same one
                // ConvoNotificationStream reads in the MainActivity branch.
                return new PushListener(notificationEventStreamProvider.get());
            }
        });
        this.shopInfoCacheProvider = new Provider<ShopInfoCache>() {
            @Override
            public ShopInfoCache get() {
                // Unscoped: every injector below calls ShopInfoCache.getInstance() afresh through
                // this provider.
                return ShopInfoCache.getInstance();
            }
        };
        this.elkLogUploadWorkerProvider = new Provider<ElkLogUploadWorkerBase>() {
            @Override
            public ElkLogUploadWorkerBase get() {
                // An instance of an inner class, so the returned builder reads this component's
                // providers when it injects.
                return new ElkLogUploadWorkerSubcomponentBuilder();
            }
        };
        this.analyticsUploadWorkerProvider = new Provider<AnalyticsUploadWorkerBase>() {
            @Override
            public AnalyticsUploadWorkerBase get() {
                return new AnalyticsUploadWorkerSubcomponentBuilder();
            }
        };
        this.postWorkerProvider = new Provider<PostWorkerBase>() {
            @Override
            public PostWorkerBase get() {
                return new PostWorkerSubcomponentBuilder();
            }
        };
        // One snippets database for the life of the component: the snippet screens' mappers write
        // through its DAO.
        this.snippetsDatabaseProvider = DoubleCheck.provider(new Provider<SnippetsDatabase>() {
            @Override
            public SnippetsDatabase get() {
                // getApplicationContext() makes the database hold the application context whatever
                // contextProvider returns. "convo-snippets" is the database file name; changing it
                // would make the app open a new, empty database.
                return Room.databaseBuilder(contextProvider.get().getApplicationContext(), SnippetsDatabase.class, "convo-snippets").build();
            }
        });
    }

    /**
     * Each call goes through configManagerProvider, so an early call can trigger the config load.
     */
    public ConfigMap configMap() {
        return configMapProvider.get();
    }

    /**
     * A DAO from the single cached ELK database, so callers outside this component share that
     * database.
     */
    public ElkLogDao elkLogDao() {
        return elkLogDaoProvider.get();
    }

    /**
     * A new UploadApi proxy per call, checked non-null as in its provider.
     */
    public UploadApi uploadApi() {
        return uploadApiProvider.get();
    }

    /**
     * Built fresh on each call: a new user-self endpoint from the v2 Retrofit, a new preference
     * store and a new ShopCurrency, all over the same application context. The ReviewsFragment
     * branch and every ShopStatusProviderImpl below use this.
     */
    public ShopInfoRepository shopRepository() {
        UserSelfApi endpoint = v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(UserSelfApi.class);
        Context context = contextProvider.get();
        return new ShopInfoRepository(shopPreferenceStore(), endpoint, context, new ShopCurrency(context));
    }

    /** The shop's own preferences. */
    public ShopPreferenceStore shopPreferenceStore() {
        // A new store per call, over the application context and a new ShopContext. Branches that
        // want one store for two collaborators (MainActivity, Square location) call it once and
        // pass the result along.
        Context context = contextProvider.get();
        return new ShopPreferenceStore(context, new ShopContext(context));
    }

    /** The shipping carriers, from the v2 shipping endpoint. */
    public ShippingCarrierStore shippingCarrierStore() {
        // A new store per call. Reading the session may build the OAuth session manager and both
        // HTTP clients if nothing has yet.
        return new ShippingCarrierStore(graphiteProvider.get(), configMapProvider.get(), sessionProvider.get(),
                v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(ShippingApi.class));
    }

    /** The shop's tier, fetched when the stored one is older than its cache duration. */
    public TierRepository tierRepository() {
        Context context = contextProvider.get();
        // Each call creates its own BehaviorSubject, so repositories from two calls never share a
        // subject. The TierPersistence gets its own preference store and the shared ShippingEmpty
        // instance.
        return new TierRepository(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(TierEndpoint.class), shopInfoCacheProvider.get(), BehaviorSubject.<TierMeta>create(),
                new TierPersistence(shopPreferenceStore(), context, systemTimeProvider.get(), new TierMetaCacheDuration()));
    }

    public ListingRepository listingEditRepository() {
        // A new repository per call over the v3 app.customorder.listing.ListingApi, not the
        // app.listing.edit.fields.ListingApi used by the edit listing branch.
        ListingApi endpoint = v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(ListingApi.class);
        return new ListingRepository(loggerProvider.get(), endpoint, contextProvider.get(), shopInfoCacheProvider.get());
    }

    /** The member's snippets: fetched from the server, kept in the snippets database. */
    public SnippetsRepository snippetsRepository() {
        // Every call gives a new repository and endpoint, but the DAO comes from the one cached
        // snippets database. The list and add-edit screens therefore see the same stored rows.
        return new SnippetsRepository(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(SnippetsEndpoint.class),
                snippetsDatabaseProvider.get().snippetsDao());
    }

    /** The order details' view model: the receipt, its notes and its payment, each from its endpoint. */
    public app.order.notes.OrderDetailsPresenterFactory orderNotesViewModelFactory() {
        // Each dependency is passed as a provider chain rather than an instance: each endpoint
        // provider wraps a Retrofit provider. Receipts, notes and fulfillment use v2; shipments
        // and payment use v3. The module objects are new on each call, and the factory decides
        // when get() runs.
        return new app.order.notes.OrderDetailsPresenterFactory(schedulerProvider,
                (Provider) new app.order.notes.ReceiptsRepositoryFactory((Provider) new app.order.notes.ReceiptsEndpointProvider(new app.order.notes.ReceiptsEndpointModule(), v2MoshiRetrofitProvider)),
                (Provider) new app.order.notes.ShippingViewModelFactory((Provider) new app.order.notes.NotesEndpointProvider(new app.order.notes.OrderNotesEndpointModule(), v2MoshiRetrofitProvider),
                        (Provider) new app.order.notes.ShipmentsV3EndpointProvider(new app.order.notes.OrderNotesEndpointModule(), v3MoshiRetrofitProvider), configMapProvider),
                (Provider) new app.order.notes.ReceiptRepositoryFactory((Provider) new app.order.notes.FulfillmentEndpointProvider(new app.order.notes.ReceiptPaymentEndpointModule(), v2MoshiRetrofitProvider)),
                sessionProvider, contextProvider,
                (Provider) new app.di.network2.ProviderFactory((Provider) new app.di.network2.EndpointModule(new app.di.network2.PaymentModule(), v3MoshiRetrofitProvider), graphiteProvider, configMapProvider),
                shopInfoCacheProvider);
    }

    /** The view model factory of a screen with one view model, built by provider on each request. */
    public ViewModelFactoryImpl viewModelFactory(Class<? extends ViewModel> modelClass, Provider<?> provider) {
        // The map holds only modelClass, so the returned factory knows one view model. The
        // unchecked cast means a provider of the wrong type is not caught here. For example, the
        // TelleroListingsFragment branch pairs TelleroListingsViewModel.class with its provider.
        return new ViewModelFactoryImpl(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(modelClass, (Provider<ViewModel>) provider));
    }

    /**
     * Class-keyed injector factories of the activities, services and receivers bound into this
     * component. None is bound by class: the screens are bound by name (below), so the map is
     * empty.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
        // An immutable empty map; a put on it throws UnsupportedOperationException.
        return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap();
    }

    /*
     * The activities, fragments and services that ask to be injected (they implement Marker), by
     * class name. The dispatching injectors take these as string keys, so naming a screen here
     * does not load its class; each is injected by a ScreenInjectorFactory.
     */
    /** Activities injected when they are created (ActivityInjectorCallbacks). */
    public static final String[] INJECTED_ACTIVITIES = {
            "com.etsy.android.soe.push.NotificationActivity",
            "com.etsy.android.soe.ui.SOEWebActivity",
            "com.etsy.android.soe.ui.account.UserAccountEditFieldActivity",
            "com.etsy.android.soe.ui.auth.ForgotPasswordDialogActivity",
            "com.etsy.android.soe.ui.auth.SignInActivity",
            "com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2",
            "com.etsy.android.soe.ui.convos.convolistredesign.ConvosByUserListActivity",
            "com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity",
            "com.etsy.android.soe.ui.convos.convoredesign.ConvoActivity",
            "com.etsy.android.soe.ui.convos.snippets.AddEditSnippetActivity",
            "com.etsy.android.soe.ui.convos.snippets.SnippetsActivity2",
            "com.etsy.android.soe.ui.core.SOEDetailedImageActivity",
            "com.etsy.android.soe.ui.core.SOEDialogLauncherActivity",
            "com.etsy.android.soe.ui.core.SupportFeedbackActivity",
            "com.etsy.android.soe.ui.dashboard.DashboardActivity",
            "com.etsy.android.soe.ui.dashboard.MainActivity",
            "com.etsy.android.soe.ui.dashboard.feed.FeedActivity",
            "com.etsy.android.soe.ui.dashboard.feed.FeedItemDetailsActivity",
            "com.etsy.android.soe.ui.dashboard.feed.FeedPanelessActivity",
            "com.etsy.android.soe.ui.dashboard.stats.ShopStatsActivity",
            "com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsActivity",
            "com.etsy.android.soe.ui.fentevan.SelectListingActivity",
            "com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditDialogActivity",
            "com.etsy.android.soe.ui.fentevan.edit.EditListingActivity",
            "com.etsy.android.soe.ui.fentevan.edit.EditListingFieldActivity",
            "com.etsy.android.soe.ui.fentevan.edit.ListingImageActivity",
            "com.etsy.android.soe.ui.fentevan.edit.RenewalManagementActivity",
            "com.etsy.android.soe.ui.fentevan.edit.attributes.overview.AttributesOverviewActivity",
            "com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosActivity",
            "com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add.VariationPropertyListActivity",
            "com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsActivity",
            "com.etsy.android.soe.ui.fentevan.filters.FilterActivity",
            "com.etsy.android.soe.ui.fentevan.onboarding.OnboardingActivity",
            "com.etsy.android.soe.ui.fentevan.shipping.ShippingActivity",
            "com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationsActivity",
            "com.etsy.android.soe.ui.orders.OrderDetailsActivity",
            "com.etsy.android.soe.ui.orders.OrderSearchActivity",
            "com.etsy.android.soe.ui.orders.OrdersByUserActivity",
            "com.etsy.android.soe.ui.orders.ShippingDetailsDialogActivity",
            "com.etsy.android.soe.ui.orders.refund.RefundActivity",
            "com.etsy.android.soe.ui.settings.AccountActionActivity",
            "com.etsy.android.soe.ui.shopedit.ShopEditFieldActivity",
            "com.etsy.android.soe.ui.shopedit.home.ShopRearrangeActivity",
            "com.etsy.android.soe.ui.shopshare.ShopShareActivity",
            "com.etsy.android.soe.ui.shopshare.post.PostActivity",
            "com.etsy.android.soe.ui.shopshare.post.ShareShopAboutVideoActivity",
            "com.etsy.android.soe.ui.shopshare.post.SocialShareActivity",
            "com.etsy.android.soe.ui.shopshare.preview.PreviewActivity",
            "com.etsy.android.soe.ui.socialcontentcreator.contentcreator.SocialContentCreatorActivity",
            "com.etsy.android.soe.ui.socialcontentcreator.editpost.EditPostActivity",
            "com.etsy.android.soe.ui.socialcontentcreator.success.SuccessActivity"
    };

    /** Fragments injected when they are created (FragmentInjectorCallbacks). */
    public static final String[] INJECTED_FRAGMENTS = {
            "com.etsy.android.lib.auth.ForgotPasswordFragment",
            "com.etsy.android.soe.push.SOENotificationSettingsFragment",
            "com.etsy.android.soe.shipping.ShippingWebFragment",
            "com.etsy.android.soe.ui.SOEWebFragment",
            "com.etsy.android.soe.ui.account.AccountEditAvatarFragment",
            "com.etsy.android.soe.ui.account.ReviewsFragment",
            "com.etsy.android.soe.ui.account.UserAccountEditFullNameFragment",
            "com.etsy.android.soe.ui.account.UserAccountFragment",
            "com.etsy.android.soe.ui.auth.SignInFragment",
            "com.etsy.android.soe.ui.community.FinancesWebFragment",
            "com.etsy.android.soe.ui.community.TeamsWebFragment",
            "com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeFragment2",
            "com.etsy.android.soe.ui.convos.convolistredesign.ConvosListFragment",
            "com.etsy.android.soe.ui.convos.convoredesign.ConvoThreadFragment2",
            "com.etsy.android.soe.ui.core.AppreciationPhotoFragment",
            "com.etsy.android.soe.ui.core.SOEDetailedImageFragment",
            "com.etsy.android.soe.ui.core.SupportFeedbackFragment",
            "com.etsy.android.soe.ui.dashboard.DashboardFragment",
            "com.etsy.android.soe.ui.dashboard.OverviewFragment",
            "com.etsy.android.soe.ui.dashboard.feed.FeedItemFeedbackFragment",
            "com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteListingsFragment",
            "com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteShopsFragment",
            "com.etsy.android.soe.ui.dashboard.feed.ShopFeedFragment",
            "com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolsWebFragment",
            "com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment",
            "com.etsy.android.soe.ui.dashboard.stats.ShopStatsPrimaryFragment",
            "com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment",
            "com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsFragment",
            "com.etsy.android.soe.ui.fentevan.FenteVanFragment",
            "com.etsy.android.soe.ui.fentevan.bulkedit.ActivateFragment",
            "com.etsy.android.soe.ui.fentevan.bulkedit.BaseBulkEditFragment",
            "com.etsy.android.soe.ui.fentevan.bulkedit.DeactivateFragment",
            "com.etsy.android.soe.ui.fentevan.bulkedit.DeleteFragment",
            "com.etsy.android.soe.ui.fentevan.bulkedit.PublishFragment",
            "com.etsy.android.soe.ui.fentevan.bulkedit.RenewFragment",
            "com.etsy.android.soe.ui.fentevan.edit.EditListingFieldFragment",
            "com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment",
            "com.etsy.android.soe.ui.fentevan.edit.PartnersEditListingFragment",
            "com.etsy.android.soe.ui.fentevan.edit.RenewalManagementFragment",
            "com.etsy.android.soe.ui.fentevan.edit.attributes.overview.AttributesOverviewFragment",
            "com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment",
            "com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosFragment",
            "com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add.VariationPropertyListFragment",
            "com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsV2Fragment",
            "com.etsy.android.soe.ui.fentevan.filters.FilterFragment",
            "com.etsy.android.soe.ui.fentevan.onboarding.TaxonomyNodeSelectionFragment",
            "com.etsy.android.soe.ui.fentevan.partners.ShopPartnerFragment",
            "com.etsy.android.soe.ui.fentevan.shipping.EditShippingTemplateFragment",
            "com.etsy.android.soe.ui.fentevan.shipping.ShippingProfilesFragment",
            "com.etsy.android.soe.ui.ipp.SignUpWithSquareWebFragment",
            "com.etsy.android.soe.ui.ipp.SquareLocationChangeFragment",
            "com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationsFragment",
            "com.etsy.android.soe.ui.orders.OrderDetailsFragment",
            "com.etsy.android.soe.ui.orders.OrderListFragment",
            "com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment",
            "com.etsy.android.soe.ui.orders.refund.RefundFragment",
            "com.etsy.android.soe.ui.settings.AccountActionFragment",
            "com.etsy.android.soe.ui.shopedit.ShopEditTextFragment",
            "com.etsy.android.soe.ui.shopedit.about.ShareShopAboutVideoFragment",
            "com.etsy.android.soe.ui.shopedit.about.ShopAboutVideoProcessingFragment",
            "com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment",
            "com.etsy.android.soe.ui.shopedit.about.ShopEditAboutPhotoFragment",
            "com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment",
            "com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment",
            "com.etsy.android.soe.ui.shopedit.home.ShopHomePreviewFragment",
            "com.etsy.android.soe.ui.shopedit.home.ShopRearrangeFragment",
            "com.etsy.android.soe.ui.shopedit.image.ShopEditCoverPhotoFragment",
            "com.etsy.android.soe.ui.shopedit.image.ShopEditIconFragment",
            "com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment",
            "com.etsy.android.soe.ui.shopedit.policies.ShopEditFAQFragment",
            "com.etsy.android.soe.ui.shopedit.policies.ShopEditSellerDetailsFragment",
            "com.etsy.android.soe.ui.shopedit.policies.ShopEditStructuredPoliciesFragment",
            "com.etsy.android.soe.ui.shopedit.policies.ShopPrivacyEditFragment",
            "com.etsy.android.soe.ui.shopedit.policies.StructuredShopRefundsEditFragment",
            "com.etsy.android.soe.ui.shopedit.policies.StructuredShopShippingEditFragment",
            "com.etsy.android.soe.ui.shopedit.policies.StructuredShopTermsEditFragment",
            "com.etsy.android.soe.ui.shopshare.ShopShareFragment",
            "com.etsy.android.soe.ui.shopshare.post.PostFragment",
            "com.etsy.android.soe.ui.shopshare.preview.PreviewFragment",
            "com.etsy.android.soe.ui.socialcontentcreator.contentcreator.SocialContentCreatorFragment",
            "com.etsy.android.soe.ui.tiers.YourSubscriptionWebFragment"
    };

    /** Services that inject themselves through the application. */
    public static final String[] INJECTED_SERVICES = {
            "com.etsy.android.soe.sync.ShopAboutVideoUploadService"
    };

    /**
     * One injector factory for each name, all sharing one provider: a new factory on every get(),
     * as Dagger's subcomponent factory providers do.
     */
    public Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesByName(String[] names) {
        // One provider object serves every name in the map. Each get() returns a new
        // ScreenInjectorFactory, so two injections never share a factory instance.
        Provider<AndroidInjector.Factory<?>> provider = new Provider<AndroidInjector.Factory<?>>() {
            @Override
            public AndroidInjector.Factory<?> get() {
                return new ScreenInjectorFactory();
            }
        };
        // Sized for names.length and insertion-ordered. A name listed twice keeps one entry mapped
        // to the same provider, and an empty array gives an empty map.
        Map<String, Provider<AndroidInjector.Factory<?>>> factories = DaggerCollections.newLinkedHashMapWithExpectedSize(names.length);
        for (String name : names) {
            factories.put(name, provider);
        }
        // An unmodifiable view over a map nothing else holds, so the result cannot change. Each
        // call builds a new map.
        return Collections.unmodifiableMap(factories);
    }

    public Map<String, Provider<AndroidInjector.Factory<?>>> activityInjectorFactoriesByName() {
        // Rebuilds the map from INJECTED_ACTIVITIES on every call; the fragment and service
        // methods below do the same with their arrays.
        return injectorFactoriesByName(INJECTED_ACTIVITIES);
    }

    public Map<String, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactoriesByName() {
        return injectorFactoriesByName(INJECTED_FRAGMENTS);
    }

    public Map<String, Provider<AndroidInjector.Factory<?>>> serviceInjectorFactoriesByName() {
        return injectorFactoriesByName(INJECTED_SERVICES);
    }

    /**
     * The injector an activity hands its fragments (BaseActivity.supportFragmentInjector): a new
     * one for each activity.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
        // The class-keyed map is empty and the string-keyed one lists INJECTED_FRAGMENTS. Lookup
        // uses the fragment's exact runtime class name, so an unlisted subclass of a listed
        // fragment finds no factory, and DispatchingAndroidInjector.inject then throws
        // IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newInstance(
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                fragmentInjectorFactoriesByName());
    }

    /**
     * Injector of one screen. Every BaseActivity gets the injector of its fragments; the screens
     * with @Inject members get them from this component's providers.
     */
    public final class ScreenInjectorFactory implements AndroidInjector.Factory<Object> {
        @Override
        public AndroidInjector<Object> create(Object instance) {
            // A null instance throws NullPointerException here. The returned injector works on the
            // target passed to inject, which the dispatching injector passes as the same object it
            // gave to create.
            Preconditions.checkNotNull(instance);
            return new AndroidInjector<Object>() {
                @Override
                public void inject(Object target) {
                    // Every BaseActivity, whatever its subclass, gets its own fragment injector,
                    // so its fragments are resolved through the INJECTED_FRAGMENTS names.
                    if (target instanceof BaseActivity) {
                        ((BaseActivity) target).fragmentInjector = fragmentInjector();
                        // Each screen's own image loader, which its adapters and thread rows load through.
                        ((BaseActivity) target).dataLoader = new app.etsy.image.ImageLoaderHelper();
                    }
                    // These two injectors run for every target, of any type, ahead of all the
                    // branches below. If a branch below writes a field they also write, the
                    // branch's value is the one that stays.
                    new SignInInjector(AppComponent.this).injectMembers(target);
                    new AccountInjector(AppComponent.this).injectMembers(target);
                    // The type branches below are independent ifs, not else-ifs, and instanceof
                    // also matches subclasses. One target can therefore pass several branches and
                    // receive every matching set of fields.
                    if (target instanceof DashboardActivity) {
                        ((DashboardActivity) target).graphite = graphiteProvider.get();
                    }
                    if (target instanceof MainActivity) {
                        MainActivity activity = (MainActivity) target;
                        Context context = contextProvider.get();
                        // One v3 Retrofit for both the Square endpoint and the convo list endpoint
                        // below; the provider is cached, so it is the same instance either way.
                        Retrofit v3Retrofit = v3MoshiRetrofitProvider.get().getV3moshiRetrofit();
                        // Called once, so the Square sync repository and the more-menu presenter
                        // share one preference store object.
                        ShopPreferenceStore shopStore = shopPreferenceStore();
                        // The same tracker object goes to the sync presenter and to
                        // activity.squareEventTracker below, so both report through it.
                        SquareEventTracker squareTracker = new SquareEventTracker(new AnalyticsTracker("square"), shopInfoCacheProvider.get(), graphiteProvider.get());
                        SquareSyncPresenter squareSync = new SquareSyncPresenter(new SquareSyncRepository(shopStore, loggerProvider.get(), v3Retrofit.create(SquareEndpoint.class)),
                                shopInfoCacheProvider.get(), squareTracker, loggerProvider.get(), schedulerProvider.get());
                        // The TierUpdater wraps a fresh tierRepository() with its own
                        // BehaviorSubject, separate from the ones the dashboard and cover photo
                        // branches create.
                        activity.moreMenuPresenter = new MoreMenuPresenter(squareSync, new TierUpdater(tierRepository(), schedulerProvider.get(), loggerProvider.get()), configMapProvider.get(),
                                shopStore, shopInfoCacheProvider.get(), new MenuItemFactory(configMapProvider.get()), loggerProvider.get());
                        activity.sharedPreferencesProvider = new p.h.a.d.j1.prefs.PreferencesProvider(context);
                        activity.squareEventTracker = squareTracker;
                        // The lambdas are providers built on the spot; get() runs once and its
                        // result is cast to BadgeCountBroadcaster. ConvoNotificationStream wraps
                        // the cached event stream that PushListener reads, and the convo list
                        // repository reuses the v3 Retrofit fetched above.
                        activity.badgeCountBroadcaster = (BadgeCountBroadcaster) new NotificationSettingsFactory(contextProvider,
                                () -> new ConvoTableMessageStore(contextProvider.get()), () -> new UserIdStream(contextProvider.get()), schedulerProvider, loggerProvider,
                                () -> new ConvoNotificationStream(notificationEventStreamProvider.get()), () -> new ConvoListRepository(contextProvider.get(), v3Retrofit.create(ConvoListEndpoint.class))).get();
                    }
                    // A new repository per injection over a new v3 convo list proxy, separate from
                    // the one MainActivity's badge count path builds.
                    if (target instanceof ConvosListFragment) {
                        ((ConvosListFragment) target).repository = new ConvoListRepository(contextProvider.get(),
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(ConvoListEndpoint.class));
                    }
                    // ConversationRepository takes the ConfiguredV3MoshiRetrofit wrapper itself,
                    // not the Retrofit inside it. The compose branch below builds its own
                    // repository the same way.
                    if (target instanceof ConvoThreadFragment2) {
                        ((ConvoThreadFragment2) target).repository = new ConversationRepository(v3MoshiRetrofitProvider.get());
                        ((ConvoThreadFragment2) target).schedulers = schedulerProvider.get();
                    }
                    if (target instanceof OverviewFragment) {
                        OverviewFragment fragment = (OverviewFragment) target;
                        // One v3 Retrofit for both repositories this branch builds.
                        Retrofit v3Retrofit = v3MoshiRetrofitProvider.get().getV3moshiRetrofit();
                        fragment.schedulers = schedulerProvider.get();
                        fragment.shopAdvisorService = new SunsetBannerRepository(v3Retrofit.create(SunsetBannerEndpoint.class));
                        fragment.shopContext = shopInfoCacheProvider.get();
                        fragment.sellerDashboardService = new SellerDashboardRepository(v3Retrofit.create(SellerDashboardEndpoint.class));
                    }
                    if (target instanceof ShopFeedFragment) {
                        ShopFeedFragment fragment = (ShopFeedFragment) target;
                        // Shop activity comes from the v2 API, unlike the v3 sources most branches
                        // use.
                        fragment.activityRepository = new ShopActivityRepository(contextProvider.get(),
                                v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(ShopActivityEndpoint.class));
                        fragment.schedulers = schedulerProvider.get();
                    }
                    // a shop activity feed item's details: the review left, the member and what they favorited
                    if (target instanceof com.etsy.android.soe.ui.dashboard.feed.FeedItemFeedbackFragment) {
                        com.etsy.android.soe.ui.dashboard.feed.FeedItemFeedbackFragment fragment = (com.etsy.android.soe.ui.dashboard.feed.FeedItemFeedbackFragment) target;
                        // Review and member data use the v2 Retrofit; the translation repository
                        // at the end of this branch uses v3.
                        Retrofit v2Retrofit = v2MoshiRetrofitProvider.get().getV2moshiRetrofit();
                        fragment.session = sessionProvider.get();
                        fragment.feedbackSpecs = new app.feed.items.FeedbackReviewRepository(v2Retrofit.create(app.feed.items.FeedbackReviewEndpoint.class));
                        fragment.userSpecs = new app.feed.items.ShopUsersRepository(v2Retrofit.create(app.feed.items.ShopUsersEndpoint.class));
                        fragment.scheduler = schedulerProvider.get();
                        fragment.translationRepository = new app.etsy.translations.ReviewsTranslationRepository(
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.etsy.translations.ReviewTranslationEndpoint.class));
                    }
                    // The favorite listings and favorite shops branches each build their own
                    // ShopUsersRepository over a new v2 ShopUsersEndpoint, the same recipe the
                    // feedback branch uses for userSpecs.
                    if (target instanceof com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteListingsFragment) {
                        ((com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteListingsFragment) target).listingSpecs = new app.feed.items.ShopUsersRepository(
                                v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(app.feed.items.ShopUsersEndpoint.class));
                        ((com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteListingsFragment) target).scheduler = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteShopsFragment) {
                        ((com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteShopsFragment) target).shopSpecs = new app.feed.items.ShopUsersRepository(
                                v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(app.feed.items.ShopUsersEndpoint.class));
                        ((com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteShopsFragment) target).scheduler = schedulerProvider.get();
                    }
                    // More › Square › change location: the shop's Square locations, the one picked stored on the server
                    if (target instanceof com.etsy.android.soe.ui.ipp.SquareLocationChangeFragment) {
                        // Called once so the location repository and the presenter share a single
                        // preference store; two calls would give them two.
                        ShopPreferenceStore shopStore = shopPreferenceStore();
                        ((com.etsy.android.soe.ui.ipp.SquareLocationChangeFragment) target).presenter = new com.etsy.android.soe.ui.ipp.SquareLocationChangePresenter(
                                new app.signup.square.SquareLocationRepository(shopStore, v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.signup.square.SquareLocationEndpoint.class)),
                                shopInfoCacheProvider.get(), shopStore, new SquareEventTracker(new AnalyticsTracker("square"), shopInfoCacheProvider.get(), graphiteProvider.get()),
                                loggerProvider.get(), schedulerProvider.get());
                    }
                    // the web pages (help, bill, teams, marketing tools): the redirect's cookies harvested for the web view,
                    // through the app's client with the redirect's cookie jar on the web host (HTTP_HOST_WEB)
                    if (target instanceof com.etsy.android.soe.ui.SOEWebFragment) {
                        com.etsy.android.soe.ui.SOEWebFragment fragment = (com.etsy.android.soe.ui.SOEWebFragment) target;
                        // A new client per injection: a copy of the v3 client with its cookie jar
                        // replaced by the redirect jar. It still shares the v3 client's connection
                        // pool and dispatcher.
                        okhttp3.OkHttpClient harvester = v3OkhttpProvider.get().getV3client().newBuilder()
                                .cookieJar((app.search.cookies.ExternalRedirectCookieJar) new app.search.cookies.ExternalRedirectCookieJarProvider(configMapProvider).get()).build();
                        // The web Retrofit is built from a new StubHolder rather than httpModule,
                        // with the harvester client wrapped by a lambda. get() runs once, and its
                        // result is cast so getCookieHarvesterRetrofit() can be called.
                        Retrofit web = ((app.network.config.CookieHarvesterRetrofit) new app.di.network.WebRetrofitFactory(new app.di.network.StubHolder(),
                                () -> new app.network.config.CookieHarvesterOkHttpClient(harvester), moshiConverterFactoryProvider, configMapProvider).get()).getCookieHarvesterRetrofit();
                        // The harvest session pairs a handler over the config map with the cached
                        // session and an ExternalRedirectApi proxy on the harvester Retrofit, so
                        // redirect calls go through the cookie-collecting client.
                        fragment.cookieSession = new app.search.cookies.CookieHarvestSession(new app.search.cookies.HarvestingCookieHandler(configMapProvider.get()),
                                sessionProvider.get(), configMapProvider.get(), web.create(app.search.cookies.ExternalRedirectApi.class));
                        fragment.tracker = schedulerProvider.get();
                    }
                    if (target instanceof DashboardFragment) {
                        DashboardFragment fragment = (DashboardFragment) target;
                        fragment.shopInfoCache = shopInfoCacheProvider.get();
                        // A fresh tierRepository() with its own BehaviorSubject.
                        fragment.tiersRepository = tierRepository();
                        // A separate SunsetBannerRepository from the one OverviewFragment gets,
                        // over its own v3 proxy.
                        fragment.sunsetRepository = new SunsetBannerRepository(
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(SunsetBannerEndpoint.class));
                        fragment.rxSchedulers = schedulerProvider.get();
                        // A new p.h.a.d.j1.prefs.PreferencesProvider per injection, not the cached
                        // pririmex.prefs one.
                        fragment.sharedPrefs = new p.h.a.d.j1.prefs.PreferencesProvider(contextProvider.get());
                    }
                    // The chain runs endpoint provider, then repository provider, then view model
                    // provider, all over the cached v3 Retrofit provider. Nothing is created until
                    // the factory asks for a view model.
                    if (target instanceof com.etsy.android.soe.ui.dashboard.stats.ShopStatsPrimaryFragment) {
                        ((com.etsy.android.soe.ui.dashboard.stats.ShopStatsPrimaryFragment) target).viewModelFactory = viewModelFactory(app.shop.stats.PrimaryStatsViewModel.class,
                                new app.shop.stats.PrimaryStatsViewModelProvider(schedulerProvider, new app.shop.stats.PrimaryStatsRepositoryProvider(
                                        new app.shop.stats.PrimaryStatsEndpointProvider(new app.shop.stats.PrimaryStatsModule(), v3MoshiRetrofitProvider))));
                    }
                    if (target instanceof com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment) {
                        com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment fragment = (com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment) target;
                        // Same provider-chain recipe as the primary stats branch, keyed by
                        // PageStatsViewModel.
                        fragment.viewModelFactory = viewModelFactory(app.shop.stats.PageStatsViewModel.class,
                                new app.shop.stats.PageStatsViewModelProvider(schedulerProvider, new app.shop.stats.PageStatsRepositoryProvider(
                                        new app.shop.stats.ShopStatsPageEndpointProvider(new app.shop.stats.PageStatsModule(), v3MoshiRetrofitProvider))));
                        // The adapter config takes the config map object at injection time, with
                        // an ApiEndpoint proxy on v3.
                        fragment.statsAdapterConfig = new app.listing.spec.ConfigRequest(v3MoshiRetrofitProvider.get().getV3moshiRetrofit()
                                .create(app.listing.spec.ApiEndpoint.class), configMapProvider.get());
                    }
                    if (target instanceof NotificationActivity) {
                        NotificationActivity activity = (NotificationActivity) target;
                        // The cached PushRegistration, the same instance AccountActionFragment and
                        // SessionPushListener get.
                        activity.pushRegistration = pushRegistrationProvider.get();
                        activity.loginManager = graphiteProvider.get();
                        activity.userStore = shippingCarrierStore();
                    }
                    if (target instanceof AccountActionFragment) {
                        AccountActionFragment fragment = (AccountActionFragment) target;
                        fragment.pushRegistration = pushRegistrationProvider.get();
                        // A new ShippingCarrierStore per injection, from shippingCarrierStore().
                        fragment.carrierStore = shippingCarrierStore();
                    }
                    if (target instanceof SupportFeedbackFragment) {
                        SupportFeedbackFragment fragment = (SupportFeedbackFragment) target;
                        // The fragment receives the raw v3 FeedbackRequestEndpoint proxy, not a
                        // repository.
                        fragment.endpoint = v3MoshiRetrofitProvider.get().getV3moshiRetrofit()
                                .create(FeedbackRequestEndpoint.class);
                        fragment.schedulers = schedulerProvider.get();
                    }
                    if (target instanceof SOEDetailedImageFragment) {
                        ((SOEDetailedImageFragment) target).mImageLoader = new ImageUrlChecker();
                    }
                    if (target instanceof AppreciationPhotoFragment) {
                        AppreciationPhotoFragment fragment = (AppreciationPhotoFragment) target;
                        // One v3 Retrofit for the short-URL endpoint and the reviews endpoint.
                        Retrofit v3Retrofit = v3MoshiRetrofitProvider.get().getV3moshiRetrofit();
                        fragment.mSchedulers = schedulerProvider.get();
                        // Both repositories take the cached session and graphite client and the
                        // config map.
                        fragment.mShortenUrlRepository = new ShortenUrlRepository(sessionProvider.get(),
                                v3Retrofit.create(ShortenUrlEndpoint.class), configMapProvider.get(), graphiteProvider.get());
                        fragment.mPhotoManager = new AppreciationPhotoRepository(configMapProvider.get(),
                                sessionProvider.get(), graphiteProvider.get(), v3Retrofit.create(ReviewsEndpoint.class));
                    }
                    if (target instanceof com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeFragment2) {
                        com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeFragment2 fragment =
                                (com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeFragment2) target;
                        fragment.graphite = graphiteProvider.get();
                        // A new ConversationRepository per injection, over the
                        // ConfiguredV3MoshiRetrofit wrapper, as in the thread branch.
                        fragment.repository = new ConversationRepository(v3MoshiRetrofitProvider.get());
                        fragment.schedulers = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.account.ReviewsFragment) {
                        com.etsy.android.soe.ui.account.ReviewsFragment fragment = (com.etsy.android.soe.ui.account.ReviewsFragment) target;
                        Retrofit v3Retrofit = v3MoshiRetrofitProvider.get().getV3moshiRetrofit();
                        // One repository reads from both the v2 ShopReviewsApi and the v3
                        // ReviewsApi.
                        fragment.reviewsRepository = new app.network.endpoints.ReviewsRepository(configMapProvider.get(), sessionProvider.get(), graphiteProvider.get(),
                                v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(app.network.endpoints.ShopReviewsApi.class),
                                v3Retrofit.create(app.network.endpoints.ReviewsApi.class), configMapProvider.get());
                        // A fresh ShopInfoRepository from shopRepository(), with its own
                        // preference store and currency.
                        fragment.shopRepository = shopRepository();
                        fragment.schedulers = schedulerProvider.get();
                        // A separate ReviewsTranslationRepository from the feed feedback branch's,
                        // over the v3 Retrofit fetched at the top of this branch.
                        fragment.translationHelper = new app.etsy.translations.ReviewsTranslationRepository(
                                v3Retrofit.create(app.etsy.translations.ReviewTranslationEndpoint.class));
                    }
                    // The add-edit and list presenters each get their own repository from
                    // snippetsRepository(), but both write through the one snippets database.
                    if (target instanceof AddEditSnippetActivity) {
                        ((AddEditSnippetActivity) target).addEditSnippetsPresenter = new AddEditSnippetPresenter(snippetsRepository(), schedulerProvider.get());
                    }
                    if (target instanceof SnippetsActivity2) {
                        ((SnippetsActivity2) target).snippetsPresenter = new SnippetsPresenter(snippetsRepository(), schedulerProvider.get(), loggerProvider.get());
                    }
                    if (target instanceof OnboardingActivity) {
                        OnboardingActivity activity = (OnboardingActivity) target;
                        // PropertiesLoader.Holder.instance and CurrencyProvider.getInstance() are
                        // read from static holders at injection time.
                        activity.propertiesLoader = PropertiesLoader.Holder.instance;
                        activity.optionsProvider = app.currency.CurrencyProvider.getInstance();
                        // Same repository recipe as the VariationOptionsV2Fragment branch, but a
                        // separate instance. InventoryLoader.getInstance() is read at injection
                        // time.
                        activity.taxonomyApi = new TaxonomyPropertiesRepository(InventoryLoader.getInstance(), sessionProvider.get(), schedulerProvider.get(),
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(TaxonomyPropertiesApi.class), configMapProvider.get(), graphiteProvider.get());
                        activity.schedulers = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.fentevan.onboarding.TaxonomyNodeSelectionFragment) {
                        com.etsy.android.soe.ui.fentevan.onboarding.TaxonomyNodeSelectionFragment fragment =
                                (com.etsy.android.soe.ui.fentevan.onboarding.TaxonomyNodeSelectionFragment) target;
                        // get() runs once and its result is cast to TaxonomyRepository. The lambda
                        // creates a new TaxonomyApi proxy each time the factory calls it.
                        fragment.taxonomyRepository = (app.listing.onboarding.TaxonomyRepository) new app.listing.onboarding.OnboardingViewModelFactory(sessionProvider,
                                () -> v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.listing.onboarding.TaxonomyApi.class), graphiteProvider, configMapProvider).get();
                        fragment.schedulerProvider = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity) {
                        com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity activity =
                                (com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity) target;
                        Context context = contextProvider.get();
                        // One ShopCurrency for the activity and for the ListingEditReducer inside
                        // the store below, so both see the same currency object.
                        app.currency.ShopCurrency shopCurrency = new app.currency.ShopCurrency(context);
                        activity.setGraphite(graphiteProvider.get());
                        // The money factory must be set before the next line: the label formatter
                        // is built from activity.getEtsyMoneyFactory(), which reads back what this
                        // call stored.
                        activity.setEtsyMoneyFactory(new app.currency.MoneyFactory(loggerProvider.get(), new app.currency.CurrencyFormatter(loggerProvider.get(),
                                new com.etsy.android.lib.currency.FormatterOverrides()), localeProviderProvider.get(), app.currency.CurrencyProvider.getInstance()));
                        activity.setShippingLabelFormatter(new app.shipping.editor.ShippingLabelFormatter(activity.getEtsyMoneyFactory()));
                        activity.setShopCurrency(shopCurrency);
                        // the form's store: a fresh state, reduced by the form's reducers
                        activity.setStore((redux.api.Store<app.factory.presenter.SoeState>) new CustomOrderListingStoreFactory(new ProvidersModule(),
                                () -> new app.factory.presenter.CustomOrderListingReducer(new app.customorder.listing.ListingEditReducer(shopCurrency, shopInfoCacheProvider.get()),
                                        new app.customorder.listing.ListingValidationReducer(), new app.factory.presenter.LoggingReducer(loggerProvider.get()),
                                        new app.customorder.listing.ListingStateReducer())).get());
                        activity.setFileSupport(new ImageUrlChecker());
                        activity.setSchedulers(schedulerProvider.get());
                        activity.setImagesRepository(new app.customorder.listing.ListingImageRepository(context));
                        // listingEditRepository() builds a new repository over the v3 ListingApi
                        // for this activity alone.
                        activity.setListingRepository(listingEditRepository());
                        // Shipping templates come from the v2 API.
                        activity.setShippingRepository(new app.main.code.seller.ui.convos.customorder.ShippingRepository(
                                v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(app.customorder.listing.ShippingTemplateApi.class)));
                        activity.setShopInfoCache(shopInfoCacheProvider.get());
                        activity.setLogCat(loggerProvider.get());
                    }
                    if (target instanceof SOENotificationSettingsFragment) {
                        Context context = contextProvider.get();
                        // A lambda provider: each get() creates a new NotificationSettingsApi
                        // proxy on the v2 Retrofit. It is handed to the channel manager's provider
                        // and called once more for the settings manager below.
                        Provider<NotificationSettingsApi> settingsApi = () -> v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(NotificationSettingsApi.class);
                        // Built once per injection and cast. The same channelManager goes to the
                        // settings manager and to the presenter, so both act on one object.
                        // ImageUrlChecker::new serves as a provider of new checkers.
                        NotificationChannelManager channelManager = (NotificationChannelManager) new FenteVanProvider(appModule, loggerProvider, elkLogWriterProvider, graphiteProvider,
                                (Provider) new NotificationManagerProvider(appModule, contextProvider), schedulerProvider, settingsApi, installInfoProvider, ImageUrlChecker::new, contextProvider).get();
                        ((SOENotificationSettingsFragment) target).presenter = new SOENotificationSettingsPresenter(new NotificationPreferences(context),
                                shopPreferenceStore(), SOEUserBadgeCountManager.INSTANCE,
                                new NotificationSettingsManagerImpl(channelManager, settingsApi.get(), installInfoProvider.get()), channelManager, graphiteProvider.get(), schedulerProvider.get());
                    }
                    if (target instanceof com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment) {
                        com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment fragment = (com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment) target;
                        // One eligibility object, shared by the network model converter, the stats
                        // item factory and the fragment itself. The lambdas capture it, so every
                        // ConverterDependencies and StatsItemFactory built for this fragment uses
                        // the same instance.
                        TelleroEligibility eligibility = new TelleroEligibility(configMapProvider.get());
                        fragment.viewModelFactory = viewModelFactory(com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroViewModel.class, new app.tellero.adapter.TelleroViewModelFactory(
                                () -> new ConverterDependencies(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(TelleroApi.class), shopInfoCacheProvider.get(),
                                        new TelleroNetworkModelConverter(configMapProvider.get(), eligibility), eligibility),
                                () -> new StatsItemFactory(eligibility), schedulerProvider, loggerProvider, () -> new p.h.a.d.j1.prefs.PreferencesProvider(contextProvider.get())));
                        // The fragment receives the same scheduler provider the view model factory
                        // uses.
                        fragment.rxSchedulers = schedulerProvider.get();
                        fragment.eligibility = eligibility;
                    }
                    if (target instanceof TelleroListingsFragment) {
                        TelleroListingsFragment fragment = (TelleroListingsFragment) target;
                        // Same recipe as the Tellero home branch with its own eligibility object,
                        // which this fragment does not receive as a field.
                        TelleroEligibility eligibility = new TelleroEligibility(configMapProvider.get());
                        fragment.viewModelFactory = viewModelFactory(TelleroListingsViewModel.class, new TelleroListingsViewModelProvider(
                                () -> new ConverterDependencies(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(TelleroApi.class), shopInfoCacheProvider.get(),
                                        new TelleroNetworkModelConverter(configMapProvider.get(), eligibility), eligibility),
                                () -> new StatsItemFactory(eligibility), schedulerProvider, loggerProvider));
                        fragment.rxSchedulers = schedulerProvider.get();
                    }
                    if (target instanceof FenteVanFragment) {
                        FenteVanFragment fragment = (FenteVanFragment) target;
                        // Keyed by app.factory.usecase.BuyerPromiseViewModel, a different class
                        // from the app.listing.edit.fields.BuyerPromiseViewModel the
                        // IMEditListingFragment branch uses. Each ShopStatusProviderImpl gets a
                        // new shopRepository().
                        fragment.viewModelFactory = viewModelFactory(app.factory.usecase.BuyerPromiseViewModel.class, new SyncUseCaseFactory(
                                () -> new ShopStatusProviderImpl(shopRepository()), configMapProvider, schedulerProvider, loggerProvider));
                        fragment.analyticsTracker = graphiteProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.fentevan.edit.EditListingFragment) {
                        com.etsy.android.soe.ui.fentevan.edit.EditListingFragment fragment = (com.etsy.android.soe.ui.fentevan.edit.EditListingFragment) target;
                        Retrofit v3Retrofit = v3MoshiRetrofitProvider.get().getV3moshiRetrofit();
                        fragment.listingHelper = new ImageUrlChecker();
                        fragment.schedulers = schedulerProvider.get();
                        fragment.shopInfoCache = new app.tiers.di.CreditCountRepository(v3Retrofit.create(app.tiers.di.CreditCountEndpoint.class), shopInfoCacheProvider.get());
                        // optionsHelper is set before renewalFee below, which is created through
                        // it. The fee reads ACTIVATION_COST and its currency from the config map
                        // once, at injection; a later config update does not change it until the
                        // fragment is injected again.
                        fragment.optionsHelper = new app.currency.MoneyFactory(loggerProvider.get(), new app.currency.CurrencyFormatter(loggerProvider.get(),
                                new com.etsy.android.lib.currency.FormatterOverrides()), localeProviderProvider.get(), app.currency.CurrencyProvider.getInstance());
                        // This ListingApi is app.listing.edit.fields.ListingApi, not the
                        // app.customorder.listing one behind listingEditRepository().
                        fragment.listingEndpoint = v3Retrofit.create(app.listing.edit.fields.ListingApi.class);
                        // the fee of a (re)publish, as the manage panel states it: the configured activation cost
                        fragment.renewalFee = fragment.optionsHelper.create(configMapProvider.get().getValue(app.config.ConfigKeys2.ACTIVATION_COST),
                                configMapProvider.get().getValue(app.config.ConfigKeys2.ACTIVATION_COST_CURRENCY));
                        // Shipping for the edit form comes from the v2 ShippingApi.
                        fragment.shippingRepository = new app.listing.edit.sections.ShippingApiHolder(
                                v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(app.listing.edit.sections.ShippingApi.class));
                    }
                    if (target instanceof com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment) {
                        ((com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment) target).eventTracker = graphiteProvider.get();
                    }
                    // Builds its own MoneyFactory with the edit form's recipe and reads the
                    // activation cost from config at injection time; the price is not recomputed
                    // afterwards.
                    if (target instanceof com.etsy.android.soe.ui.fentevan.edit.RenewalManagementFragment) {
                        // the automatic renewal's fee, the editor's renewal fee: the configured activation cost
                        ((com.etsy.android.soe.ui.fentevan.edit.RenewalManagementFragment) target).price = new app.currency.MoneyFactory(loggerProvider.get(),
                                new app.currency.CurrencyFormatter(loggerProvider.get(), new com.etsy.android.lib.currency.FormatterOverrides()), localeProviderProvider.get(),
                                app.currency.CurrencyProvider.getInstance()).create(configMapProvider.get().getValue(app.config.ConfigKeys2.ACTIVATION_COST),
                                configMapProvider.get().getValue(app.config.ConfigKeys2.ACTIVATION_COST_CURRENCY));
                    }
                    if (target instanceof com.etsy.android.soe.ui.fentevan.shipping.ShippingProfilesFragment) {
                        com.etsy.android.soe.ui.fentevan.shipping.ShippingProfilesFragment fragment = (com.etsy.android.soe.ui.fentevan.shipping.ShippingProfilesFragment) target;
                        // A new MoneyFactory and label formatter per injection, built with the
                        // same recipe as CustomOrderListingActivity's but not shared with it.
                        fragment.labelFormatter = new app.shipping.editor.ShippingLabelFormatter(new app.currency.MoneyFactory(loggerProvider.get(), new app.currency.CurrencyFormatter(loggerProvider.get(),
                                new com.etsy.android.lib.currency.FormatterOverrides()), localeProviderProvider.get(), app.currency.CurrencyProvider.getInstance()));
                        // The lambda builds a whole new view model each time it runs. Each one
                        // gets a fresh ShopStatusProviderImpl and a template repository that reads
                        // templates from v2 and deletes profiles through v3.
                        fragment.viewModelFactory = viewModelFactory(app.shipping.editor.ShippingProfilesViewModel.class, () -> new app.shipping.editor.ShippingProfilesViewModel(
                                new ShopStatusProviderImpl(shopRepository()), configMapProvider.get(), schedulerProvider.get(), new app.shipping.editor.ShippingTemplateRepository(
                                        v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(app.shipping.editor.ShippingTemplatesApi.class),
                                        v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shipping.editor.ShippingProfileDeleteApi.class), sessionProvider.get()),
                                contextProvider.get()));
                    }
                    // The view model provider chain starts from a new PartnersHolder and the
                    // cached v3 Retrofit provider.
                    if (target instanceof com.etsy.android.soe.ui.fentevan.edit.PartnersEditListingFragment) {
                        ((com.etsy.android.soe.ui.fentevan.edit.PartnersEditListingFragment) target).viewModelFactory = viewModelFactory(app.listing.edit.fields.ListingFormViewModel.class,
                                new app.listing.edit.fields.EditListingRepositoryFactory(schedulerProvider, new app.listing.edit.fields.ListingServiceFactory(
                                        new app.listing.edit.fields.EndpointServiceFactory(new app.listing.edit.fields.PartnersHolder(), v3MoshiRetrofitProvider))));
                    }
                    if (target instanceof com.etsy.android.soe.ui.fentevan.partners.ShopPartnerFragment) {
                        com.etsy.android.soe.ui.fentevan.partners.ShopPartnerFragment fragment = (com.etsy.android.soe.ui.fentevan.partners.ShopPartnerFragment) target;
                        // Same service chain as the PartnersEditListingFragment branch, but
                        // separate instances over another new PartnersHolder.
                        fragment.viewModelFactory = viewModelFactory(app.listing.partners.PartnerViewModel.class, new app.listing.partners.ShopPartnerPresenterFactory(new app.listing.edit.fields.ListingServiceFactory(
                                new app.listing.edit.fields.EndpointServiceFactory(new app.listing.edit.fields.PartnersHolder(), v3MoshiRetrofitProvider)), schedulerProvider));
                        // Geoname suggestions use a new v3 GeonamesApi proxy.
                        fragment.geonameRepository = new app.listing.partners.GeonameSuggestRepository(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.listing.partners.GeonamesApi.class));
                    }
                    if (target instanceof com.etsy.android.soe.ui.fentevan.shipping.EditShippingTemplateFragment) {
                        com.etsy.android.soe.ui.fentevan.shipping.EditShippingTemplateFragment fragment = (com.etsy.android.soe.ui.fentevan.shipping.EditShippingTemplateFragment) target;
                        fragment.shippingTimesHelper = new app.shipping.editor.ShippingLabelFormatter(new app.currency.MoneyFactory(loggerProvider.get(), new app.currency.CurrencyFormatter(loggerProvider.get(),
                                new com.etsy.android.lib.currency.FormatterOverrides()), localeProviderProvider.get(), app.currency.CurrencyProvider.getInstance()));
                        // The static CurrencyProvider instance; the label formatter above also
                        // read it when its MoneyFactory was built.
                        fragment.currencyProvider = app.currency.CurrencyProvider.getInstance();
                        fragment.contextHolder = new p.h.a.d.j1.prefs.PreferencesProvider(contextProvider.get());
                        // The template factory is built inside a lambda, so each view model gets
                        // its own ShippingTemplateFactory with a new v3 ShippingProfileApi proxy.
                        fragment.viewModelFactory = viewModelFactory(app.shipping.editor.EditShippingTemplateViewModel.class, new app.shipping.editor.EditShippingTemplateViewModelProvider(schedulerProvider,
                                () -> new app.shipping.editor.ShippingTemplateFactory(configMapProvider.get(), sessionProvider.get(), graphiteProvider.get(), contextProvider.get(),
                                        v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shipping.editor.ShippingProfileApi.class))));
                    }
                    // The presenter wraps the application object itself, taken from
                    // applicationProvider.
                    if (target instanceof com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationsFragment) {
                        ((com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationsFragment) target).presenter =
                                new fentevan.inventory.pqs.variation.view.InventoryPQSVariationsPresenter(new app.listing.linkphoto.AppHolder(applicationProvider.get()));
                    }
                    // A separate TaxonomyPropertiesRepository from the onboarding branch's, built
                    // from the same inputs. The presenter and the repository share the cached
                    // scheduler provider.
                    if (target instanceof com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsV2Fragment) {
                        ((com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsV2Fragment) target).presenter =
                                new app.listing.variations.options.VariationOptionsPresenter(new TaxonomyPropertiesRepository(InventoryLoader.getInstance(), sessionProvider.get(),
                                        schedulerProvider.get(), v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(TaxonomyPropertiesApi.class), configMapProvider.get(),
                                        graphiteProvider.get()), schedulerProvider.get());
                    }
                    if (target instanceof com.etsy.android.soe.ui.fentevan.filters.FilterFragment) {
                        com.etsy.android.soe.ui.fentevan.filters.FilterFragment fragment = (com.etsy.android.soe.ui.fentevan.filters.FilterFragment) target;
                        fragment.schedulers = schedulerProvider.get();
                        // Sections come from both the v2 ShopSectionsApi and the v3
                        // ListingSectionsV3Api, with the application object from
                        // applicationProvider.
                        fragment.sectionsRepository = new app.listing.filter.ShopSectionsDependencies(applicationProvider.get(),
                                v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(app.listing.filter.ShopSectionsApi.class),
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.listing.filter.ListingSectionsV3Api.class), configMapProvider.get());
                    }
                    // Tested against the base type, so any subclass of BaseBulkEditFragment that
                    // reaches this injector takes this branch.
                    if (target instanceof com.etsy.android.soe.ui.fentevan.bulkedit.BaseBulkEditFragment) {
                        com.etsy.android.soe.ui.fentevan.bulkedit.BaseBulkEditFragment fragment = (com.etsy.android.soe.ui.fentevan.bulkedit.BaseBulkEditFragment) target;
                        fragment.schedulers = schedulerProvider.get();
                        fragment.specs = new app.bulkedit.BulkEditRepository(
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.bulkedit.BulkEditEndpoint.class));
                    }
                    if (target instanceof com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment) {
                        com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment fragment = (com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment) target;
                        // Keyed by app.listing.edit.fields.BuyerPromiseViewModel. Every provider
                        // call builds a ShopStatusProviderImpl over a new shopRepository().
                        fragment.viewModelFactory = viewModelFactory(app.listing.edit.fields.BuyerPromiseViewModel.class, new app.listing.edit.fields.DependencyProvider(
                                () -> new ShopStatusProviderImpl(shopRepository()), configMapProvider, loggerProvider));
                        // A new AttributeFeatureFlags per injection.
                        fragment.attributesPrefillChecker = new app.listing.attributes.taxonomy.util.AttributeFeatureFlags();
                    }
                    if (target instanceof ShopEditTextFragment) {
                        ShopEditTextFragment fragment = (ShopEditTextFragment) target;
                        // One v3 Retrofit for the four repositories below, each over its own
                        // endpoint proxy.
                        Retrofit v3Retrofit = v3MoshiRetrofitProvider.get().getV3moshiRetrofit();
                        fragment.mAboutStoryService = new ShopStoryRepository(v3Retrofit.create(ShopStoryEndpoint.class));
                        fragment.mPolicyService = new ShopPolicyRepository(v3Retrofit.create(ShopPolicyEndpoint.class));
                        fragment.mShopFieldService = new ShopDataRepository(v3Retrofit.create(ShopDataEndpoint.class));
                        fragment.mVacationService = new ShopVacationRepository(v3Retrofit.create(ShopVacationEndpoint.class));
                        fragment.mSchedulers = schedulerProvider.get();
                    }
                    if (target instanceof ShopEditAboutPhotoFragment) {
                        ShopEditAboutPhotoFragment fragment = (ShopEditAboutPhotoFragment) target;
                        // The shop cache is set directly. The view model factory below builds
                        // AboutPhotoRepository in a lambda, so each view model gets a new one.
                        fragment.shop = shopInfoCacheProvider.get();
                        fragment.viewModelFactory = viewModelFactory(ShopAboutViewModel.class, new ShopAboutViewModelProvider(contextProvider, schedulerProvider,
                                () -> new AboutPhotoRepository(configMapProvider.get(), sessionProvider.get(), graphiteProvider.get(),
                                        v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(AboutPhotoEndpoint.class))));
                    }
                    // The video repository is built inside the lambda, one per view model.
                    if (target instanceof ShopEditAboutVideoFragment) {
                        ((ShopEditAboutVideoFragment) target).viewModelFactory = viewModelFactory(ShopAboutVideoViewModel.class, new ShopAboutVideoViewModelProvider(schedulerProvider,
                                () -> new AboutVideoRepository(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(AboutVideoEndpoint.class))));
                    }
                    if (target instanceof com.etsy.android.soe.sync.ShopAboutVideoUploadService) {
                        com.etsy.android.soe.sync.ShopAboutVideoUploadService service = (com.etsy.android.soe.sync.ShopAboutVideoUploadService) target;
                        // One v3 Retrofit for both the about-video repository and the video auth
                        // service.
                        Retrofit v3Retrofit = v3MoshiRetrofitProvider.get().getV3moshiRetrofit();
                        // A service, not a screen: it is listed in INJECTED_SERVICES, and only
                        // this branch sets its fields.
                        service.specs = new AboutVideoRepository(v3Retrofit.create(AboutVideoEndpoint.class));
                        service.shopIdHolder = shopInfoCacheProvider.get();
                        service.endpoint = new app.sync.ShopVideoAuthService(v3Retrofit.create(app.sync.ShopVideoAuthApi.class));
                        service.eventTracker = graphiteProvider.get();
                        service.configStore = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment) {
                        com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment fragment = (com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment) target;
                        fragment.memberApi = new app.shop.about.ShopAboutMemberRepository(
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shop.about.ShopAboutMemberEndpoint.class));
                        fragment.shopSpecs = shopInfoCacheProvider.get();
                        fragment.schedulers = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment) {
                        com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment fragment = (com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment) target;
                        // Links go through v3, with the cached session, config map and graphite
                        // client.
                        fragment.linkService = new app.shop.about.ShopEditLinksRepository(sessionProvider.get(), configMapProvider.get(),
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shop.about.ShopAboutLinksEndpoint.class), graphiteProvider.get());
                        fragment.schedulers = schedulerProvider.get();
                    }
                    if (target instanceof ShopRearrangeFragment) {
                        ShopRearrangeFragment fragment = (ShopRearrangeFragment) target;
                        fragment.schedulers = schedulerProvider.get();
                        fragment.shopInfo = shopInfoCacheProvider.get();
                        // The rearrange endpoint and the listings view endpoint feed two separate
                        // repositories: this field, and the one the view model factory builds per
                        // view model.
                        fragment.repository = new ShopListingsRearrangeRepository(
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(ShopListingsRearrangeEndpoint.class));
                        fragment.viewModelFactory = viewModelFactory(ShopListingsViewModel.class, new ShopListingsViewModelProvider(
                                () -> new ShopListingsRepository(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(ShopListingsViewEndpoint.class)),
                                schedulerProvider, shopInfoCacheProvider));
                    }
                    if (target instanceof ShopEditCoverPhotoFragment) {
                        ShopEditCoverPhotoFragment fragment = (ShopEditCoverPhotoFragment) target;
                        // get() runs once per injection and its result is cast to
                        // ImagePickerHelper.
                        fragment.cameraHelper = (ImagePickerHelper) new ContextBoundFactory(new ShippingUtils(), contextProvider).get();
                        // A fresh tierRepository() with its own BehaviorSubject.
                        fragment.tiersRepository = tierRepository();
                        fragment.rxSchedulers = schedulerProvider.get();
                        // The lambda builds a new CoverPhotoViewModel and repository each time the
                        // factory creates a view model.
                        fragment.viewModelFactory = viewModelFactory(CoverPhotoViewModel.class, () -> new CoverPhotoViewModel(schedulerProvider.get(),
                                new CoverPhotoRepository(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(CoverPhotoRequestEndpoint.class))));
                    }
                    // Same recipe as the cover photo view model, over the icon endpoint.
                    if (target instanceof com.etsy.android.soe.ui.shopedit.image.ShopEditIconFragment) {
                        ((com.etsy.android.soe.ui.shopedit.image.ShopEditIconFragment) target).viewModelFactory = viewModelFactory(app.shopedit.coverphoto.IconViewModel.class,
                                () -> new app.shopedit.coverphoto.IconViewModel(schedulerProvider.get(), new app.shopedit.coverphoto.IconRepository(
                                        v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shopedit.coverphoto.IconRequestEndpoint.class))));
                    }
                    if (target instanceof com.etsy.android.soe.ui.orders.OrderListFragment) {
                        com.etsy.android.soe.ui.orders.OrderListFragment fragment = (com.etsy.android.soe.ui.orders.OrderListFragment) target;
                        fragment.shopSpecs = shopInfoCacheProvider.get();
                        // Orders come from the v3 OrdersEndpoint through a chain of provider
                        // factories; nothing is fetched until the factory builds a view model.
                        fragment.viewModelFactory = viewModelFactory(app.order.notes.OrdersViewModel.class, new app.order.notes.OrderDetailsRepositoryFactory(schedulerProvider,
                                (Provider) new app.order.notes.OrderSyncRepositoryFactory((Provider) new app.order.notes.OrdersEndpointProvider(new app.order.notes.OrdersEndpointModule(), v3MoshiRetrofitProvider))));
                    }
                    // orderNotesViewModelFactory() builds a new factory, with new endpoint
                    // modules, for each injection.
                    if (target instanceof com.etsy.android.soe.ui.orders.OrderDetailsFragment) {
                        ((com.etsy.android.soe.ui.orders.OrderDetailsFragment) target).viewModelFactory = viewModelFactory(app.order.notes.OrderNotesViewModel.class, orderNotesViewModelFactory());
                    }
                    if (target instanceof com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment) {
                        com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment fragment = (com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment) target;
                        // The v2 Retrofit serves the shipping notification API; the carrier store
                        // also reads v2.
                        Retrofit v2Retrofit = v2MoshiRetrofitProvider.get().getV2moshiRetrofit();
                        fragment.carrierStore = shippingCarrierStore();
                        fragment.shippingNotificationDependencies = new app.refund.shipping.ShippingNotificationDependencies(configMapProvider.get(), sessionProvider.get(),
                                graphiteProvider.get(), v2Retrofit.create(app.refund.shipping.ShippingNotificationApi.class));
                        fragment.schedulers = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.orders.refund.RefundFragment) {
                        com.etsy.android.soe.ui.orders.refund.RefundFragment fragment = (com.etsy.android.soe.ui.orders.refund.RefundFragment) target;
                        fragment.mPaymentManager = shopInfoCacheProvider.get();
                        // A refund repository over the v3 RefundApi, with the cached session and
                        // graphite client and the config map.
                        fragment.refundRepository = new app.refund.ui.RefundDependencies(graphiteProvider.get(), configMapProvider.get(), sessionProvider.get(),
                                v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.refund.ui.RefundApi.class));
                        fragment.scheduler = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment) {
                        // Fetched at injection time and captured by the lambda, so every view
                        // model this factory builds uses that Retrofit without asking the provider
                        // again. The BaseShopHomeFragment branch below repeats the same recipe.
                        Retrofit v3Retrofit = v3MoshiRetrofitProvider.get().getV3moshiRetrofit();
                        ((com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment) target).viewModelFactory = viewModelFactory(app.shopedit.home2.ShopHomeViewModel.class,
                                () -> new app.shopedit.home2.ShopHomeViewModel(schedulerProvider.get(),
                                        new app.shopedit.home2.ShopEditRepository(v3Retrofit.create(app.shopedit.home2.ShopEditRequestEndpoint.class)),
                                        new ShopVacationRepository(v3Retrofit.create(ShopVacationEndpoint.class))));
                    }
                    if (target instanceof com.etsy.android.lib.shophome.vertical.BaseShopHomeFragment) {
                        Retrofit v3Retrofit = v3MoshiRetrofitProvider.get().getV3moshiRetrofit();
                        com.etsy.android.lib.shophome.vertical.BaseShopHomeFragment fragment = (com.etsy.android.lib.shophome.vertical.BaseShopHomeFragment) target;
                        // Besides the view model factory, this fragment also gets the cached
                        // session.
                        fragment.session = sessionProvider.get();
                        fragment.viewModelFactory = viewModelFactory(app.shopedit.home2.ShopHomeViewModel.class,
                                () -> new app.shopedit.home2.ShopHomeViewModel(schedulerProvider.get(),
                                        new app.shopedit.home2.ShopEditRepository(v3Retrofit.create(app.shopedit.home2.ShopEditRequestEndpoint.class)),
                                        new ShopVacationRepository(v3Retrofit.create(ShopVacationEndpoint.class))));
                    }
                    if (target instanceof com.etsy.android.soe.ui.shopedit.policies.ShopEditStructuredPoliciesFragment) {
                        com.etsy.android.soe.ui.shopedit.policies.ShopEditStructuredPoliciesFragment fragment = (com.etsy.android.soe.ui.shopedit.policies.ShopEditStructuredPoliciesFragment) target;
                        // The structured policies screen gets a PoliciesRepository directly; the
                        // section edit branch below builds one per view model instead.
                        fragment.endpoint = new app.shop.edit.PoliciesRepository(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shop.edit.PoliciesApi.class));
                        fragment.shopInfo = shopInfoCacheProvider.get();
                        fragment.schedulerProvider = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.shopedit.policies.StructuredShopSectionEditFragment) {
                        ((com.etsy.android.soe.ui.shopedit.policies.StructuredShopSectionEditFragment) target).viewModelFactory = viewModelFactory(app.shop.edit.PoliciesViewModel.class,
                                () -> new app.shop.edit.PoliciesViewModel(new app.shop.edit.PoliciesRepository(
                                        v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shop.edit.PoliciesApi.class)), schedulerProvider.get()));
                    }
                    if (target instanceof com.etsy.android.soe.ui.shopedit.policies.ShopEditFAQFragment) {
                        com.etsy.android.soe.ui.shopedit.policies.ShopEditFAQFragment fragment = (com.etsy.android.soe.ui.shopedit.policies.ShopEditFAQFragment) target;
                        fragment.faqRepository = new app.shop.edit.FaqsRepository(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shop.edit.FaqsApi.class));
                        fragment.schedulers = schedulerProvider.get();
                    }
                    // The request builder is created inside the lambda, one per view model, over a
                    // new v3 ShopDetailsApi proxy.
                    if (target instanceof ShopEditSellerDetailsFragment) {
                        ((ShopEditSellerDetailsFragment) target).viewModelFactory = viewModelFactory(SellerDetailsViewModel.class, new SellerDetailsViewModelProvider(schedulerProvider,
                                () -> new ShopEditRequestBuilder(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(ShopDetailsApi.class))));
                    }
                    // promote: shop shares (list, post, preview) and the social content creator's landing
                    if (target instanceof com.etsy.android.soe.ui.shopshare.ShopShareFragment) {
                        com.etsy.android.soe.ui.shopshare.ShopShareFragment fragment = (com.etsy.android.soe.ui.shopshare.ShopShareFragment) target;
                        // The share list, new post and preview branches each wrap their own v3
                        // endpoint in a service and add the cached scheduler provider.
                        fragment.shopShareApi = new app.shop.shares.ShopSharesService(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shop.shares.ShopSharesEndpoint.class));
                        fragment.scheduler = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.shopshare.post.PostFragment) {
                        com.etsy.android.soe.ui.shopshare.post.PostFragment fragment = (com.etsy.android.soe.ui.shopshare.post.PostFragment) target;
                        fragment.postService = new app.shop.shares.create.CreateShareService(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shop.shares.create.CreateShareEndpoint.class));
                        fragment.scheduler = schedulerProvider.get();
                    }
                    if (target instanceof com.etsy.android.soe.ui.shopshare.preview.PreviewFragment) {
                        com.etsy.android.soe.ui.shopshare.preview.PreviewFragment fragment = (com.etsy.android.soe.ui.shopshare.preview.PreviewFragment) target;
                        fragment.specs = new app.shop.shares.manage.ShareManageService(v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shop.shares.manage.ShareDetailEndpoint.class));
                        fragment.schedulers = schedulerProvider.get();
                    }
                    // The presenter is an OnboardingAnimator over the shop cache.
                    if (target instanceof com.etsy.android.soe.ui.socialcontentcreator.contentcreator.SocialContentCreatorFragment) {
                        ((com.etsy.android.soe.ui.socialcontentcreator.contentcreator.SocialContentCreatorFragment) target).presenter =
                                new app.socialcontent.hero.OnboardingAnimator(shopInfoCacheProvider.get());
                    }
                }
            };
        }
    }

    /**
     * The caller sets these fields directly before constructing AppComponent. The constructor
     * copies thirteen module fields, and initialize reads application, which must not be null.
     */
    public static final class Builder {
        public SOEApplication application;
        public AndroidModule androidModule;
        public MetricsHelper elkModule;
        /**
         * Becomes AppComponent.appModule, passed to the work manager, API repository and
         * notification providers.
         */
        public AppModule appServicesModule;
        public AppContextModule appContextModule;
        public StubHolder httpModule;
        public BaseModule baseModule;
        public NotificationModule notificationModule;
        public NotificationStateModule notificationStateModule;
        public ImageModule imageModule;
        public NetworkModule networkModule;
        public AppConfigModule appConfigModule;
        public MediaModule mediaModule;
        public DataModule dataModule;
        public FollowModule followModule;
        public SaveLocaleModule saveLocaleModule;
        public RegionModule regionModule;
        public VeldeVexModule veldeVexModule;
        public ConfigModule configModule;
        public LoggerModule loggerModule;
        public SellerModule sellerModule;
        public CountsModule countsModule;
        public CoreModule coreModule;
        public ConstantsModule constantsModule;
        public EligibilityMatrixModule eligibilityMatrixModule;
        public ListingEditModule listingEditModule;
        public TrackingModule trackingModule;
        public InboxModule inboxModule;
        public AppStorageModule appStorageModule;
        public ShopSettingsModule shopSettingsModule;
        public UtilsModule utilsModule;
        public SystemTimeModule systemTimeModule;
        public AnalyticsModule analyticsModule;

        /**
         * Performs no set-up: every field starts null until the caller assigns it.
         */
        public Builder(Object unused) {
        }
    }

    /**
     * Injector of one ElkLogUploadWorker: sets the fields its upload needs.
     */
    public final class ElkLogUploadWorkerSubcomponentBuilder extends ElkLogUploadWorkerBase {
        /**
         * Holds the worker given to seedInstance; build() only checks that it is set.
         */
        public ElkLogUploadWorker seedInstance;

        @Override
        public void seedInstance(ElkLogUploadWorker instance) {
            // A null worker throws NullPointerException here. Calling this again replaces the
            // earlier worker.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ElkLogUploadWorker> build() {
            // Calling build() before seedInstance throws IllegalStateException naming the worker
            // class.
            if (seedInstance == null) {
                throw new IllegalStateException(ElkLogUploadWorker.class.getCanonicalName() + " must be set");
            }
            // The injector sets the fields of whatever worker is passed to inject, not necessarily
            // the seeded one.
            return new AndroidInjector<ElkLogUploadWorker>() {
                @Override
                public void inject(ElkLogUploadWorker instance) {
                    // Providers are read at inject time: the shared logger and network monitor,
                    // the current config map, a DAO from the one ELK database and a new UploadApi
                    // proxy.
                    instance.logger = loggerProvider.get();
                    instance.configMap = configMapProvider.get();
                    instance.logDao = elkLogDaoProvider.get();
                    instance.uploadApi = uploadApiProvider.get();
                    instance.networkMonitor = networkMonitorProvider.get();
                }
            };
        }
    }

    /**
     * Injector of one AnalyticsUploadWorker.
     */
    public final class AnalyticsUploadWorkerSubcomponentBuilder extends AnalyticsUploadWorkerBase {
        public AnalyticsUploadWorker seedInstance;

        @Override
        public void seedInstance(AnalyticsUploadWorker instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AnalyticsUploadWorker> build() {
            // Same seeding rule as the ELK worker builder: build() fails until seedInstance has
            // stored a non-null worker.
            if (seedInstance == null) {
                throw new IllegalStateException(AnalyticsUploadWorker.class.getCanonicalName() + " must be set");
            }
            return new AndroidInjector<AnalyticsUploadWorker>() {
                @Override
                public void inject(AnalyticsUploadWorker instance) {
                    instance.logger = loggerProvider.get();
                    instance.configMap = configMapProvider.get();
                    instance.networkMonitor = networkMonitorProvider.get();
                    // A new BeaconApi proxy on the v2 Retrofit for each injection.
                    instance.beaconApi = v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(BeaconApi.class);
                }
            };
        }
    }

    /**
     * Injector of one EtsyPostWorker.
     */
    public final class PostWorkerSubcomponentBuilder extends PostWorkerBase {
        public EtsyPostWorker seedInstance;

        @Override
        public void seedInstance(EtsyPostWorker instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<EtsyPostWorker> build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EtsyPostWorker.class.getCanonicalName() + " must be set");
            }
            return new AndroidInjector<EtsyPostWorker>() {
                @Override
                public void inject(EtsyPostWorker instance) {
                    // Same seeding rule; this worker gets only the logger and the shared network
                    // monitor.
                    instance.logger = loggerProvider.get();
                    instance.networkMonitor = networkMonitorProvider.get();
                }
            };
        }
    }

    /**
     * The subcomponent factories that the providers of this package hand out, one class per
     * binding, under the names those providers use. Each is an AndroidInjector.Factory: create()
     * takes the instance and returns its members injector.
     */
    public static class InjectorFactory implements AndroidInjector.Factory<Object> {
        @Override
        public AndroidInjector<Object> create(Object instance) {
            // Rejects a null instance with NullPointerException. Otherwise it returns an injector
            // whose inject sets nothing, for any target.
            Preconditions.checkNotNull(instance);
            return new AndroidInjector<Object>() {
                @Override
                public void inject(Object target) {
                    // The classes bound through these factories declare no @Inject member: they
                    // read what they use through the application, so there is nothing to set.
                }
            };
        }
    }

    /**
     * This class, like every InjectorFactory subclass below, adds only a constructor and inherits
     * create(), so its injectors set no field. As an inner class it can only be created through an
     * AppComponent instance, as component.new AddVariationActivitySubcomponentFactory(arg).
     */
    public final class AddVariationActivitySubcomponentFactory extends InjectorFactory {
        public AddVariationActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class AttributesOverviewActivitySubcomponentFactory extends InjectorFactory {
        public AttributesOverviewActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class BasicInfoListingOverviewActivitySubcomponentFactory extends InjectorFactory {
        public BasicInfoListingOverviewActivitySubcomponentFactory(Object unused) {
        }
    }

    /**
     * Holds no state: it is an InjectorFactory whose injectors set nothing.
     */
    public final class BillingRepository extends InjectorFactory {
        public BillingRepository(Object unused) {
        }
    }

    public final class ContextProvider extends InjectorFactory {
        public ContextProvider(Object unused) {
        }
    }

    public final class DashboardBuilder extends InjectorFactory {
        public DashboardBuilder(Object unused) {
        }
    }

    public final class DatabaseProvider extends InjectorFactory {
        public DatabaseProvider(Object unused) {
        }
    }

    public final class DownloadProvider extends InjectorFactory {
        public DownloadProvider(Object unused) {
        }
    }

    public final class FenteVanBuilder extends InjectorFactory {
        public FenteVanBuilder(Object unused) {
        }
    }

    /**
     * Inside AppComponent, the simple name LocaleProvider means this nested class. That is why the
     * locale provider field above spells out app.factories.LocaleProvider.
     */
    public final class LocaleProvider extends InjectorFactory {
        public LocaleProvider(Object unused) {
        }
    }

    public final class MessagesBuilder extends InjectorFactory {
        public MessagesBuilder(Object unused) {
        }
    }

    public final class NotifierProvider extends InjectorFactory {
        public NotifierProvider(Object unused) {
        }
    }

    public final class OnRequestCancelledActivitySubcomponentFactory extends InjectorFactory {
        public OnRequestCancelledActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class OnboardingListingFirstsTipsActivitySubcomponentFactory extends InjectorFactory {
        public OnboardingListingFirstsTipsActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class OnboardingReviewActivitySubcomponentFactory extends InjectorFactory {
        public OnboardingReviewActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class OnboardingWelcomeActivitySubcomponentFactory extends InjectorFactory {
        public OnboardingWelcomeActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class OrderActivitySubcomponentFactory extends InjectorFactory {
        public OrderActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class OrdersBuilder extends InjectorFactory {
        public OrdersBuilder(Object unused) {
        }
    }

    public final class PrefsProvider extends InjectorFactory {
        public PrefsProvider(Object unused) {
        }
    }

    public final class ReceiptActivitySubcomponentFactory extends InjectorFactory {
        public ReceiptActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class ResumeOnboardingActivitySubcomponentFactory extends InjectorFactory {
        public ResumeOnboardingActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class ReviewProvider extends InjectorFactory {
        public ReviewProvider(Object unused) {
        }
    }

    public final class SelectListingActivitySubcomponentFactory extends InjectorFactory {
        public SelectListingActivitySubcomponentFactory(Object unused) {
        }
    }

    /**
     * An InjectorFactory, not an OkHttp interceptor; neither HTTP client built here receives it.
     */
    public final class SessionInterceptor extends InjectorFactory {
        public SessionInterceptor(Object unused) {
        }
    }

    public final class SettingsBuilder extends InjectorFactory {
        public SettingsBuilder(Object unused) {
        }
    }

    public final class ShopActivitySubcomponentFactory extends InjectorFactory {
        public ShopActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class ShopDetails extends InjectorFactory {
        public ShopDetails(Object unused) {
        }
    }

    public final class ShopNotifications extends InjectorFactory {
        public ShopNotifications(Object unused) {
        }
    }

    public final class SignInActivitySubcomponentFactory extends InjectorFactory {
        public SignInActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class SocialShareIntroActivitySubcomponentFactory extends InjectorFactory {
        public SocialShareIntroActivitySubcomponentFactory(Object unused) {
        }
    }

    public final class SyncProvider extends InjectorFactory {
        public SyncProvider(Object unused) {
        }
    }

    public final class TaskRunner extends InjectorFactory {
        public TaskRunner(Object unused) {
        }
    }

    public final class ThemeProvider extends InjectorFactory {
        public ThemeProvider(Object unused) {
        }
    }

    public final class TypeRepository extends InjectorFactory {
        public TypeRepository(Object unused) {
        }
    }

    public final class UploadProvider extends InjectorFactory {
        public UploadProvider(Object unused) {
        }
    }

    public final class VariationRepository extends InjectorFactory {
        public VariationRepository(Object unused) {
        }
    }

    public final class WebActivitySubcomponentFactory extends InjectorFactory {
        public WebActivitySubcomponentFactory(Object unused) {
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class AccountActionActivitySubcomponent {
        /**
         * Created only through an AppComponent instance. The factories inside are inner classes of
         * this one, so creating them needs an instance of this class in turn, as subcomponent.new
         * AccountActionActivitySubcomponentFactory(arg).
         */
        public AccountActionActivitySubcomponent(Object unused) {
        }

        public final class AccountActionActivitySubcomponentFactory extends InjectorFactory {
            public AccountActionActivitySubcomponentFactory(Object unused) {
            }
        }

        public final class AccountSignInActivitySubcomponentFactory extends InjectorFactory {
            public AccountSignInActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * Factories of the activity injectors.
     */
    public final class ActivityComponent {
        /**
         * Groups activity injector factories. Instances of the nested classes need an
         * ActivityComponent, which in turn needs an AppComponent.
         */
        public ActivityComponent(Object unused) {
        }

        /**
         * An InjectorFactory, distinct from the app.network.config.ConfigProvider the HTTP client
         * factory receives; inside ActivityComponent the simple name means this class.
         */
        public final class ConfigProvider extends InjectorFactory {
            public ConfigProvider(Object unused) {
            }
        }

        public final class CreateListingFirstsActivitySubcomponentFactory extends InjectorFactory {
            public CreateListingFirstsActivitySubcomponentFactory(Object unused) {
            }
        }

        public final class FeedActivitySubcomponentFactory extends InjectorFactory {
            public FeedActivitySubcomponentFactory(Object unused) {
            }
        }

        public final class ImageLoaderProvider extends InjectorFactory {
            public ImageLoaderProvider(Object unused) {
            }
        }

        public final class LogProvider extends InjectorFactory {
            public LogProvider(Object unused) {
            }
        }

        public final class ShopStoreProvider extends InjectorFactory {
            public ShopStoreProvider(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class AttributesOverviewActivitySubcomponentImpl {
        public AttributesOverviewActivitySubcomponentImpl(Object unused) {
        }

        public final class CreateListingUnifiedActivitySubcomponentFactory extends InjectorFactory {
            public CreateListingUnifiedActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ConvoComposeActivity2Subcomponent {
        public ConvoComposeActivity2Subcomponent(Object unused) {
        }

        public final class ViewModelFactory extends InjectorFactory {
            public ViewModelFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ConvoComposeActivitySubcomponentImpl {
        public ConvoComposeActivitySubcomponentImpl(Object unused) {
        }

        public final class ConvoFragment extends InjectorFactory {
            public ConvoFragment(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class EditListingActivitySubcomponent {
        public EditListingActivitySubcomponent(Object unused) {
        }

        /**
         * An InjectorFactory named after an activity; it extends no activity and sets no fields.
         */
        public final class EditListingActivity extends InjectorFactory {
            public EditListingActivity(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class EditListingFieldSubcomponent {
        public EditListingFieldSubcomponent(Object unused) {
        }

        public final class EditFieldModule extends InjectorFactory {
            public EditFieldModule(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class FeedPanelessActivitySubcomponentImpl {
        public FeedPanelessActivitySubcomponentImpl(Object unused) {
        }

        public final class ListingSubcomponentFactory extends InjectorFactory {
            public ListingSubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class FilterActivitySubcomponentImpl {
        public FilterActivitySubcomponentImpl(Object unused) {
        }

        public final class FilterActivitySubcomponentFactory extends InjectorFactory {
            public FilterActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ForgotPasswordDialogSubcomponent {
        public ForgotPasswordDialogSubcomponent(Object unused) {
        }

        public final class ForgotPasswordDialogSubcomponentFactory extends InjectorFactory {
            public ForgotPasswordDialogSubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * Factories of the fragment injectors.
     */
    public final class FragmentComponent {
        /**
         * Groups fragment injector factories. None of them appears in the name maps built by
         * injectorFactoriesByName, which hand out only ScreenInjectorFactory.
         */
        public FragmentComponent(Object unused) {
        }

        public final class AboutFragment extends InjectorFactory {
            public AboutFragment(Object unused) {
            }
        }

        public final class BaseOrderDetailsFragmentSubcomponentFactory extends InjectorFactory {
            public BaseOrderDetailsFragmentSubcomponentFactory(Object unused) {
            }
        }

        public final class CartProvider extends InjectorFactory {
            public CartProvider(Object unused) {
            }
        }

        public final class CheckEmailFragmentSubcomponentFactory extends InjectorFactory {
            public CheckEmailFragmentSubcomponentFactory(Object unused) {
            }
        }

        public final class ClockProvider extends InjectorFactory {
            public ClockProvider(Object unused) {
            }
        }

        public final class FeatureFlagProvider extends InjectorFactory {
            public FeatureFlagProvider(Object unused) {
            }
        }

        public final class GiftCardFragment extends InjectorFactory {
            public GiftCardFragment(Object unused) {
            }
        }

        public final class InventoryFragmentSubcomponentFactory extends InjectorFactory {
            public InventoryFragmentSubcomponentFactory(Object unused) {
            }
        }

        public final class ListingCacheProvider extends InjectorFactory {
            public ListingCacheProvider(Object unused) {
            }
        }

        public final class ListingsFragment extends InjectorFactory {
            public ListingsFragment(Object unused) {
            }
        }

        public final class MessageThreadFragmentSubcomponentFactory extends InjectorFactory {
            public MessageThreadFragmentSubcomponentFactory(Object unused) {
            }
        }

        public final class MyShopFragmentSubcomponentFactory extends InjectorFactory {
            public MyShopFragmentSubcomponentFactory(Object unused) {
            }
        }

        public final class OrderActionTrackingFragmentSubcomponentFactory extends InjectorFactory {
            public OrderActionTrackingFragmentSubcomponentFactory(Object unused) {
            }
        }

        public final class OrderCacheProvider extends InjectorFactory {
            public OrderCacheProvider(Object unused) {
            }
        }

        public final class OrderCancelFinishFragmentSubcomponentFactory extends InjectorFactory {
            public OrderCancelFinishFragmentSubcomponentFactory(Object unused) {
            }
        }

        /**
         * An InjectorFactory, not the com.etsy.android.soe.ui.orders.OrderListFragment screen,
         * which is injected by the ScreenInjectorFactory branch that gives it a shop cache and a
         * view model factory.
         */
        public final class OrderListFragment extends InjectorFactory {
            public OrderListFragment(Object unused) {
            }
        }

        public final class ReportFragment extends InjectorFactory {
            public ReportFragment(Object unused) {
            }
        }

        public final class ReviewFragment extends InjectorFactory {
            public ReviewFragment(Object unused) {
            }
        }

        public final class ReviewList extends InjectorFactory {
            public ReviewList(Object unused) {
            }
        }

        public final class RouterProvider extends InjectorFactory {
            public RouterProvider(Object unused) {
            }
        }

        public final class SearchProvider extends InjectorFactory {
            public SearchProvider(Object unused) {
            }
        }

        public final class SettingsFragment extends InjectorFactory {
            public SettingsFragment(Object unused) {
            }
        }

        public final class ShopFragment extends InjectorFactory {
            public ShopFragment(Object unused) {
            }
        }

        public final class TimerProvider extends InjectorFactory {
            public TimerProvider(Object unused) {
            }
        }

        public final class TrackerProvider extends InjectorFactory {
            public TrackerProvider(Object unused) {
            }
        }

        public final class TrackingInfoEditFragmentSubcomponentFactory extends InjectorFactory {
            public TrackingInfoEditFragmentSubcomponentFactory(Object unused) {
            }
        }

        public final class WishlistProvider extends InjectorFactory {
            public WishlistProvider(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class InventoryPQSVariationsActivitySubcomponentFactory {
        public InventoryPQSVariationsActivitySubcomponentFactory(Object unused) {
        }

        public final class PqsVariationsActivitySubcomponentFactory extends InjectorFactory {
            public PqsVariationsActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class LinkPhotosActivitySubcomponent {
        public LinkPhotosActivitySubcomponent(Object unused) {
        }

        public final class LinkPhotosActivitySubcomponentFactory extends InjectorFactory {
            public LinkPhotosActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ListingImageActivitySubcomponentImpl {
        public ListingImageActivitySubcomponentImpl(Object unused) {
        }

        public final class ListingImageActivitySubcomponentFactory extends InjectorFactory {
            public ListingImageActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class OnboardingActivitySubcomponentImpl {
        public OnboardingActivitySubcomponentImpl(Object unused) {
        }

        public final class ShopVideoModule extends InjectorFactory {
            public ShopVideoModule(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class OrderDetailsActivityInjector {
        /**
         * Same shape as the other holders: its nested InjectorFactory subclass inherits the
         * create() that sets nothing.
         */
        public OrderDetailsActivityInjector(Object unused) {
        }

        public final class OrderDetailsModule extends InjectorFactory {
            public OrderDetailsModule(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ProfileSubcomponent {
        public ProfileSubcomponent(Object unused) {
        }

        public final class ProfileModule extends InjectorFactory {
            public ProfileModule(Object unused) {
            }
        }
    }

    /**
     * Factories of the content provider injectors.
     */
    public final class ProviderComponent {
        /**
         * Content provider injector factories; the name maps in this class list no content
         * provider, only activities, fragments and one service.
         */
        public ProviderComponent(Object unused) {
        }

        public final class MediaProvider extends InjectorFactory {
            public MediaProvider(Object unused) {
            }
        }
    }

    /**
     * Factories of the broadcast receiver injectors.
     */
    public final class ReceiverComponent {
        /**
         * Broadcast receiver injector factories; no receiver name appears in the maps built above.
         */
        public ReceiverComponent(Object unused) {
        }

        public final class MessageProvider extends InjectorFactory {
            public MessageProvider(Object unused) {
            }
        }

        public final class ReceiptProvider extends InjectorFactory {
            public ReceiptProvider(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class SOEWebActivityInjector {
        public SOEWebActivityInjector(Object unused) {
        }

        public final class SOEWebModule extends InjectorFactory {
            public SOEWebModule(Object unused) {
            }
        }
    }

    /**
     * Factories of the screen injectors.
     */
    public final class ScreenComponent {
        public ScreenComponent(Object unused) {
        }

        public final class CacheProvider extends InjectorFactory {
            public CacheProvider(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class SearchSubcomponent {
        public SearchSubcomponent(Object unused) {
        }

        public final class SearchModule extends InjectorFactory {
            public SearchModule(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class SelectListingSubcomponentImpl {
        public SelectListingSubcomponentImpl(Object unused) {
        }

        public final class SelectListingFragment extends InjectorFactory {
            public SelectListingFragment(Object unused) {
            }
        }

        public final class SelectListingModule extends InjectorFactory {
            public SelectListingModule(Object unused) {
            }
        }
    }

    /**
     * Factories of the service and screen injectors bound at service level.
     */
    public final class ServiceComponent {
        /**
         * Service-level factories. The one service listed in INJECTED_SERVICES is injected by
         * ScreenInjectorFactory, not by any class here.
         */
        public ServiceComponent(Object unused) {
        }

        public final class ApiClientProvider extends InjectorFactory {
            public ApiClientProvider(Object unused) {
            }
        }

        public final class BillingProvider extends InjectorFactory {
            public BillingProvider(Object unused) {
            }
        }

        public final class InventoryFragment extends InjectorFactory {
            public InventoryFragment(Object unused) {
            }
        }

        public final class ListingImageServiceSubcomponentFactory extends InjectorFactory {
            public ListingImageServiceSubcomponentFactory(Object unused) {
            }
        }

        public final class ListingProvider extends InjectorFactory {
            public ListingProvider(Object unused) {
            }
        }

        public final class MessagingServiceSubcomponentFactory extends InjectorFactory {
            public MessagingServiceSubcomponentFactory(Object unused) {
            }
        }

        /**
         * An InjectorFactory, unrelated to the sessionProvider field that hands out the cached
         * Session.
         */
        public final class SessionProvider extends InjectorFactory {
            public SessionProvider(Object unused) {
            }
        }

        public final class ShippingFragment extends InjectorFactory {
            public ShippingFragment(Object unused) {
            }
        }

        public final class ShopAnnouncementActivitySubcomponentFactory extends InjectorFactory {
            public ShopAnnouncementActivitySubcomponentFactory(Object unused) {
            }
        }

        public final class ShopEditActivitySubcomponentFactory extends InjectorFactory {
            public ShopEditActivitySubcomponentFactory(Object unused) {
            }
        }

        public final class ShopInventoryActivitySubcomponentFactory extends InjectorFactory {
            public ShopInventoryActivitySubcomponentFactory(Object unused) {
            }
        }

        public final class ShopOccasionSettingsActivitySubcomponentFactory extends InjectorFactory {
            public ShopOccasionSettingsActivitySubcomponentFactory(Object unused) {
            }
        }

        public final class ShopProvider extends InjectorFactory {
            public ShopProvider(Object unused) {
            }
        }

        public final class ShopRearrangeActivitySubcomponentFactory extends InjectorFactory {
            public ShopRearrangeActivitySubcomponentFactory(Object unused) {
            }
        }

        public final class StatsFragment extends InjectorFactory {
            public StatsFragment(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShopEditFieldActivityInjector {
        public ShopEditFieldActivityInjector(Object unused) {
        }

        public final class OrderSearchActivitySubcomponentFactory extends InjectorFactory {
            public OrderSearchActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShopManagerSubcomponent {
        public ShopManagerSubcomponent(Object unused) {
        }

        public final class ShopManagerModule extends InjectorFactory {
            public ShopManagerModule(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShopRearrangeComponent {
        public ShopRearrangeComponent(Object unused) {
        }

        public final class ShopRearrangeSubcomponentFactory extends InjectorFactory {
            public ShopRearrangeSubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShopShareActivityInjector {
        public ShopShareActivityInjector(Object unused) {
        }

        public final class CreateInListingActivitySubcomponentFactory extends InjectorFactory {
            public CreateInListingActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShopStatsComponent {
        public ShopStatsComponent(Object unused) {
        }

        public final class ShopStatsActivitySubcomponentFactory extends InjectorFactory {
            public ShopStatsActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class SignInActivitySubcomponent {
        public SignInActivitySubcomponent(Object unused) {
        }

        public final class ConnectAccountActivitySubcomponentFactory extends InjectorFactory {
            public ConnectAccountActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class SocialContentCreatorActivitySubcomponentImpl {
        public SocialContentCreatorActivitySubcomponentImpl(Object unused) {
        }

        public final class SocialContentCreatorActivitySubcomponentFactory extends InjectorFactory {
            public SocialContentCreatorActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class SocialShareActivitySubcomponentImpl {
        public SocialShareActivitySubcomponentImpl(Object unused) {
        }

        public final class SocialShareActivitySubcomponentFactory extends InjectorFactory {
            public SocialShareActivitySubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * Factories of the view model injectors.
     */
    public final class ViewModelComponent {
        /**
         * View model injector factories. The view models in this class are built by the lambdas
         * and provider chains passed to viewModelFactory, not injected through here.
         */
        public ViewModelComponent(Object unused) {
        }

        public final class AnalyticsProvider extends InjectorFactory {
            public AnalyticsProvider(Object unused) {
            }
        }
    }

    /**
     * Factories of the worker injectors.
     */
    public final class WorkerComponent {
        /**
         * Worker injector factories. The three workers that receive fields get them from the
         * subcomponent builders above.
         */
        public WorkerComponent(Object unused) {
        }

        /**
         * An InjectorFactory, distinct from app.currency.CurrencyProvider, whose getInstance() the
         * money factories above read.
         */
        public final class CurrencyProvider extends InjectorFactory {
            public CurrencyProvider(Object unused) {
            }
        }
    }
}
