package app.injection;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.WorkManager;

import com.etsy.android.lib.core.posts.EtsyPostWorker;
import com.etsy.android.lib.push.registration.PushRegistration;
import com.etsy.android.lib.logger.analytics.AnalyticsUploadWorker;
import com.etsy.android.lib.logger.elk.uploading.ElkLogUploadWorker;
import com.etsy.android.lib.requests.SaveLocaleModule;
import com.etsy.android.soe.SOEApplication;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.analytics.di.AnalyticsUploadWorkerBase;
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
import app.di.network.AppModule;
import app.di.network.ApiServiceProvider;
import app.di.network.ClientRetrofitFactory;
import app.di.network.MoshiConverterFactoryProvider;
import app.di.network.StubHolder;
import app.di.network.WorkManagerProvider;
import app.elk.ElkLogDao;
import app.elk.ElkLogDependencies;
import app.elk.ElkLogUploadWorkerBase;
import app.elk.LogWriter;
import app.etsy.di.ForegroundBackgroundEventListener;
import app.etsy.di.Session;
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
import app.listing.edit.fields.ListingApi;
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
import p.h.a.d.push.factory.FirebaseInstanceIdProviderFactory;
import p.h.a.d.push.factory.PushManagerFactory;
import p.h.a.d.push.factory.PushRegistrationManager;
import p.h.a.d.push.factory.PushRegistrationModule;
import p.h.a.d.push.factory.PushRegistrationParams;
import p.h.a.d.push.factory.PushRegistrationRetry;
import app.timezone.di.UserPreferences;

