/*
 * Bootstraps the seller app process: onCreate builds the Dagger AppComponent, copies its
 * dependencies into fields here and in BaseApplication, and exposes them through getters, the four
 * dispatching injectors and the static ServiceLocator slots. It then starts background work: a
 * server-time sync through one of two epoch endpoints, periodic ELK log and analytics uploads, the
 * Branch SDK and the app builder. Setup splits on whether the sync service is already running.
 * When it is, only the builder and the shop info cache are set up; otherwise listeners, the
 * preferences receiver, managers and session setup follow. Last, it subscribes to notification
 * events so video-upload events become local broadcasts. The field-backed getters return null
 * until onCreate has run.
 */
package com.etsy.android.soe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.core.posts.EtsyPostWorker;
import com.etsy.android.lib.logger.analytics.AnalyticsUploadWorker;
import com.etsy.android.lib.logger.elk.uploading.ElkLogUploadJobService;
import com.etsy.android.lib.logger.elk.uploading.ElkLogUploadWorker;
import com.etsy.android.lib.models.loggers.Epoch;
import com.etsy.android.lib.models.loggers.EpochV3;
import com.etsy.android.lib.push.registration.PushRegistration;
import com.etsy.android.lib.requests.LocaleEndpoint;
import com.etsy.android.lib.requests.LocaleRepository;
import com.etsy.android.lib.requests.LocaleV2Endpoint;
import com.etsy.android.lib.requests.SaveLocaleModule;
import com.etsy.android.lib.requests.SaveLocaleModule_ProvidesLocaleEndpointFactory;
import com.etsy.android.lib.requests.SaveLocaleModule_Providev2LocaleEndpointFactory;
import com.etsy.android.lib.util.CrashUtil;
import com.etsy.android.lib.util.NotificationType;
import com.etsy.android.soe.util.AppLifecycleObserver;
import com.etsy.android.soe.util.SOEPartnerEligibilityMatrixManager;
import com.etsy.android.soe.util.SOEUserBadgeCountManager;
import com.etsy.android.uikit.util.OnClickDebouncerFactory;
import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.di.EventLogger;
import app.auth.AuthInitializer;
import app.auth.AuthState;
import app.auth.AuthStore;
import app.auth.DeviceInfo;
import app.builder.EtsyAppBuilder;
import app.config.AppConfig;
import app.config.ConfigDependencies;
import app.config.ConfigEndpoint;
import app.config.ConfigKeys;
import app.config.ConfigMap;
import app.config.InstallInfo;
import app.config.bucketing.NativeConfigDefaults;
import app.convo.factory.SchedulerProvider;
import app.data.util.ProviderUtils;
import app.data.util.ShippingEmpty;
import app.di.AndroidModule;
import app.di.AnalyticsModule;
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
import app.di.HasWorkerInjector;
import app.di.ImageModule;
import app.di.InboxModule;
import app.di.ListingEditModule;
import app.di.LoggerModule;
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
import app.di.network.ServiceLocator;
import app.di.network.StubHolder;
import app.elk.ElkLogDao;
import app.elk.ElkLogDependencies;
import app.elk.LogWriter;
import app.epoch.EpochApi;
import app.epoch.EpochV3Api;
import app.etsy.di.BaseApplication;
import app.etsy.di.ForegroundBackgroundEventListener;
import app.etsy.di.Session;
import app.etsy.di.SessionListener;
import app.etsy.image.ImageLoaderHelper;
import app.currency.CurrencyLocaleProviders;
import app.currency.CurrencyProvider;
import app.factories.ConfigUpdateRelay;
import app.injection.ActivityInjectorCallbacks;
import app.injection.AppComponent;
import app.listing.edit.constants.EditConstantsRepository;
import app.listing.edit.constants.ListingEditConstantsApi;
import app.log.AnalyticsTracker2;
import app.log.EpochRepository;
import app.log.Logger;
import app.logs.di.MetricsHelper;
import app.network.config.ConfiguredV2MoshiRetrofit;
import app.network.config.ConfiguredV3MoshiRetrofit;
import app.network.config.NetworkMonitor;
import app.notification.NotificationRepository;
import app.push.NotificationChannels;
import app.push.PushKeys;
import app.push.PushListener;
import app.push.PushRegistrar;
import app.push.service.NotificationData;
import app.push.service.NotificationEvents;
import app.region.api.RegionMapEndpoint;
import app.region.api.RegionRepository;
import app.region.api.RegionsEndpoint;
import app.sync.PartnerEligibilityApi;
import app.sync.PartnerEligibilityService;
import app.sync.PersonalizedInfoApi;
import app.sync.PersonalizedInfoService;
import app.sync.ShopInfoCache;
import app.sync.ShopInfoRepository;
import app.sync.SoeHelpers;
import app.customorder.listing.ListingRepository;
import app.util.AppHelpers;
import p.h.a.d.countries.CountriesRepository;
import p.h.a.d.lifecycle.AppEnvironment;
import p.h.a.d.p0.y.timing.GraphiteClient;
import p.h.a.d.p0.y.upload.UploadApi;
import p.h.a.d.veldevex.VeldeVexEndpoint;
import p.h.a.d.veldevex.VeldeVexModule;
import p.h.a.d.veldevex.VeldeVexRepository;
import pririmex.prefs.PreferencesProvider;
import social.follow.FollowEndpoint;
import social.follow.FollowService;

/**
 * The process-wide Application. The injector interfaces let activities, services, workers and
 * broadcast receivers pull dependencies from the injectors built in onCreate. UpgradeListener lets
 * EtsyAppBuilder call back into this class, which onCreate's full-setup branch arranges by setting
 * itself as the builder's upgradeListener.
 */