import dagger.android.AndroidInjector;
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
    public final MetricsHelper elkModule;
    public final StubHolder httpModule;
    public final AppModule appModule;

    public Provider<SOEApplication> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<AppConfig> configManagerProvider;
    public Provider<ConfigMap> configMapProvider;
    public Provider<InstallInfo> installInfoProvider;
    public Provider<GraphiteClient> graphiteProvider;
    public Provider<Logger> loggerProvider;
    public Provider<SchedulerProvider> schedulerProvider;
    public Provider<ShippingEmpty> systemTimeProvider;
    public Provider<Moshi> moshiProvider;
    public Provider<ConfigUpdateRelay> configUpdateRelayProvider;
    public Provider<PreferencesProvider> preferencesProviderProvider;
    public Provider<ForegroundBackgroundEventListener> appStateTrackerProvider;
    public Provider<AppEnvironment> appEnvironmentProvider;
    public Provider<NetworkMonitor> networkMonitorProvider;
    public Provider<ConfiguredV2Okhttp> v2OkhttpProvider;
    public Provider<ConfiguredV3Okhttp> v3OkhttpProvider;
    public Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider;
    public Provider<ConfiguredV2MoshiRetrofit> v2MoshiRetrofitProvider;
    public Provider<ConfiguredV3MoshiRetrofit> v3MoshiRetrofitProvider;
    public Provider<CountriesRepository> countriesRepositoryProvider;
    public Provider<Session> sessionProvider;
    public Provider<SessionListener> sessionListenerProvider;
    public Provider<WorkManager> workManagerProvider;
    public Provider<FirebaseJobDispatcher> jobDispatcherProvider;
    public Provider<ElkLogDatabase> elkLogDatabaseProvider;
    public Provider<ElkLogDao> elkLogDaoProvider;
    public Provider<LogWriter> elkLogWriterProvider;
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
    public Provider<ElkLogUploadWorkerBase> elkLogUploadWorkerProvider;
    public Provider<AnalyticsUploadWorkerBase> analyticsUploadWorkerProvider;
    public Provider<PostWorkerBase> postWorkerProvider;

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
        this.appModule = builder.appServicesModule;
        initialize(builder);
    }

    /**
     * Wires the providers in dependency order: each one is set before the first provider that
     * takes it.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = InstanceFactory.create(builder.application);
        this.contextProvider = (Provider) new ApplicationContextProvider(applicationProvider);
        this.configManagerProvider = new Provider<AppConfig>() {
            @Override
            public AppConfig get() {
                return AppConfig.getInstance();
            }
        };
        this.configMapProvider = new Provider<ConfigMap>() {
            @Override
            public ConfigMap get() {
                return configManagerProvider.get().configMap;
            }
        };
        this.installInfoProvider = new Provider<InstallInfo>() {
            @Override
            public InstallInfo get() {
                return InstallInfo.getInstance();
            }
        };
        this.graphiteProvider = DoubleCheck.provider(new Provider<GraphiteClient>() {
            @Override
            public GraphiteClient get() {
                return new GraphiteClient();
            }
        });
        this.loggerProvider = new Provider<Logger>() {
            @Override
            public Logger get() {
                return Logger.DEFAULT;
            }
        };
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
        this.moshiProvider = DoubleCheck.provider(new Provider<Moshi>() {
            @Override
            public Moshi get() {
                return new Moshi.Builder().build();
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
                ConnectivityManager connectivityManager = (ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE);
                return new NetworkMonitor(connectivityManager, schedulerProvider.get(), loggerProvider.get());
            }
        });
        // The v2 client carries the shared interceptors and the OAuth 1 signing; the v3 client is a
        // copy of it, so both send the same headers.
        this.v2OkhttpProvider = DoubleCheck.provider(new Provider<ConfiguredV2Okhttp>() {
            @Override
            public ConfiguredV2Okhttp get() {
                return new ConfiguredV2Okhttp(new OkHttpClient.Builder().build());
            }
        });
        this.v3OkhttpProvider = DoubleCheck.provider(new Provider<ConfiguredV3Okhttp>() {
            @Override
            public ConfiguredV3Okhttp get() {
                return new ConfiguredV3Okhttp(v2OkhttpProvider.get().getV2client().newBuilder().build());
            }
        });
        this.moshiConverterFactoryProvider = (Provider) new MoshiConverterFactoryProvider(httpModule, moshiProvider);
        this.v2MoshiRetrofitProvider = DoubleCheck.provider((Provider) new ClientRetrofitFactory(httpModule, configMapProvider, v2OkhttpProvider, moshiConverterFactoryProvider));
        this.v3MoshiRetrofitProvider = DoubleCheck.provider((Provider) new ApiServiceProvider(httpModule, configMapProvider, v3OkhttpProvider, moshiConverterFactoryProvider));
        this.countriesRepositoryProvider = DoubleCheck.provider(new Provider<CountriesRepository>() {
            @Override
            public CountriesRepository get() {
                CountriesEndpoint endpoint = v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(CountriesEndpoint.class);
                CountriesV3Endpoint v3Endpoint = v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(CountriesV3Endpoint.class);
                return new CountriesRepository(endpoint, v3Endpoint, configMapProvider.get(), sessionProvider.get());
            }
        });
        this.sessionProvider = DoubleCheck.provider(new Provider<Session>() {
            @Override
            public Session get() {
                return new Session(contextProvider.get());
            }
        });
        this.workManagerProvider = (Provider) new WorkManagerProvider(appModule);
        this.jobDispatcherProvider = (Provider) new FirebaseJobDispatcherFactory(elkModule, contextProvider);
        this.elkLogDatabaseProvider = DoubleCheck.provider((Provider) new ElkLogDatabaseFactory(elkModule, contextProvider));
        this.elkLogDaoProvider = (Provider) new LogDaoFactory(elkModule, elkLogDatabaseProvider);
        this.elkLogWriterProvider = DoubleCheck.provider((Provider) new LogSchedulerFactory(elkModule, schedulerProvider, elkLogDaoProvider, installInfoProvider, systemTimeProvider, loggerProvider));
        this.elkLogUploadSchedulerProvider = (Provider) new WorkManagerLoggerFactory(elkModule, configMapProvider, workManagerProvider);
        this.uploadApiProvider = new Provider<UploadApi>() {
            @Override
            public UploadApi get() {
                UploadApi api = v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(UploadApi.class);
                return Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
            }
        };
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
                PushRegistrationRetry retry = new PushRegistrationRetry(configMapProvider.get());
                PushRegistrationManager manager = new PushRegistrationManager(v2MoshiRetrofitProvider.get(), retry, graphiteProvider.get(), loggerProvider.get(), installInfoProvider.get(), schedulerProvider.get());
                Provider<PushRegistrationParams> params = (Provider) new PushManagerFactory((Provider) InstanceFactory.create(retry), (Provider) new FirebaseInstanceIdProviderFactory((Provider) new FirebaseInstanceIdFactory(new PushRegistrationModule())), graphiteProvider, loggerProvider, schedulerProvider);
                return new PushRegistration(manager, params, new UserPreferences(contextProvider.get()), schedulerProvider.get());
            }
        });
        this.sessionListenerProvider = DoubleCheck.provider(new Provider<SessionListener>() {
            @Override
            public SessionListener get() {
                return new SessionPushListener(pushRegistrationProvider.get(), loggerProvider.get(), networkMonitorProvider.get(), schedulerProvider.get());
            }
        });
        this.epochEndpointProvider = new Provider<EpochApi>() {
            @Override
            public EpochApi get() {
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
                return AuthState.instance;
            }
        });
        this.trackerProvider = DoubleCheck.provider(new Provider<AnalyticsTracker2>() {
            @Override
            public AnalyticsTracker2 get() {
                AnalyticsTracker2 tracker = new AnalyticsTracker2();
                tracker.configProvider = configMapProvider.get();
                return tracker;
            }
        });
        this.pushListenerProvider = DoubleCheck.provider(new Provider<PushListener>() {
            @Override
            public PushListener get() {
                return new PushListener(notificationEventStreamProvider.get());
            }
        });
        this.shopInfoCacheProvider = new Provider<ShopInfoCache>() {
            @Override
            public ShopInfoCache get() {
                return ShopInfoCache.getInstance();
            }
        };
        this.elkLogUploadWorkerProvider = new Provider<ElkLogUploadWorkerBase>() {
            @Override
            public ElkLogUploadWorkerBase get() {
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
    }

    public ConfigMap configMap() {
        return configMapProvider.get();
    }

    public ElkLogDao elkLogDao() {
        return elkLogDaoProvider.get();
    }

    public UploadApi uploadApi() {
        return uploadApiProvider.get();
    }

    public ShopInfoRepository shopRepository() {
        UserSelfApi endpoint = v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(UserSelfApi.class);
        Context context = contextProvider.get();
        return new ShopInfoRepository(new ShopPreferenceStore(context, new ShopContext(context)), endpoint, context, new ShopCurrency(context));
    }

    public ListingRepository listingEditRepository() {
        ListingApi endpoint = v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(ListingApi.class);
        return new ListingRepository(loggerProvider.get(), endpoint, contextProvider.get(), shopInfoCacheProvider.get());
    }

    /**
     * Class-keyed injector factories of the activities, services and receivers bound into this
     * component. None is bound at application level: screens inject through their own
     * subcomponents, so the map is empty.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
        return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap();
    }

    public static final class Builder {
        public SOEApplication application;
        public AndroidModule androidModule;
        public MetricsHelper elkModule;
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

        public Builder(Object unused) {
        }
    }

    /**
     * Injector of one ElkLogUploadWorker: sets the fields its upload needs.
     */
    public final class ElkLogUploadWorkerSubcomponentBuilder extends ElkLogUploadWorkerBase {
        public ElkLogUploadWorker seedInstance;

        @Override
        public void seedInstance(ElkLogUploadWorker instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ElkLogUploadWorker> build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ElkLogUploadWorker.class.getCanonicalName() + " must be set");
            }
            return new AndroidInjector<ElkLogUploadWorker>() {
                @Override
                public void inject(ElkLogUploadWorker instance) {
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
            if (seedInstance == null) {
                throw new IllegalStateException(AnalyticsUploadWorker.class.getCanonicalName() + " must be set");
            }
            return new AndroidInjector<AnalyticsUploadWorker>() {
                @Override
                public void inject(AnalyticsUploadWorker instance) {
                    instance.logger = loggerProvider.get();
                    instance.configMap = configMapProvider.get();
                    instance.networkMonitor = networkMonitorProvider.get();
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
                    instance.logger = loggerProvider.get();
                    instance.networkMonitor = networkMonitorProvider.get();
                }
            };
        }
    }
}