public class SOEApplication extends BaseApplication implements EtsyAppBuilder.UpgradeListener, HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector, HasWorkerInjector {
    /**
     * Built in onCreate from the component's context and push registration, then handed to the app
     * builder; null before onCreate.
     */
    public PushRegistrar pushRegistrar;
    /**
     * Created at construction with this application, so unlike most fields it exists before
     * onCreate runs.
     */
    public final UpgradeStore upgradeStore = new UpgradeStore(this);
    public Session session;
    /**
     * Supplies the config map and WorkManager that onCreate's ELK scheduling reads;
     * logUploadScheduler is later filled by the same provider.
     */
    public ElkLogDependencies elkLogUploadScheduler;
    /**
     * Passed to the app builder as its request config and published as
     * ServiceLocator.listingRepository.
     */
    public LogWriter elkLogWriter;
    /**
     * Returned by getLogDao; logDao below is filled by the same component call.
     */
    public ElkLogDao elkLogDao;
    public UploadApi uploadApi;
    /**
     * Returned by getConfigMap and handed to the click debouncer factory; other consumers in
     * onCreate get their own daggerComponent.configMap() result.
     */
    public ConfigMap config;
    /**
     * Used only as the ELK fallback, when the WorkManager flag for ELK uploads is off.
     */
    public FirebaseJobDispatcher jobDispatcher;
    /**
     * Receives the server epoch that onCreate fetches once, through its onServerEpoch.
     */
    public EpochRepository serverTimestampOffsetSynchronizer;
    /**
     * Registered with ProcessLifecycleOwner in onCreate, so it receives app-wide lifecycle events
     * rather than those of one activity.
     */
    public AppLifecycleObserver appLifecycleObserver;
    /**
     * Feeds the click debouncer factory and is published as ServiceLocator.authRepository.
     */
    public GraphiteClient graphiteReporter;
    /**
     * Source of the notification events that onCreate routes to onUploadStateChanged.
     */
    public NotificationEvents notificationEventStream;
    /**
     * Obtained for the component's context; onUploadStateChanged sends its in-process broadcasts
     * through it.
     */
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Checked for null before the notification subscription at the end of onCreate is built.
     */
    public SchedulerProvider schedulers;
    /**
     * Supplies time to the click debouncer factory.
     */
    public ShippingEmpty systemTime;
    public NetworkMonitor networkMonitor;
    public AppEnvironment appEnvironment;
    /**
     * onCreate reads its workManager and configMap fields back to enqueue the periodic analytics
     * upload.
     */
    public EventLogger analyticsUploadScheduler;
    public ElkLogDao logDao;
    public ElkLogDependencies logUploadScheduler;
    /**
     * Published to ServiceLocator in onCreate, together with deviceInfo.
     */
    public AuthState authState;
    public DeviceInfo deviceInfo;
    public ShopInfoRepository shopInfoRepository;
    public PersonalizedInfoService personalizedInfoService;
    /**
     * Created at construction, independent of the component.
     */
    public final lib.log.queue.TaskQueue taskQueue = new lib.log.queue.TaskQueue();
    /**
     * Attached to the session only in the full-setup branch; when the sync service is running, the
     * session gets no listener from this class.
     */
    public SessionListener sessionListener;
    public EditConstantsRepository editConstantsRepository;
    public PartnerEligibilityService partnerEligibilityService;
    public app.shop.dashboard.DashboardService dashboardService;
    public ListingRepository listingRepository;
    public AnalyticsTracker2 tracker;
    public ShopInfoCache shopInfoCache;
    /**
     * Published as ServiceLocator.navigationController. Its configMap decides the shop video
     * banner preference on first launch.
     */
    public AppConfig configManager;
    /**
     * Keeps the built component alive after onCreate; assigned only after every field has been
     * filled from it.
     */
    public AppComponent component;
    /**
     * Registered only in the full-setup branch, so it stays null when the sync service is running.
     */
    public PreferencesUpdateReceiver preferencesReceiver;
    /**
     * The four injectors are built by mergeFactories from the component's factory maps and
     * returned by the matching injector methods.
     */
    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<Service> serviceInjector;
    /**
     * The only injector with extra class-keyed providers: the ELK upload, analytics upload and
     * post workers.
     */
    public DispatchingAndroidInjector<Worker> workerInjector;
    public DispatchingAndroidInjector<BroadcastReceiver> receiverInjector;
    /**
     * Added to the app builder's push listeners only in the full-setup branch.
     */
    public PushListener pushListener;
    public PushRegistration pushRegistration;
    /**
     * Returned by getLogger and used as the error handler of the notification subscription.
     */
    public Logger logger;

    /**
     * Lets WorkManager workers request injection; returns the injector built in onCreate, or null
     * before that.
     */
    @Override
    public AndroidInjector<Worker> workerInjector() {
        return workerInjector;
    }

    /**
     * Reads the token through AppHelpers on each call rather than from a field set in onCreate.
     */
    @Override
    public OAuth1AccessToken getAccessToken() {
        return AppHelpers.getAccessToken();
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return receiverInjector;
    }

    /**
     * Returns the config field, not the inherited configMap, although both come from
     * daggerComponent.configMap().
     */
    @Override
    public ConfigMap getConfigMap() {
        return config;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public ElkLogDao getLogDao() {
        return elkLogDao;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    /**
     * Exposes the NetworkMonitor under the name getConnectivity; null until onCreate.
     */
    @Override
    public NetworkMonitor getConnectivity() {
        return networkMonitor;
    }

    /**
     * Returns the UploadApi taken from the component in onCreate.
     */
    @Override
    public UploadApi getEndpoint() {
        return uploadApi;
    }

    /**
     * Broadcasts locally that the state of a video upload has changed.
     */
    public void onUploadStateChanged(NotificationData event) throws Exception {
        // Has a Consumer-shaped signature so onCreate can pass it as a method reference. Only
        // events whose type equals the video-upload notification type cause a broadcast. Calling
        // equals on the constant means a null event type yields false rather than an exception.
        if (NotificationType.ABOUT_VIDEO_UPLOAD.getType().equals(event.getType())) {
            // LocalBroadcastManager delivers this intent only to receivers registered with it in
            // this process for this exact action string.
            localBroadcastManager.sendBroadcast(new Intent("com.etsy.android.soe.sync.action.ACTION_UPLOAD_STATE_CHANGED"));
        }
    }

    /**
     * Builds the dependency graph, fills fields, publishes static slots, then starts schedules and
     * subscriptions, in that order. CheckResult is suppressed because the Rx subscriptions made
     * here are not stored and are never disposed in this class.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onCreate() {
        // Runs before the component is built, so the base class sees none of the fields assigned
        // below.
        super.onCreate();
        // Each module slot left null gets a fresh default instance. The application is assigned
        // first because the builder check below throws IllegalStateException naming this class
        // when it is missing.
        AppComponent.Builder builder = new AppComponent.Builder(null);
        builder.application = this;
        if (builder.androidModule == null) {
            builder.androidModule = new AndroidModule();
        }
        if (builder.elkModule == null) {
            builder.elkModule = new MetricsHelper();
        }
        if (builder.appServicesModule == null) {
            builder.appServicesModule = new AppModule();
        }
        if (builder.appContextModule == null) {
            builder.appContextModule = new AppContextModule();
        }
        if (builder.httpModule == null) {
            builder.httpModule = new StubHolder();
        }
        if (builder.baseModule == null) {
            builder.baseModule = new BaseModule();
        }
        if (builder.notificationModule == null) {
            builder.notificationModule = new NotificationModule();
        }
        if (builder.notificationStateModule == null) {
            builder.notificationStateModule = new NotificationStateModule();
        }
        if (builder.imageModule == null) {
            builder.imageModule = new ImageModule();
        }
        if (builder.networkModule == null) {
            builder.networkModule = new NetworkModule();
        }
        if (builder.appConfigModule == null) {
            builder.appConfigModule = new AppConfigModule();
        }
        if (builder.mediaModule == null) {
            builder.mediaModule = new MediaModule();
        }
        if (builder.dataModule == null) {
            builder.dataModule = new DataModule();
        }
        if (builder.followModule == null) {
            builder.followModule = new FollowModule();
        }
        if (builder.saveLocaleModule == null) {
            builder.saveLocaleModule = new SaveLocaleModule();
        }
        if (builder.regionModule == null) {
            builder.regionModule = new RegionModule();
        }
        if (builder.veldeVexModule == null) {
            builder.veldeVexModule = new VeldeVexModule();
        }
        if (builder.configModule == null) {
            builder.configModule = new ConfigModule();
        }
        if (builder.loggerModule == null) {
            builder.loggerModule = new LoggerModule();
        }
        if (builder.sellerModule == null) {
            builder.sellerModule = new SellerModule();
        }
        if (builder.countsModule == null) {
            builder.countsModule = new CountsModule();
        }
        if (builder.coreModule == null) {
            builder.coreModule = new CoreModule();
        }
        if (builder.constantsModule == null) {
            builder.constantsModule = new ConstantsModule();
        }
        if (builder.eligibilityMatrixModule == null) {
            builder.eligibilityMatrixModule = new EligibilityMatrixModule();
        }
        if (builder.listingEditModule == null) {
            builder.listingEditModule = new ListingEditModule();
        }
        if (builder.trackingModule == null) {
            builder.trackingModule = new TrackingModule();
        }
        if (builder.inboxModule == null) {
            builder.inboxModule = new InboxModule();
        }
        if (builder.appStorageModule == null) {
            builder.appStorageModule = new AppStorageModule();
        }
        if (builder.shopSettingsModule == null) {
            builder.shopSettingsModule = new ShopSettingsModule();
        }
        if (builder.utilsModule == null) {
            builder.utilsModule = new UtilsModule();
        }
        if (builder.systemTimeModule == null) {
            builder.systemTimeModule = new SystemTimeModule();
        }
        if (builder.analyticsModule == null) {
            builder.analyticsModule = new AnalyticsModule();
        }
        if (builder.application == null) {
            String message = SOEApplication.class.getCanonicalName() + " must be set";
            throw new IllegalStateException(message);
        }
        // Every dependency below comes from this one component; it is stored in the component
        // field only after all fields are filled.
        AppComponent daggerComponent = new AppComponent(builder, null);
        // Fills fields inherited from BaseApplication: config defaults, repositories, the
        // foreground tracker, the Moshi instance stored as eventBus, and the config update relay.
        this.preferences = new NativeConfigDefaults();
        countriesRepository = daggerComponent.countriesRepositoryProvider.get();
        preferencesProvider = daggerComponent.preferencesProviderProvider.get();
        this.foregroundListener = daggerComponent.appStateTrackerProvider.get();
        eventBus = daggerComponent.moshiProvider.get();
        configUpdateRelay = daggerComponent.configUpdateRelayProvider.get();
        // Performs the follow module's provides step by hand. A null module hits throw null, which
        // raises NullPointerException. The Retrofit is null-checked, create builds the
        // FollowEndpoint, and a null result is rejected before it is wrapped in FollowService. The
        // region, VeldeVex, config, counts, constants and eligibility blocks below follow the same
        // pattern.
        FollowModule followModule = daggerComponent.followModule;
        ConfiguredV2MoshiRetrofit followRetrofit = daggerComponent.v2MoshiRetrofitProvider.get();
        if (followModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(followRetrofit, "v2MoshiRetrofit");
        // Retrofit.create returns an implementation of the endpoint interface whose methods issue
        // HTTP calls through this Retrofit instance.
        Object followService = followRetrofit.getV2moshiRetrofit().create(FollowEndpoint.class);
        Intrinsics.checkExpressionValueIsNotNull(followService, "v2MoshiRetrofit.v2moshiR\u2026llowEndpoint::class.java)");
        FollowEndpoint followEndpoint = (FollowEndpoint) followService;
        Preconditions.checkNotNull(followEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        this.followService = new FollowService(followEndpoint);
        // This is one of several independent SchedulerProvider instances. The synchronizer and the
        // schedulers field each get their own.
        this.schedulerProvider = new SchedulerProvider();
        // The locale repository takes a v3 and a v2 locale endpoint, built by the save-locale
        // module factories, plus config, session and the Graphite client.
        LocaleEndpoint localeEndpoint = SaveLocaleModule_ProvidesLocaleEndpointFactory.proxyProvidesLocaleEndpoint(daggerComponent.saveLocaleModule,
                daggerComponent.v3MoshiRetrofitProvider.get());
        LocaleV2Endpoint localeV2Endpoint = SaveLocaleModule_Providev2LocaleEndpointFactory.proxyProvidev2LocaleEndpoint(daggerComponent.saveLocaleModule,
                daggerComponent.v2MoshiRetrofitProvider.get());
        ConfigMap localeConfigMap = daggerComponent.configMap();
        Session localeSession = daggerComponent.sessionProvider.get();
        GraphiteClient localeGraphite = daggerComponent.graphiteProvider.get();
        localeRepository = new LocaleRepository(localeEndpoint, localeV2Endpoint, localeConfigMap, localeSession, localeGraphite);
        // Region data uses two Retrofit versions: the region map endpoint from v3 and the regions
        // endpoint from v2, both passed into one RegionRepository.
        RegionModule regionMapModule = daggerComponent.regionModule;
        ConfiguredV3MoshiRetrofit regionMapRetrofit = daggerComponent.v3MoshiRetrofitProvider.get();
        if (regionMapModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(regionMapRetrofit, "retrofit");
        Object regionMapService = regionMapRetrofit.getV3moshiRetrofit().create(RegionMapEndpoint.class);
        Intrinsics.checkExpressionValueIsNotNull(regionMapService, "retrofit.v3moshiRetrofit\u2026nMapEndpoint::class.java)");
        RegionMapEndpoint regionMapEndpoint = (RegionMapEndpoint) regionMapService;
        Preconditions.checkNotNull(regionMapEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        RegionModule regionsModule = daggerComponent.regionModule;
        ConfiguredV2MoshiRetrofit regionsRetrofit = daggerComponent.v2MoshiRetrofitProvider.get();
        if (regionsModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(regionsRetrofit, "retrofit");
        Object regionsService = regionsRetrofit.getV2moshiRetrofit().create(RegionsEndpoint.class);
        Intrinsics.checkExpressionValueIsNotNull(regionsService, "retrofit.v2moshiRetrofit\u2026ionsEndpoint::class.java)");
        RegionsEndpoint regionsEndpoint = (RegionsEndpoint) regionsService;
        Preconditions.checkNotNull(regionsEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        Session regionSession = daggerComponent.sessionProvider.get();
        regionRepository = new RegionRepository(regionMapEndpoint, regionsEndpoint, regionSession);
        VeldeVexModule veldeVexModule = daggerComponent.veldeVexModule;
        ConfiguredV3MoshiRetrofit veldeVexRetrofit = daggerComponent.v3MoshiRetrofitProvider.get();
        if (veldeVexModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(veldeVexRetrofit, "retrofit");
        Object veldeVexService = veldeVexRetrofit.getV3moshiRetrofit().create(VeldeVexEndpoint.class);
        Intrinsics.checkExpressionValueIsNotNull(veldeVexService, "retrofit.v3moshiRetrofit\u2026MadeEndpoint::class.java)");
        VeldeVexEndpoint veldeVexEndpoint = (VeldeVexEndpoint) veldeVexService;
        Preconditions.checkNotNull(veldeVexEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        veldeVexRepository = new VeldeVexRepository(veldeVexEndpoint);
        // The config endpoint uses the v2 Retrofit. Together with install info, Graphite and
        // session it forms the inherited featureFlags holder.
        ConfigModule configModule = daggerComponent.configModule;
        ConfiguredV2MoshiRetrofit configRetrofit = daggerComponent.v2MoshiRetrofitProvider.get();
        if (configModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(configRetrofit, "v2MoshiRetrofit");
        Object configService = configRetrofit.getV2moshiRetrofit().create(ConfigEndpoint.class);
        Intrinsics.checkExpressionValueIsNotNull(configService, "v2MoshiRetrofit.v2moshiR\u2026nfigEndpoint::class.java)");
        ConfigEndpoint configEndpoint = (ConfigEndpoint) configService;
        Preconditions.checkNotNull(configEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        InstallInfo installInfo = daggerComponent.installInfoProvider.get();
        GraphiteClient configGraphite = daggerComponent.graphiteProvider.get();
        Session configSession = daggerComponent.sessionProvider.get();
        featureFlags = new ConfigDependencies(configEndpoint, installInfo, configGraphite, configSession);
        // configMap and analyticsTracker are inherited fields; analyticsTracker holds the Graphite
        // client.
        configMap = daggerComponent.configMap();
        analyticsTracker = daggerComponent.graphiteProvider.get();
        // All four injectors share the same class-keyed factory map. The activity and service
        // injectors also get the component's screens by name; only the worker injector gets
        // class-keyed providers.
        Map activityFactories = daggerComponent.androidInjectorFactories();
        Map activityStringFactories = daggerComponent.activityInjectorFactoriesByName();
        // These extra maps are empty, so mergeFactories returns the component's maps themselves
        // for the activity injector, and the same holds for the service and receiver injectors.
        Map activityClassProviders = Collections.emptyMap();
        Map activityStringProviders = Collections.emptyMap();
        activityInjector = DispatchingAndroidInjector_Factory.newInstance(mergeFactories(activityFactories, activityClassProviders), mergeFactories(activityStringFactories, activityStringProviders));
        Map serviceFactories = daggerComponent.androidInjectorFactories();
        Map serviceStringFactories = daggerComponent.serviceInjectorFactoriesByName();
        Map serviceClassProviders = Collections.emptyMap();
        Map serviceStringProviders = Collections.emptyMap();
        serviceInjector = DispatchingAndroidInjector_Factory.newInstance(mergeFactories(serviceFactories, serviceClassProviders), mergeFactories(serviceStringFactories, serviceStringProviders));
        Map workerFactories = daggerComponent.androidInjectorFactories();
        Map workerStringFactories = Collections.emptyMap();
        // Sized for the three workers added next; a linked map keeps their insertion order.
        HashMap workerProviders = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        workerProviders.put(ElkLogUploadWorker.class, daggerComponent.elkLogUploadWorkerProvider);
        workerProviders.put(AnalyticsUploadWorker.class, daggerComponent.analyticsUploadWorkerProvider);
        workerProviders.put(EtsyPostWorker.class, daggerComponent.postWorkerProvider);
        // The map holds three entries here, so it is wrapped read-only. mergeFactories then copies
        // it over the component's class-keyed factories, and a provider replaces any factory under
        // the same worker class.
        Map workerClassProviders = workerProviders.size() != 0 ? Collections.unmodifiableMap(workerProviders) : Collections.emptyMap();
        Map workerStringProviders = Collections.emptyMap();
        workerInjector = DispatchingAndroidInjector_Factory.newInstance(mergeFactories(workerFactories, workerClassProviders), mergeFactories(workerStringFactories, workerStringProviders));
        Map receiverFactories = daggerComponent.androidInjectorFactories();
        // The receiver injector has no by-name or extra factories; it relies only on the shared
        // class-keyed map.
        Map receiverStringFactories = Collections.emptyMap();
        Map receiverClassProviders = Collections.emptyMap();
        Map receiverStringProviders = Collections.emptyMap();
        receiverInjector = DispatchingAndroidInjector_Factory.newInstance(mergeFactories(receiverFactories, receiverClassProviders), mergeFactories(receiverStringFactories, receiverStringProviders));
        this.pushListener = daggerComponent.pushListenerProvider.get();
        pushRegistration = daggerComponent.pushRegistrationProvider.get();
        this.logger = daggerComponent.loggerProvider.get();
        Context registrarContext = daggerComponent.contextProvider.get();
        PushRegistration registration = daggerComponent.pushRegistrationProvider.get();
        // The registrar gets its own pushRegistration provider call rather than the field filled
        // just above.
        pushRegistrar = new PushRegistrar(registrarContext, registration);
        // Used by the full-setup branch below and published as ServiceLocator.featureFlags.
        session = daggerComponent.sessionProvider.get();
        AuthStore authStore = daggerComponent.authStoreProvider.get();
        DeviceInfo authDeviceInfo = daggerComponent.deviceInfoProvider.get();
        new AuthInitializer(authStore, authDeviceInfo);
        daggerComponent.contextProvider.get().getApplicationContext();
        elkLogUploadScheduler = daggerComponent.elkLogUploadSchedulerProvider.get();
        elkLogWriter = daggerComponent.elkLogWriterProvider.get();
        elkLogDao = daggerComponent.elkLogDao();
        uploadApi = daggerComponent.uploadApi();
        config = daggerComponent.configMap();
        jobDispatcher = daggerComponent.jobDispatcherProvider.get();
        daggerComponent.workManagerProvider.get();
        // The synchronizer gets both epoch endpoints, so the V3_ENABLED flag checked later can
        // pick either without rebuilding it. It also gets its own SchedulerProvider.
        EpochApi epochEndpoint = daggerComponent.epochEndpointProvider.get();
        EpochV3Api epochV3Endpoint = daggerComponent.epochV3EndpointProvider.get();
        Session syncSession = daggerComponent.sessionProvider.get();
        ShippingEmpty syncSystemTime = daggerComponent.systemTimeProvider.get();
        ConfigMap syncConfigMap = daggerComponent.configMap();
        SchedulerProvider syncSchedulers = new SchedulerProvider();
        serverTimestampOffsetSynchronizer = new EpochRepository(epochEndpoint, epochV3Endpoint, syncSession, syncSystemTime, syncConfigMap, syncSchedulers);
        Logger observerLogger = daggerComponent.loggerProvider.get();
        NotificationRepository notificationRepository = daggerComponent.notificationRepositoryProvider.get();
        NetworkMonitor observerNetworkMonitor = daggerComponent.networkMonitorProvider.get();
        ForegroundBackgroundEventListener observerStateTracker = daggerComponent.appStateTrackerProvider.get();
        // Built from logger, notification repository, network monitor and foreground tracker; it
        // is added to ProcessLifecycleOwner only later, once the app builder is configured.
        appLifecycleObserver = new AppLifecycleObserver(observerLogger, notificationRepository, observerNetworkMonitor, observerStateTracker);
        graphiteReporter = daggerComponent.graphiteProvider.get();
        notificationEventStream = daggerComponent.notificationEventStreamProvider.get();
        // Provides the LocalBroadcastManager by hand: getInstance returns the single manager for
        // the context's application.
        AndroidModule androidModule = daggerComponent.androidModule;
        Context broadcastContext = daggerComponent.contextProvider.get();
        if (androidModule == null) {
            throw null;
        }
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(broadcastContext);
        Preconditions.checkNotNull(broadcastManager, "Cannot return null from a non-@Nullable @Provides method");
        localBroadcastManager = broadcastManager;
        schedulers = new SchedulerProvider();
        systemTime = daggerComponent.systemTimeProvider.get();
        networkMonitor = daggerComponent.networkMonitorProvider.get();
        appEnvironment = daggerComponent.appEnvironmentProvider.get();
        ConfigMap analyticsConfigMap = daggerComponent.configMap();
        WorkManager schedulerWorkManager = daggerComponent.workManagerProvider.get();
        // Built directly from config and WorkManager; the analytics scheduling step reads those
        // two fields back.
        analyticsUploadScheduler = new EventLogger(analyticsConfigMap, schedulerWorkManager);
        // Repeats the calls already made for elkLogDao and elkLogUploadScheduler above.
        logDao = daggerComponent.elkLogDao();
        logUploadScheduler = daggerComponent.elkLogUploadSchedulerProvider.get();
        authState = daggerComponent.authStateProvider.get();
        deviceInfo = daggerComponent.deviceInfoProvider.get();
        shopInfoRepository = daggerComponent.shopRepository();
        CountsModule countsModule = daggerComponent.countsModule;
        // The counts module's personalized info endpoint comes from the v2 Retrofit.
        ConfiguredV2MoshiRetrofit countsRetrofit = daggerComponent.v2MoshiRetrofitProvider.get();
        if (countsModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(countsRetrofit, "configuredV2MoshiRetrofit");
        Object countsService = countsRetrofit.getV2moshiRetrofit().create(PersonalizedInfoApi.class);
        Intrinsics.checkExpressionValueIsNotNull(countsService, "configuredV2MoshiRetrofi\u2026untsEndpoint::class.java)");
        PersonalizedInfoApi countsEndpoint = (PersonalizedInfoApi) countsService;
        Preconditions.checkNotNull(countsEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        personalizedInfoService = new PersonalizedInfoService(countsEndpoint);
        sessionListener = daggerComponent.sessionListenerProvider.get();
        Context constantsContext = daggerComponent.contextProvider.get();
        ConstantsModule constantsModule = daggerComponent.constantsModule;
        // The listing edit constants endpoint comes from the v3 Retrofit; the repository also
        // takes the context.
        ConfiguredV3MoshiRetrofit constantsRetrofit = daggerComponent.v3MoshiRetrofitProvider.get();
        if (constantsModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(constantsRetrofit, "v3MoshiRetrofit");
        Object constantsService = constantsRetrofit.getV3moshiRetrofit().create(ListingEditConstantsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(constantsService, "v3MoshiRetrofit.v3moshiR\u2026antsEndpoint::class.java)");
        ListingEditConstantsApi constantsEndpoint = (ListingEditConstantsApi) constantsService;
        Preconditions.checkNotNull(constantsEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        editConstantsRepository = new EditConstantsRepository(constantsContext, constantsEndpoint);
        EligibilityMatrixModule eligibilityModule = daggerComponent.eligibilityMatrixModule;
        // The partner eligibility endpoint also comes from the v3 Retrofit.
        ConfiguredV3MoshiRetrofit eligibilityRetrofit = daggerComponent.v3MoshiRetrofitProvider.get();
        if (eligibilityModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(eligibilityRetrofit, "v3MoshiRetrofit");
        Object eligibilityService = eligibilityRetrofit.getV3moshiRetrofit().create(PartnerEligibilityApi.class);
        Intrinsics.checkExpressionValueIsNotNull(eligibilityService, "v3MoshiRetrofit.v3moshiR\u2026trixEndpoint::class.java)");
        PartnerEligibilityApi eligibilityEndpoint = (PartnerEligibilityApi) eligibilityService;
        Preconditions.checkNotNull(eligibilityEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        partnerEligibilityService = new PartnerEligibilityService(eligibilityEndpoint);
        // the shop dashboard service the home-screen stats widget fetches with
        dashboardService = new app.shop.dashboard.DashboardService((app.shop.dashboard.ShopDashboardApi)
                daggerComponent.v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(app.shop.dashboard.ShopDashboardApi.class));
        listingRepository = daggerComponent.listingEditRepository();
        tracker = daggerComponent.trackerProvider.get();
        shopInfoCache = daggerComponent.shopInfoCacheProvider.get();
        // Must be set before the ServiceLocator block, which copies it into navigationController.
        configManager = daggerComponent.configManagerProvider.get();
        // Unregistering first keeps the shared static callbacks object registered at most once
        // with this application, so each activity lifecycle event reaches it once.
        unregisterActivityLifecycleCallbacks(ActivityInjectorCallbacks.lifecycleCallbacks);
        registerActivityLifecycleCallbacks(ActivityInjectorCallbacks.lifecycleCallbacks);
        component = daggerComponent;
        // These static holders are written only here, after every field they copy has been set.
        // Anything that reads ServiceLocator earlier in onCreate sees its previous values. The
        // first-launch check further down reads ServiceLocator.navigationController and depends on
        // this assignment.
        ServiceLocator.authRepository = graphiteReporter;
        ServiceLocator.listingRepository = elkLogWriter;
        ServiceLocator.appEnvironment = appEnvironment;
        ServiceLocator.authState = authState;
        ServiceLocator.deviceInfo = deviceInfo;
        ServiceLocator.navigationController = configManager;
        ServiceLocator.featureFlags = session;
        // requestManager and analyticsTracker come from fresh provider calls rather than fields.
        // analyticsTracker holds the locale provider that the currency providers are built from
        // next.
        ServiceLocator.requestManager = daggerComponent.requestManagerProvider.get();
        ServiceLocator.analyticsTracker = daggerComponent.localeProviderProvider.get();
        ServiceLocator.imageLoader = new ImageLoaderHelper();
        // Must follow the analyticsTracker assignment because it reads that slot; the result goes
        // into a static instance field.
        CurrencyLocaleProviders.instance = new CurrencyLocaleProviders(ServiceLocator.analyticsTracker, CurrencyProvider.getInstance());
        // Forces the light theme for AppCompat components created from here on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Sync the server time offset through the v3 or the v2 epoch endpoint
        EpochRepository synchronizer = serverTimestampOffsetSynchronizer;
        // V3_ENABLED picks the endpoint. Either way the request runs on the synchronizer's io
        // scheduler, the result arrives on the main thread, and onServerEpoch receives the epoch
        // value. Errors go to EpochRepository.LOG_ERROR, and nothing here retries.
        if (synchronizer.getConfig().getBoolean(ConfigKeys.Epoch.V3_ENABLED)) {
            // The v3 endpoint returns a Single, so one success or one error ends the request.
            Single<EpochV3> epochV3 = synchronizer.getEndpointV3().getEpochV3().subscribeOn(synchronizer.getSchedulers().ioScheduler());
            if (synchronizer.getSchedulers() == null) {
                throw null;
            }
            Single<EpochV3> epochV3OnMain = epochV3.observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(epochV3OnMain, "endpointV3.epoch()\n     \u2026(schedulers.mainThread())");
            // Kotlin Function1 wrapper so RxKotlin's subscribeBy can call it; the Unit return is
            // required by that type.
            kotlin.jvm.functions.Function1<EpochV3, Unit> onEpochV3 = result -> {
                synchronizer.onServerEpoch(result.getEpoch());
                return Unit.INSTANCE;
            };
            SubscribersKt.subscribeBy(epochV3OnMain, EpochRepository.LOG_ERROR, onEpochV3);
        } else {
            // The v2 endpoint returns an Observable; each emitted Epoch is passed on, and
            // completion does nothing.
            Observable<Epoch> epoch = synchronizer.getEndpoint().getEpoch().subscribeOn(synchronizer.getSchedulers().ioScheduler());
            if (synchronizer.getSchedulers() == null) {
                throw null;
            }
            Observable<Epoch> epochOnMain = epoch.observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(epochOnMain, "endpoint.epoch()\n       \u2026(schedulers.mainThread())");
            kotlin.jvm.functions.Function1<Epoch, Unit> onEpoch = result -> {
                synchronizer.onServerEpoch(result.getEpoch());
                return Unit.INSTANCE;
            };
            // This overload takes onError, onComplete and onNext in that order.
            SubscribersKt.subscribeBy(epochOnMain, EpochRepository.LOG_ERROR, () -> Unit.INSTANCE, onEpoch);
        }

        // Schedule periodic ELK log uploads with WorkManager, or else with the job dispatcher
        ElkLogDependencies elkScheduler = elkLogUploadScheduler;
        // Set to 1 when WorkManager took the ELK schedule and 0 otherwise. Only 0 lets the job
        // dispatcher path run, so at most one scheduler gets ELK uploads in a launch. If neither
        // ELK flag is on, nothing is scheduled for ELK.
        int scheduledWithWorkManager;
        if (elkScheduler.getConfigMap().getBoolean(ConfigKeys.ELK_WORK_MANAGER_ENABLED)) {
            WorkManager elkWorkManagerImpl = elkScheduler.getWorkManager();
            if (elkWorkManagerImpl == null) {
                throw null;
            }
            // Cancelling by tag before enqueueing leaves one periodic request after each launch,
            // because a plain enqueue adds new work instead of replacing existing work.
            elkWorkManagerImpl.cancelAllWorkByTag("elk-logs");
            // The interval is in seconds. With 3600 the upload runs hourly, and WorkManager raises
            // periods below its 15-minute minimum, so 300 would run about every 900 seconds.
            long elkInterval = elkScheduler.getConfigMap().getLong(ConfigKeys.LOG_UPLOAD_INTERVAL_SECONDS);
            Constraints.Builder elkConstraintsBuilder = new Constraints.Builder();
            // CONNECTED accepts any network, metered or not; the job dispatcher path requires
            // unmetered.
            elkConstraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints elkConstraints = elkConstraintsBuilder.build();
            Intrinsics.checkExpressionValueIsNotNull(elkConstraints, "Constraints.Builder()\n  \u2026                 .build()");
            WorkManager elkWorkManager = elkScheduler.getWorkManager();
            Class<ElkLogUploadWorker> elkWorkerClass = ElkLogUploadWorker.class;
            TimeUnit elkUnit = TimeUnit.SECONDS;
            PeriodicWorkRequest.Builder elkRequestBuilder = new PeriodicWorkRequest.Builder(elkWorkerClass, elkInterval, elkUnit);
            // The cancel call on the next launch matches on this tag.
            elkRequestBuilder.addTag("elk-logs");
            elkRequestBuilder.setConstraints(elkConstraints);
            elkWorkManager.enqueue(Collections.singletonList(elkRequestBuilder.build()));
            scheduledWithWorkManager = 1;
        } else {
            scheduledWithWorkManager = 0;
        }
        if (scheduledWithWorkManager == 0) {
            ElkLogDependencies fallbackScheduler = elkLogUploadScheduler;
            FirebaseJobDispatcher dispatcher = jobDispatcher;
            if (fallbackScheduler == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(dispatcher, "dispatcher");
            // The fallback needs its own flag; with it off, no ELK upload is scheduled.
            if (fallbackScheduler.getConfigMap().getBoolean(ConfigKeys.ELK_JOB_DISPATCHER_ENABLED)) {
                // Cancelling by tag and setReplaceCurrent(true) both keep a single recurring job
                // under elk-logs.
                dispatcher.cancel("elk-logs");
                long jobInterval = fallbackScheduler.getConfigMap().getLong(ConfigKeys.LOG_UPLOAD_INTERVAL_SECONDS);
                Job.Builder jobBuilder = dispatcher.newJobBuilder();
                jobBuilder.setRecurring(true);
                // The window runs from 0 to the interval, so with 3600 each run may come up to
                // 3600 seconds after the job becomes eligible. Narrowing the long to int keeps
                // only its low 32 bits.
                jobBuilder.setTrigger(Trigger.executionWindow(0, (int) jobInterval));
                jobBuilder.setReplaceCurrent(true);
                jobBuilder.setService(ElkLogUploadJobService.class);
                jobBuilder.setTag("elk-logs");
                // Unlike the WorkManager path, runs only on an unmetered network.
                jobBuilder.setConstraints(Constraint.ON_UNMETERED_NETWORK);
                // Failed runs back off exponentially.
                jobBuilder.setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL);
                dispatcher.schedule(jobBuilder.build());
            }
        }

        // Schedule periodic analytics uploads
        EventLogger analyticsScheduler = analyticsUploadScheduler;
        // Analytics uploads are scheduled on every launch with no config flag, using the same
        // LOG_UPLOAD_INTERVAL_SECONDS as ELK, so both share a period.
        WorkManager analyticsWorkManagerImpl = analyticsScheduler.workManager;
        if (analyticsWorkManagerImpl == null) {
            throw null;
        }
        // Same cancel-then-enqueue pattern as ELK, under the analytics tag.
        analyticsWorkManagerImpl.cancelAllWorkByTag("analytics");
        long analyticsInterval = analyticsScheduler.configMap.getLong(ConfigKeys.LOG_UPLOAD_INTERVAL_SECONDS);
        WorkManager analyticsWorkManager = analyticsScheduler.workManager;
        Class<AnalyticsUploadWorker> analyticsWorkerClass = AnalyticsUploadWorker.class;
        TimeUnit analyticsUnit = TimeUnit.SECONDS;
        PeriodicWorkRequest.Builder analyticsRequestBuilder = new PeriodicWorkRequest.Builder(analyticsWorkerClass, analyticsInterval, analyticsUnit);
        Constraints.Builder analyticsConstraintsBuilder = new Constraints.Builder();
        analyticsConstraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints analyticsConstraints = analyticsConstraintsBuilder.build();
        analyticsRequestBuilder.setConstraints(analyticsConstraints);
        analyticsRequestBuilder.addTag("analytics");
        analyticsWorkManager.enqueue(Collections.singletonList(analyticsRequestBuilder.build()));

        // Set up the Branch SDK, reading the live or test key from the manifest or resources
        // getAutoInstance reads the live or test key (manifest meta-data, then string resources)
        // and registers the SDK's activity lifecycle callbacks; later calls reuse that instance.
        Branch.getAutoInstance(this);
        Branch branchInstance = Branch.getInstance();
        // Channels are set up before the builder reads NotificationChannels.channels a few lines
        // down.
        NotificationChannels.setUp();
        Context builderContext = getApplicationContext();
        // The builder collects service name, notification icon and channels, push keys, registrar,
        // request config and crash settings; initialize() is called exactly once, in whichever
        // branch below runs.
        EtsyAppBuilder appBuilder = new EtsyAppBuilder(builderContext);
        appBuilder.serviceName = "StorefrontApp";
        appBuilder.notificationSmallIcon = R.drawable.ic_stat_ic_notification;
        appBuilder.notificationChannels = NotificationChannels.channels;
        String primaryKey = PushKeys.PRIMARY_KEY;
        String secondaryKey = PushKeys.SECONDARY_KEY;
        appBuilder.primaryKey = primaryKey;
        appBuilder.apiSecret = secondaryKey;
        appBuilder.apiKey = "YOUR_API_KEY";
        appBuilder.pushRegistrar = pushRegistrar;
        appBuilder.requestConfig = elkLogWriter;
        EtsyConfigKey key = ConfigKeys.CRASH_CONFIG_KEY;
        String crashConfigValue = PushKeys.CRASH_CONFIG_VALUE;
        appBuilder.crashConfigKey = key;
        appBuilder.crashToken = crashConfigValue;
        // Added after the builder is configured but before initialize; addObserver also brings the
        // observer up to the current process lifecycle state.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
        // With the sync service running, only the builder and shop info cache are set up. Push
        // listeners, the upgrade listener, the preferences receiver, the badge and eligibility
        // managers, session setup and the first-launch flags happen only in the else branch.
        if (ProviderUtils.isSyncServiceRunning(this)) {
            appBuilder.initialize();
            ShopInfoCache.getInstance().refresh(this);
        } else {
            // Both fetch flags and the listeners are set before initialize, so they are in place
            // when it runs.
            appBuilder.shouldFetchAndroidUserData = false;
            appBuilder.shouldFetchShopVisibilityRatings = false;
            PushListener listener = this.pushListener;
            appBuilder.pushListeners.add(listener);
            appBuilder.upgradeListener = this;
            appBuilder.initialize();
            // Attached after the builder is initialized and before session.initialize().
            session.sessionListener = sessionListener;
            ShopInfoCache.getInstance().refresh(this);
            preferencesReceiver = new PreferencesUpdateReceiver();
            IntentFilter filter = new IntentFilter();
            // Listens for the action SoeHelpers.buildPackageAction derives from this package and
            // the given suffix.
            filter.addAction(SoeHelpers.buildPackageAction(this, "_etsy_action_preferences_updated"));
            registerReceiver(preferencesReceiver, filter);
            SOEUserBadgeCountManager.INSTANCE.setUp(getApplicationContext());
            SOEPartnerEligibilityMatrixManager.INSTANCE.setUp(getApplicationContext());
            ProviderUtils.appContext = getApplicationContext();
            // A sync is requested only for a signed-in session, and before session.initialize()
            // runs.
            if (session.isSignedIn()) {
                SoeHelpers.getSyncService().requestSync(this);
            }
            session.initialize();
            // On first launch the account view flag is always cleared; the shop video banner flag
            // is cleared only when SHOP_VIDEO_BANNER_ENABLED is on.
            if (session.isFirstLaunch) {
                if (ServiceLocator.navigationController.configMap.getBoolean(ConfigKeys.SHOP_VIDEO_BANNER_ENABLED)) {
                    ProviderUtils.storeBooleanPref(this, "new_soe_shop_video_banner", false);
                }
                ProviderUtils.storeBooleanPref(this, "new_soe_account_view", false);
            }
            // Runs on every full-setup launch, after the first-launch flags.
            SoeHelpers.syncConstantsIfStale(this);
            Logger.DEFAULT.logVerbose("onCreate");
        }
        // Runs in both branches: a non-null inherited initException is reported through CrashUtil.
        if (this.initException != null) {
            CrashUtil.getInstance().reportException(this.initException);
        }
        // Graphite, config and time are each null-checked with Kotlin Intrinsics, which throw on
        // null, before the factory is stored in its static instance slot.
        GraphiteClient debouncerGraphite = graphiteReporter;
        ConfigMap debouncerConfigMap = config;
        ShippingEmpty debouncerSystemTime = systemTime;
        Intrinsics.checkParameterIsNotNull(debouncerGraphite, "graphite");
        Intrinsics.checkParameterIsNotNull(debouncerConfigMap, "configMap");
        Intrinsics.checkParameterIsNotNull(debouncerSystemTime, "systemTime");
        OnClickDebouncerFactory factory = new OnClickDebouncerFactory(debouncerGraphite, debouncerConfigMap, debouncerSystemTime);
        Intrinsics.checkParameterIsNotNull(factory, "<set-?>");
        OnClickDebouncerFactory.instance = factory;
        // Each notification event is handled by onUploadStateChanged on the main thread; errors go
        // to logger.error, and completion and subscription need no action.
        Observable<NotificationData> notificationEvents = notificationEventStream.getNotificationSubject();
        if (schedulers == null) {
            throw null;
        }
        Observable<NotificationData> subscribedEvents = notificationEvents.subscribeOn(AndroidSchedulers.mainThread());
        if (schedulers == null) {
            throw null;
        }
        subscribedEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onUploadStateChanged, this.logger::error, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * One map of injector factories from the bound factories and the extra providers, as the
     * dispatching injector takes it.
     */
    private static Map mergeFactories(Map factories, Map providers) {
        // An empty extra map returns the factory map itself, not a copy. Otherwise a new HashMap
        // starts from factories and putAll lets providers win on duplicate keys. For example,
        // factories {A: f1} with providers {A: p1, B: p2} gives {A: p1, B: p2}.
        if (providers.isEmpty()) {
            return factories;
        }
        HashMap merged = new HashMap(factories);
        merged.putAll(providers);
        return merged;
    }

    /**
     * Refreshes the shop info cache when the preferences-updated broadcast arrives; onCreate
     * registers it at runtime, only in the full-setup branch.
     */
    public static class PreferencesUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.DEFAULT.logVerbose("Received update preferences broadcast from sync");
            // Refreshes through the context passed to onReceive, not through a field of the
            // application.
            ShopInfoCache.getInstance().refresh(context);
        }
    }
}
