package com.etsy.android.soe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.NetworkType;
import androidx.work.Worker;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.core.posts.EtsyPostWorker;
import com.etsy.android.lib.logger.ServerTimestampOffsetSynchronizer$syncServerTimeV2$1;
import com.etsy.android.lib.logger.ServerTimestampOffsetSynchronizer$syncServerTimeV2$2;
import com.etsy.android.lib.logger.ServerTimestampOffsetSynchronizer$syncServerTimeV3$1;
import com.etsy.android.lib.logger.ServerTimestampOffsetSynchronizer$syncServerTimeV3$2;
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
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.ValidationEnforcer;
import com.github.scribejava.core.model.OAuth1AccessToken;

import dagger.android.DispatchingAndroidInjector;

import io.branch.referral.Branch;
import io.reactivex.internal.functions.Functions;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.mobile.client.common.AppBuilder;
import app.mobile.client.common.follow.FollowEndpoint;
import app.mobile.client.common.follow.FollowModule;
import app.mobile.client.common.follow.FollowRepository;
import app.mobile.client.lib.CoreModule;
import app.mobile.client.lib.auth.AuthInitializer;
import app.mobile.client.lib.auth.AuthState;
import app.mobile.client.lib.auth.AuthStore;
import app.mobile.client.lib.base.AppEnvironment;
import app.mobile.client.lib.base.AppStateTracker;
import app.mobile.client.lib.base.BaseApplication;
import app.mobile.client.lib.base.BaseModule;
import app.etsy.di.Session;
import app.config.ConfigEndpoint;
import app.mobile.client.lib.config.ConfigKeys;
import app.mobile.client.lib.config.ConfigManager;
import app.config.ConfigMap;
import app.mobile.client.lib.config.ConfigModule;
import app.mobile.client.lib.config.ConfigRepository;
import app.config.InstallInfo;
import app.mobile.client.lib.config.cache.ConfigCache;
import app.mobile.client.lib.data.DataModule;
import app.mobile.client.lib.device.DeviceInfo;
import app.mobile.client.lib.di.AppConfigModule;
import app.mobile.client.lib.di.AppContextModule;
import app.mobile.client.lib.di.AppServicesModule;
import app.mobile.client.lib.di.AppStorageModule;
import app.mobile.client.lib.di.StaticDependencies;
import app.mobile.client.lib.images.ImageModule;
import app.log.Logger;
import app.mobile.client.lib.logger.LoggerModule;
import app.mobile.client.lib.logger.ServerTimestampOffsetSynchronizer;
import app.mobile.client.lib.logger.analytics.AnalyticsModule;
import app.mobile.client.lib.logger.analytics.AnalyticsUploadScheduler;
import app.elk.ElkLogDao;
import app.mobile.client.lib.logger.elk.ElkLogUploadScheduler;
import app.mobile.client.lib.logger.elk.ElkLogWriter;
import app.mobile.client.lib.logger.elk.di.ElkModule;
import app.mobile.client.lib.logger.elk.metrics.Graphite;
import p.h.a.d.p0.y.upload.UploadApi;
import app.mobile.client.lib.logger.epoch.EpochEndpoint;
import app.mobile.client.lib.logger.epoch.EpochV3Endpoint;
import app.mobile.client.lib.media.MediaModule;
import app.mobile.client.lib.network.NetworkModule;
import app.network.config.NetworkMonitor;
import app.mobile.client.lib.network.V2MoshiRetrofit;
import app.mobile.client.lib.network.V3MoshiRetrofit;
import app.mobile.client.lib.network.http.HttpModule;
import app.mobile.client.lib.notifications.di.NotificationModule;
import app.mobile.client.lib.notifications.events.NotificationEvent;
import app.mobile.client.lib.notifications.events.NotificationEventStream;
import app.mobile.client.lib.notifications.state.NotificationRepository;
import app.mobile.client.lib.notifications.state.di.NotificationStateModule;
import app.mobile.client.lib.provider.LibDependencies;
import app.region.api.RegionMapEndpoint;
import app.mobile.client.lib.regions.RegionModule;
import app.region.api.RegionRepository;
import app.region.api.RegionsEndpoint;
import app.mobile.client.lib.rx.RxSchedulers;
import app.data.util.ProviderUtils;
import app.mobile.client.lib.util.SystemTime;
import app.mobile.client.lib.util.SystemTimeModule;
import app.mobile.client.lib.util.UtilsModule;
import app.mobile.client.lib.util.push.PushRegistrar;
import p.h.a.d.veldevex.VeldeVexEndpoint;
import p.h.a.d.veldevex.VeldeVexModule;
import p.h.a.d.veldevex.VeldeVexRepository;
import app.etsy.di.SessionListener;
import app.mobile.client.seller.di.ActivityLifecycleTracker;
import app.mobile.client.seller.di.AndroidModule;
import app.mobile.client.seller.di.ApplicationComponent;
import app.mobile.client.seller.di.DaggerApplicationComponent;
import app.mobile.client.seller.push.NotificationChannels;
import app.mobile.client.seller.push.PushKeys;
import app.mobile.client.seller.push.PushListener;
import app.mobile.client.seller.sync.CountsEndpoint;
import app.mobile.client.seller.sync.CountsModule;
import app.mobile.client.seller.sync.CountsRepository;
import app.mobile.client.seller.sync.EligibilityMatrixEndpoint;
import app.mobile.client.seller.sync.EligibilityMatrixModule;
import app.mobile.client.seller.sync.EligibilityMatrixRepository;
import app.mobile.client.seller.sync.SellerModule;
import app.sync.ShopInfoCache;
import app.mobile.client.seller.sync.ShopRepository;
import app.sync.SoeHelpers;
import app.mobile.client.seller.tracking.Tracker;
import app.mobile.client.seller.tracking.TrackingModule;
import app.mobile.client.seller.ui.inbox.InboxModule;
import app.mobile.client.seller.ui.listing.edit.ListingEditModule;
import app.mobile.client.seller.ui.listing.edit.ListingEditRepository;
import app.mobile.client.seller.ui.shop.home.constants.ConstantsEndpoint;
import app.mobile.client.seller.ui.shop.home.constants.ConstantsModule;
import app.mobile.client.seller.ui.shop.home.constants.ConstantsRepository;
import app.mobile.client.seller.ui.shop.settings.ShopSettingsModule;

import app.util.y_2;

import p.j.a.z_2;

import q.a.c;
import q.a.d;

import s.b.v_2;

import u.r.b.o_2;

/**
 * The Application builds the dependency graph and exposes parts of it through the LibDependencies
 * getters and the four injector methods. The public fields stay null until onCreate has filled
 * them.
 */
public class SOEApplication extends BaseApplication implements AppBuilder.UpgradeListener, q.a.b, d, c, LibDependencies {
    public PushRegistrar pushRegistrar;
    public Session session;
    public ElkLogUploadScheduler elkLogUploadScheduler;
    public ElkLogWriter elkLogWriter;
    public ElkLogDao elkLogDao;
    public UploadApi uploadApi;
    public ConfigMap config;
    public FirebaseJobDispatcher jobDispatcher;
    public ServerTimestampOffsetSynchronizer serverTimestampOffsetSynchronizer;
    public AppLifecycleObserver appLifecycleObserver;
    public Graphite graphiteReporter;
    public NotificationEventStream notificationEventStream;
    public n.s.a.a localBroadcastManager;
    public RxSchedulers rxSchedulers;
    public SystemTime systemTime;
    public NetworkMonitor networkMonitor;
    public AppEnvironment appEnvironment;
    public AnalyticsUploadScheduler analyticsUploadScheduler;
    public ElkLogDao logDao;
    public ElkLogUploadScheduler logUploadScheduler;
    public AuthState authState;
    public DeviceInfo deviceInfo;
    public ShopRepository shopRepository;
    public CountsRepository countsRepository;
    public SessionListener sessionListener;
    public ConstantsRepository constantsRepository;
    public EligibilityMatrixRepository eligibilityMatrixRepository;
    public ListingEditRepository listingEditRepository;
    public Tracker tracker;
    public ShopInfoCache shopInfoCache;
    public ConfigManager configManager;
    public ApplicationComponent component;
    public PreferencesUpdateReceiver preferencesReceiver;
    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<Service> serviceInjector;
    public DispatchingAndroidInjector<Worker> workerInjector;
    public DispatchingAndroidInjector<BroadcastReceiver> receiverInjector;
    public PushListener pushListener;
    public PushRegistration pushRegistration;
    public Logger logger;

    /**
     * This and the other injector methods return injectors built in onCreate; each returns null
     * before onCreate has run.
     */
    @Override
    public q.a.a<Worker> a() {
        return workerInjector;
    }

    @Override
    public OAuth1AccessToken getAccessToken() {
        return y_2.C();
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public q.a.a<BroadcastReceiver> d() {
        return receiverInjector;
    }

    @Override
    public ConfigMap getConfigMap() {
        return config;
    }

    @Override
    public q.a.a<Service> f() {
        return serviceInjector;
    }

    @Override
    public ElkLogDao getLogDao() {
        return elkLogDao;
    }

    @Override
    public q.a.a<Activity> h() {
        return activityInjector;
    }

    @Override
    public NetworkMonitor getConnectivity() {
        return networkMonitor;
    }

    @Override
    public UploadApi getEndpoint() {
        return uploadApi;
    }

    /**
     * Broadcasts locally that the state of a video upload has changed.
     */
    public void onUploadStateChanged(NotificationEvent event) throws Exception {
        // Only video upload events produce a broadcast; every other notification type is ignored.
        // The intent carries just the action string and no extras.
        if (NotificationType.ABOUT_VIDEO_UPLOAD.getType().equals(event.type)) {
            localBroadcastManager.d(new Intent("com.etsy.android.soe.sync.action.ACTION_UPLOAD_STATE_CHANGED"));
        }
    }

    /**
     * Builds the whole dependency graph, copies pieces of it into fields and static holders,
     * schedules background uploads, starts Branch, then runs the AppBuilder setup. The returned
     * subscriptions are dropped on purpose, which is why CheckResult is suppressed. Later steps
     * read fields set by earlier ones, so the order matters.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onCreate() {
        super.onCreate();
        // Any module still null gets a default instance. The application must be set before the
        // component is built.
        DaggerApplicationComponent.Builder builder = new DaggerApplicationComponent.Builder(null);
        builder.application = this;
        if (builder.androidModule == null) {
            builder.androidModule = new AndroidModule();
        }
        if (builder.elkModule == null) {
            builder.elkModule = new ElkModule();
        }
        if (builder.appServicesModule == null) {
            builder.appServicesModule = new AppServicesModule();
        }
        if (builder.appContextModule == null) {
            builder.appContextModule = new AppContextModule();
        }
        if (builder.httpModule == null) {
            builder.httpModule = new HttpModule();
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
        // application is assigned at the top of this method, so this check fails only if that
        // assignment is moved or removed.
        if (builder.application == null) {
            String message = p.b.b.a.a.C(SOEApplication.class, new StringBuilder(), " must be set");
            throw new IllegalStateException(message);
        }
        // Every provider lookup below comes from this one component. Repeated get() calls on the
        // same provider are made several times, so whether they share an instance depends on how
        // the component scopes them.
        DaggerApplicationComponent daggerComponent = new DaggerApplicationComponent(builder, null);
        this.configCache = new ConfigCache();
        userManager = daggerComponent.userManagerProvider.get();
        deviceManager = daggerComponent.deviceManagerProvider.get();
        this.appStateTracker = daggerComponent.appStateTrackerProvider.get();
        cookieManager = daggerComponent.cookieManagerProvider.get();
        apiManager = daggerComponent.apiManagerProvider.get();
        FollowModule followModule = daggerComponent.followModule;
        V2MoshiRetrofit followRetrofit = daggerComponent.v2MoshiRetrofitProvider.get();
        // The module null check comes after the provider call. throw null raises a
        // NullPointerException, as it does at every similar check below.
        if (followModule == null) {
            throw null;
        }
        o_2.f(followRetrofit, "v2MoshiRetrofit");
        // Follow, config, counts and regions endpoints come from the v2 Retrofit instance. Region
        // map, when-made, constants and eligibility matrix endpoints come from the v3 instance.
        Object followService = followRetrofit.v2moshiRetrofit.b(FollowEndpoint.class);
        o_2.b(followService, "v2MoshiRetrofit.v2moshiR\u2026llowEndpoint::class.java)");
        FollowEndpoint followEndpoint = (FollowEndpoint) followService;
        p.l.a.c.d.l.s.a.j(followEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        followRepository = new FollowRepository(followEndpoint);
        // This is one of several independent RxSchedulers instances. The synchronizer and the
        // rxSchedulers field each get their own.
        this.schedulers = new RxSchedulers();
        LocaleEndpoint localeEndpoint = SaveLocaleModule_ProvidesLocaleEndpointFactory.proxyProvidesLocaleEndpoint(daggerComponent.saveLocaleModule,
                daggerComponent.v3MoshiRetrofitProvider.get());
        LocaleV2Endpoint localeV2Endpoint = SaveLocaleModule_Providev2LocaleEndpointFactory.proxyProvidev2LocaleEndpoint(daggerComponent.saveLocaleModule,
                daggerComponent.v2MoshiRetrofitProvider.get());
        ConfigMap localeConfigMap = daggerComponent.configMap();
        Session localeSession = daggerComponent.sessionProvider.get();
        Graphite localeGraphite = daggerComponent.graphiteProvider.get();
        localeRepository = new LocaleRepository(localeEndpoint, localeV2Endpoint, localeConfigMap, localeSession, localeGraphite);
        RegionModule regionMapModule = daggerComponent.regionModule;
        V3MoshiRetrofit regionMapRetrofit = daggerComponent.v3MoshiRetrofitProvider.get();
        if (regionMapModule == null) {
            throw null;
        }
        o_2.f(regionMapRetrofit, "retrofit");
        Object regionMapService = regionMapRetrofit.v3moshiRetrofit.b(RegionMapEndpoint.class);
        o_2.b(regionMapService, "retrofit.v3moshiRetrofit\u2026nMapEndpoint::class.java)");
        RegionMapEndpoint regionMapEndpoint = (RegionMapEndpoint) regionMapService;
        p.l.a.c.d.l.s.a.j(regionMapEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        RegionModule regionsModule = daggerComponent.regionModule;
        V2MoshiRetrofit regionsRetrofit = daggerComponent.v2MoshiRetrofitProvider.get();
        if (regionsModule == null) {
            throw null;
        }
        o_2.f(regionsRetrofit, "retrofit");
        Object regionsService = regionsRetrofit.v2moshiRetrofit.b(RegionsEndpoint.class);
        o_2.b(regionsService, "retrofit.v2moshiRetrofit\u2026ionsEndpoint::class.java)");
        RegionsEndpoint regionsEndpoint = (RegionsEndpoint) regionsService;
        p.l.a.c.d.l.s.a.j(regionsEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        Session regionSession = daggerComponent.sessionProvider.get();
        regionRepository = new RegionRepository(regionMapEndpoint, regionsEndpoint, regionSession);
        VeldeVexModule veldeVexModule = daggerComponent.veldeVexModule;
        V3MoshiRetrofit veldeVexRetrofit = daggerComponent.v3MoshiRetrofitProvider.get();
        if (veldeVexModule == null) {
            throw null;
        }
        o_2.f(veldeVexRetrofit, "retrofit");
        Object veldeVexService = veldeVexRetrofit.v3moshiRetrofit.b(VeldeVexEndpoint.class);
        o_2.b(veldeVexService, "retrofit.v3moshiRetrofit\u2026MadeEndpoint::class.java)");
        VeldeVexEndpoint veldeVexEndpoint = (VeldeVexEndpoint) veldeVexService;
        p.l.a.c.d.l.s.a.j(veldeVexEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        veldeVexRepository = new VeldeVexRepository(veldeVexEndpoint);
        ConfigModule configModule = daggerComponent.configModule;
        V2MoshiRetrofit configRetrofit = daggerComponent.v2MoshiRetrofitProvider.get();
        if (configModule == null) {
            throw null;
        }
        o_2.f(configRetrofit, "v2MoshiRetrofit");
        Object configService = configRetrofit.v2moshiRetrofit.b(ConfigEndpoint.class);
        o_2.b(configService, "v2MoshiRetrofit.v2moshiR\u2026nfigEndpoint::class.java)");
        ConfigEndpoint configEndpoint = (ConfigEndpoint) configService;
        p.l.a.c.d.l.s.a.j(configEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        InstallInfo installInfo = daggerComponent.installInfoProvider.get();
        Graphite configGraphite = daggerComponent.graphiteProvider.get();
        Session configSession = daggerComponent.sessionProvider.get();
        configRepository = new ConfigRepository(configEndpoint, installInfo, configGraphite, configSession);
        configMap = daggerComponent.configMap();
        graphite = daggerComponent.graphiteProvider.get();
        // All four injectors share the same factory map. Only the worker injector gets class-keyed
        // providers.
        Map activityFactories = daggerComponent.androidInjectorFactories();
        Map activityStringFactories = Collections.emptyMap();
        Map activityClassProviders = Collections.emptyMap();
        Map activityStringProviders = Collections.emptyMap();
        activityInjector = new DispatchingAndroidInjector<>(activityFactories, activityStringFactories, activityClassProviders, activityStringProviders);
        Map serviceFactories = daggerComponent.androidInjectorFactories();
        Map serviceStringFactories = Collections.emptyMap();
        Map serviceClassProviders = Collections.emptyMap();
        Map serviceStringProviders = Collections.emptyMap();
        serviceInjector = new DispatchingAndroidInjector<>(serviceFactories, serviceStringFactories, serviceClassProviders, serviceStringProviders);
        Map workerFactories = daggerComponent.androidInjectorFactories();
        Map workerStringFactories = Collections.emptyMap();
        // Three worker classes are registered here. A Worker subclass missing from this map has no
        // provider in the worker injector.
        HashMap workerProviders = p.l.a.c.d.l.s.a.i0(3);
        workerProviders.put(ElkLogUploadWorker.class, daggerComponent.elkLogUploadWorkerProvider);
        workerProviders.put(AnalyticsUploadWorker.class, daggerComponent.analyticsUploadWorkerProvider);
        workerProviders.put(EtsyPostWorker.class, daggerComponent.postWorkerProvider);
        // Three entries were just added, so the size is never 0 and the unmodifiable map is always
        // the one used.
        Map workerClassProviders = workerProviders.size() != 0 ? Collections.unmodifiableMap(workerProviders) : Collections.emptyMap();
        Map workerStringProviders = Collections.emptyMap();
        workerInjector = new DispatchingAndroidInjector<>(workerFactories, workerStringFactories, workerClassProviders, workerStringProviders);
        Map receiverFactories = daggerComponent.androidInjectorFactories();
        Map receiverStringFactories = Collections.emptyMap();
        Map receiverClassProviders = Collections.emptyMap();
        Map receiverStringProviders = Collections.emptyMap();
        receiverInjector = new DispatchingAndroidInjector<>(receiverFactories, receiverStringFactories, receiverClassProviders, receiverStringProviders);
        this.pushListener = daggerComponent.pushListenerProvider.get();
        pushRegistration = daggerComponent.pushRegistrationProvider.get();
        daggerComponent.authManagerProvider.get();
        this.logger = daggerComponent.loggerProvider.get();
        Context registrarContext = daggerComponent.contextProvider.get();
        PushRegistration registration = daggerComponent.pushRegistrationProvider.get();
        pushRegistrar = new PushRegistrar(registrarContext, registration);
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
        EpochEndpoint epochEndpoint = daggerComponent.epochEndpointProvider.get();
        EpochV3Endpoint epochV3Endpoint = daggerComponent.epochV3EndpointProvider.get();
        Session syncSession = daggerComponent.sessionProvider.get();
        SystemTime syncSystemTime = daggerComponent.systemTimeProvider.get();
        ConfigMap syncConfigMap = daggerComponent.configMap();
        RxSchedulers syncSchedulers = new RxSchedulers();
        serverTimestampOffsetSynchronizer = new ServerTimestampOffsetSynchronizer(epochEndpoint, epochV3Endpoint, syncSession, syncSystemTime, syncConfigMap, syncSchedulers);
        Logger observerLogger = daggerComponent.loggerProvider.get();
        NotificationRepository notificationRepository = daggerComponent.notificationRepositoryProvider.get();
        NetworkMonitor observerNetworkMonitor = daggerComponent.networkMonitorProvider.get();
        AppStateTracker observerStateTracker = daggerComponent.appStateTrackerProvider.get();
        appLifecycleObserver = new AppLifecycleObserver(observerLogger, notificationRepository, observerNetworkMonitor, observerStateTracker);
        graphiteReporter = daggerComponent.graphiteProvider.get();
        notificationEventStream = daggerComponent.notificationEventStreamProvider.get();
        AndroidModule androidModule = daggerComponent.androidModule;
        Context broadcastContext = daggerComponent.contextProvider.get();
        if (androidModule == null) {
            throw null;
        }
        n.s.a.a broadcastManager = n.s.a.a.b(broadcastContext);
        p.l.a.c.d.l.s.a.j(broadcastManager, "Cannot return null from a non-@Nullable @Provides method");
        localBroadcastManager = broadcastManager;
        rxSchedulers = new RxSchedulers();
        systemTime = daggerComponent.systemTimeProvider.get();
        networkMonitor = daggerComponent.networkMonitorProvider.get();
        appEnvironment = daggerComponent.appEnvironmentProvider.get();
        ConfigMap analyticsConfigMap = daggerComponent.configMap();
        n.f0.p_2 schedulerWorkManager = daggerComponent.workManagerProvider.get();
        analyticsUploadScheduler = new AnalyticsUploadScheduler(analyticsConfigMap, schedulerWorkManager);
        logDao = daggerComponent.elkLogDao();
        logUploadScheduler = daggerComponent.elkLogUploadSchedulerProvider.get();
        authState = daggerComponent.authStateProvider.get();
        deviceInfo = daggerComponent.deviceInfoProvider.get();
        shopRepository = daggerComponent.shopRepository();
        CountsModule countsModule = daggerComponent.countsModule;
        V2MoshiRetrofit countsRetrofit = daggerComponent.v2MoshiRetrofitProvider.get();
        if (countsModule == null) {
            throw null;
        }
        o_2.f(countsRetrofit, "configuredV2MoshiRetrofit");
        Object countsService = countsRetrofit.v2moshiRetrofit.b(CountsEndpoint.class);
        o_2.b(countsService, "configuredV2MoshiRetrofi\u2026untsEndpoint::class.java)");
        CountsEndpoint countsEndpoint = (CountsEndpoint) countsService;
        p.l.a.c.d.l.s.a.j(countsEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        countsRepository = new CountsRepository(countsEndpoint);
        sessionListener = daggerComponent.sessionListenerProvider.get();
        Context constantsContext = daggerComponent.contextProvider.get();
        ConstantsModule constantsModule = daggerComponent.constantsModule;
        V3MoshiRetrofit constantsRetrofit = daggerComponent.v3MoshiRetrofitProvider.get();
        if (constantsModule == null) {
            throw null;
        }
        o_2.f(constantsRetrofit, "v3MoshiRetrofit");
        Object constantsService = constantsRetrofit.v3moshiRetrofit.b(ConstantsEndpoint.class);
        o_2.b(constantsService, "v3MoshiRetrofit.v3moshiR\u2026antsEndpoint::class.java)");
        ConstantsEndpoint constantsEndpoint = (ConstantsEndpoint) constantsService;
        p.l.a.c.d.l.s.a.j(constantsEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        constantsRepository = new ConstantsRepository(constantsContext, constantsEndpoint);
        EligibilityMatrixModule eligibilityModule = daggerComponent.eligibilityMatrixModule;
        V3MoshiRetrofit eligibilityRetrofit = daggerComponent.v3MoshiRetrofitProvider.get();
        if (eligibilityModule == null) {
            throw null;
        }
        o_2.f(eligibilityRetrofit, "v3MoshiRetrofit");
        Object eligibilityService = eligibilityRetrofit.v3moshiRetrofit.b(EligibilityMatrixEndpoint.class);
        o_2.b(eligibilityService, "v3MoshiRetrofit.v3moshiR\u2026trixEndpoint::class.java)");
        EligibilityMatrixEndpoint eligibilityEndpoint = (EligibilityMatrixEndpoint) eligibilityService;
        p.l.a.c.d.l.s.a.j(eligibilityEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        eligibilityMatrixRepository = new EligibilityMatrixRepository(eligibilityEndpoint);
        listingEditRepository = daggerComponent.listingEditRepository();
        tracker = daggerComponent.trackerProvider.get();
        shopInfoCache = daggerComponent.shopInfoCacheProvider.get();
        configManager = daggerComponent.configManagerProvider.get();
        // Unregistering first keeps the shared ActivityLifecycleTracker instance from being
        // registered twice. A double registration would deliver every activity lifecycle callback
        // to it twice.
        unregisterActivityLifecycleCallbacks(ActivityLifecycleTracker.INSTANCE);
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.INSTANCE);
        component = daggerComponent;
        // These static holders are written only here, after every field they copy has been set.
        // Anything that reads StaticDependencies earlier in onCreate sees its previous values. The
        // first-launch check further down reads StaticDependencies.configManager and depends on
        // this assignment.
        StaticDependencies.graphite = graphiteReporter;
        StaticDependencies.elkLogWriter = elkLogWriter;
        StaticDependencies.appEnvironment = appEnvironment;
        StaticDependencies.authState = authState;
        StaticDependencies.deviceInfo = deviceInfo;
        StaticDependencies.configManager = configManager;
        n.b.k.l.q(1);

        // Sync the server time offset through the v3 or the v2 epoch endpoint
        ServerTimestampOffsetSynchronizer synchronizer = serverTimestampOffsetSynchronizer;
        // The V3_ENABLED flag chooses between the v3 and v2 epoch endpoints; exactly one request
        // is made per launch.
        if (synchronizer.configMap.getBoolean(ConfigKeys.Epoch.V3_ENABLED)) {
            // The epoch request is set up on the io scheduler. Its result goes to the $1 handler,
            // which holds the synchronizer, and errors go to the $2 singleton.
            v_2<EpochV3> epochV3 = synchronizer.endpointV3.epoch().q(synchronizer.schedulers.io());
            if (synchronizer.schedulers == null) {
                throw null;
            }
            v_2 epochV3OnMain = p.b.b.a.a.n(epochV3, "endpointV3.epoch()\n     \u2026(schedulers.mainThread())");
            ServerTimestampOffsetSynchronizer$syncServerTimeV3$1 onEpochV3 = new ServerTimestampOffsetSynchronizer$syncServerTimeV3$1(synchronizer);
            SubscribersKt.b(epochV3OnMain, ServerTimestampOffsetSynchronizer$syncServerTimeV3$2.INSTANCE, onEpochV3);
        } else {
            s.b.q_2<Epoch> epoch = synchronizer.endpoint.epoch().l(synchronizer.schedulers.io());
            if (synchronizer.schedulers == null) {
                throw null;
            }
            s.b.q_2<Epoch> epochOnMain = epoch.h(s.b.a0.b.a.a());
            o_2.b(epochOnMain, "endpoint.epoch()\n       \u2026(schedulers.mainThread())");
            ServerTimestampOffsetSynchronizer$syncServerTimeV2$1 onEpoch = new ServerTimestampOffsetSynchronizer$syncServerTimeV2$1(synchronizer);
            SubscribersKt.d(epochOnMain, ServerTimestampOffsetSynchronizer$syncServerTimeV2$2.INSTANCE, null, onEpoch, 2);
        }

        // Schedule periodic ELK log uploads with WorkManager, or else with the job dispatcher
        ElkLogUploadScheduler elkScheduler = elkLogUploadScheduler;
        int scheduledWithWorkManager;
        // If the WorkManager flag is on, the job dispatcher path below is skipped entirely. If
        // both ELK flags are off, no ELK upload is scheduled at all.
        if (elkScheduler.configMap.getBoolean(ConfigKeys.ELK_WORK_MANAGER_ENABLED)) {
            n.f0.s.j elkWorkManagerImpl = (n.f0.s.j) elkScheduler.workManager;
            if (elkWorkManagerImpl == null) {
                throw null;
            }
            // The "elk-logs" tag used here is also added to the new request and used as the job
            // dispatcher tag. All three must change together.
            n.f0.s.r.b cancelElkWork = new n.f0.s.r.b(elkWorkManagerImpl, "elk-logs");
            ((n.f0.s.r.q.b) elkWorkManagerImpl.d).a.execute(cancelElkWork);
            // The interval is read in seconds and paired with TimeUnit.SECONDS. A config value of
            // 3600, for example, means one upload request per hour.
            long elkInterval = elkScheduler.configMap.getLong(ConfigKeys.LOG_UPLOAD_INTERVAL_SECONDS);
            n.f0.b.a elkConstraintsBuilder = new n.f0.b.a();
            // Uploads run only while a network connection is available.
            elkConstraintsBuilder.c = NetworkType.CONNECTED;
            n.f0.b elkConstraints = new n.f0.b(elkConstraintsBuilder);
            o_2.b(elkConstraints, "Constraints.Builder()\n  \u2026                 .build()");
            n.f0.p_2 elkWorkManager = elkScheduler.workManager;
            Class<ElkLogUploadWorker> elkWorkerClass = ElkLogUploadWorker.class;
            TimeUnit elkUnit = TimeUnit.SECONDS;
            n.f0.q_2.a elkRequestBuilder = new n.f0.l.a(elkWorkerClass, elkInterval, elkUnit);
            elkRequestBuilder.d.add("elk-logs");
            elkRequestBuilder.c.j = elkConstraints;
            elkWorkManager.b(s.b.g0.a.d0(elkRequestBuilder.a()));
            scheduledWithWorkManager = 1;
        } else {
            scheduledWithWorkManager = 0;
        }
        // This fallback runs only when the WorkManager path did not schedule anything.
        if (scheduledWithWorkManager == 0) {
            ElkLogUploadScheduler fallbackScheduler = elkLogUploadScheduler;
            FirebaseJobDispatcher dispatcher = jobDispatcher;
            if (fallbackScheduler == null) {
                throw null;
            }
            o_2.f(dispatcher, "dispatcher");
            if (fallbackScheduler.configMap.getBoolean(ConfigKeys.ELK_JOB_DISPATCHER_ENABLED)) {
                if (dispatcher.a.b()) {
                    dispatcher.a.a("elk-logs");
                }
                long jobInterval = fallbackScheduler.configMap.getLong(ConfigKeys.LOG_UPLOAD_INTERVAL_SECONDS);
                ValidationEnforcer validator = dispatcher.b;
                p.j.a.m_2.b jobBuilder = new p.j.a.m_2.b(validator);
                jobBuilder.j = true;
                // The interval is narrowed from long to int. A value above 2,147,483,647 seconds
                // wraps, for example 3,000,000,000 becomes -1,294,967,296.
                jobBuilder.e = z_2.a(0, (int) jobInterval);
                jobBuilder.i = true;
                // The job is tied to the service by its class name string, so renaming
                // ElkLogUploadJobService changes the value stored here.
                jobBuilder.b = ElkLogUploadJobService.class.getName();
                jobBuilder.d = "elk-logs";
                jobBuilder.g = new int[]{1};
                jobBuilder.h = p.j.a.y_2.d;
                dispatcher.a(jobBuilder.h());
            }
        }

        // Schedule periodic analytics uploads
        AnalyticsUploadScheduler analyticsScheduler = analyticsUploadScheduler;
        // Analytics uploads have no config switch and no job dispatcher fallback; they are always
        // queued through WorkManager.
        n.f0.s.j analyticsWorkManagerImpl = (n.f0.s.j) analyticsScheduler.workManager;
        if (analyticsWorkManagerImpl == null) {
            throw null;
        }
        n.f0.s.r.b cancelAnalyticsWork = new n.f0.s.r.b(analyticsWorkManagerImpl, "analytics");
        ((n.f0.s.r.q.b) analyticsWorkManagerImpl.d).a.execute(cancelAnalyticsWork);
        // This reads the same LOG_UPLOAD_INTERVAL_SECONDS key as the ELK uploads, so one config
        // value controls both intervals.
        long analyticsInterval = analyticsScheduler.configMap.getLong(ConfigKeys.LOG_UPLOAD_INTERVAL_SECONDS);
        n.f0.p_2 analyticsWorkManager = analyticsScheduler.workManager;
        Class<AnalyticsUploadWorker> analyticsWorkerClass = AnalyticsUploadWorker.class;
        TimeUnit analyticsUnit = TimeUnit.SECONDS;
        n.f0.q_2.a analyticsRequestBuilder = new n.f0.l.a(analyticsWorkerClass, analyticsInterval, analyticsUnit);
        n.f0.b.a analyticsConstraintsBuilder = new n.f0.b.a();
        analyticsConstraintsBuilder.c = NetworkType.CONNECTED;
        n.f0.b analyticsConstraints = new n.f0.b(analyticsConstraintsBuilder);
        analyticsRequestBuilder.c.j = analyticsConstraints;
        // The "analytics" tag here matches the one passed just above and must stay in step with
        // it.
        analyticsRequestBuilder.d.add("analytics");
        analyticsWorkManager.b(s.b.g0.a.d0(analyticsRequestBuilder.a()));

        // Set up the Branch SDK, reading the live or test key from the manifest or resources
        Branch.A = true;
        Branch.C = true;
        Branch.E = Branch.CUSTOM_REFERRABLE_SETTINGS.USE_DEFAULT;
        // When useLiveKey is false, the test key name is read and the static flag on s.a.b.s_2 is
        // switched on.
        boolean useLiveKey = !s.a.b.j.a(this);
        // This whole Branch block runs only while no Branch instance exists. Once Branch.B is set,
        // later calls reuse it with its original key.
        if (Branch.B == null) {
            Context branchContext = getApplicationContext();
            s.a.b.s_2 prefHelper = (Branch.B = new Branch(branchContext)).c_3;
            if (prefHelper == null) {
                throw null;
            }
            String keyName;
            if (useLiveKey) {
                keyName = "io.branch.sdk.BranchKey";
            } else {
                keyName = "io.branch.sdk.BranchKey.test";
            }
            if (!useLiveKey) {
                s.a.b.s_2.e = true;
            }
            // The Branch key is looked up in this order. First comes manifest meta-data under
            // keyName. For the test key only, the live manifest key is tried next. Then a string
            // resource named keyName is tried, then the "bnc_no_value" marker, and finally an
            // "io.branch.apiKey" string resource.
            String branchKey;
            readKey: {
                noKey: {
                    ApplicationInfo applicationInfo;
                    try {
                        // 128 is PackageManager.GET_META_DATA. Without that flag,
                        // applicationInfo.metaData is null and no manifest key could be read.
                        applicationInfo = prefHelper.d.getPackageManager().getApplicationInfo(prefHelper.d.getPackageName(), 128);
                        // Missing meta-data or a lookup exception both leave branchKey as null and
                        // go straight to the resource lookup.
                        if (applicationInfo.metaData == null) {
                            break noKey;
                        }
                        branchKey = applicationInfo.metaData.getString(keyName);
                    } catch (Exception e) {
                        break noKey;
                    }
                    // Only when the test key was asked for and is absent does the code retry with
                    // the live manifest key name.
                    if (branchKey == null && !useLiveKey) {
                        try {
                            branchKey = applicationInfo.metaData.getString("io.branch.sdk.BranchKey");
                        } catch (Exception e) {}
                    }
                    break readKey;
                }
                branchKey = null;
            }
            // TextUtils.isEmpty treats both null and "" as missing, so an empty manifest value
            // also falls through to the resource lookup.
            if (TextUtils.isEmpty(branchKey)) {
                try {
                    Resources resources = prefHelper.d.getResources();
                    // getIdentifier returns 0 when no such resource exists, and getString(0) then
                    // throws. The catch leaves branchKey unchanged.
                    branchKey = resources.getString(resources.getIdentifier(keyName, "string", prefHelper.d.getPackageName()));
                } catch (Exception e) {}
            }
            // From here branchKey is never null; "bnc_no_value" marks that no key was found
            // anywhere.
            if (branchKey == null) {
                branchKey = "bnc_no_value";
            }
            boolean keyChanged;
            // equalsIgnoreCase means a key written as the marker in any letter case also takes the
            // "io.branch.apiKey" path.
            if (branchKey.equalsIgnoreCase("bnc_no_value")) {
                String apiKey = null;
                try {
                    Resources resources = getResources();
                    apiKey = resources.getString(resources.getIdentifier("io.branch.apiKey", "string", getPackageName()));
                } catch (Exception e) {}
                if (!TextUtils.isEmpty(apiKey)) {
                    keyChanged = Branch.B.c_3.B(apiKey);
                } else {
                    Log.i("BranchSDK", "Branch Warning: Please enter your branch_key in your project's Manifest file!");
                    keyChanged = Branch.B.c_3.B("bnc_no_value");
                }
            } else {
                keyChanged = Branch.B.c_3.B(branchKey);
            }
            // The j_2 collection and g are reset only when the key passed to c_3.B reports a
            // change. A key equal to the one already held leaves them as they are.
            if (keyChanged) {
                Branch.B.j_2.clear();
                Branch.B.g.a();
            }
            Branch.B.e = getApplicationContext();
            Branch.C = true;
            Branch branch = Branch.B;
            if (branch == null) {
                throw null;
            }
            try {
                Branch.b activityCallbacks = branch.new b(null);
                // Same unregister-then-register pairing as for ActivityLifecycleTracker. Because
                // the callbacks object is freshly created here, the unregister call only matters
                // if the same instance was somehow added before.
                unregisterActivityLifecycleCallbacks(activityCallbacks);
                registerActivityLifecycleCallbacks(activityCallbacks);
                Branch.D = true;
            } catch (NoSuchMethodError | NoClassDefFoundError e) {
                Branch.D = false;
                Branch.C = false;
                Log.w("BranchSDK",
                        new StringBuilder().append("")
                        .append("BranchApp class can be used only with API level 14 or above. Please make sure your minimum API level supported is 14. If you wish to use API level below 14 consider calling getInstance(Context) instead.")
                        .toString());
            }
        }
        Branch branchInstance = Branch.B;
        // Channels are set up before NotificationChannels.channels is handed to the builder below,
        // so this call must stay first.
        NotificationChannels.setUp();
        Context builderContext = getApplicationContext();
        AppBuilder appBuilder = new AppBuilder(builderContext);
        appBuilder.serviceName = "StorefrontApp";
        appBuilder.notificationSmallIcon = R.drawable.ic_stat_ic_notification;
        appBuilder.notificationChannels = NotificationChannels.channels;
        String primaryKey = PushKeys.PRIMARY_KEY;
        String secondaryKey = PushKeys.SECONDARY_KEY;
        appBuilder.primaryKey = primaryKey;
        appBuilder.secondaryKey = secondaryKey;
        appBuilder.apiKey = "YOUR_API_KEY";
        appBuilder.pushRegistrar = pushRegistrar;
        appBuilder.logger = elkLogWriter;
        EtsyConfigKey key = ConfigKeys.CRASH_CONFIG_KEY;
        String crashConfigValue = PushKeys.CRASH_CONFIG_VALUE;
        appBuilder.crashConfigKey = key;
        appBuilder.crashConfigValue = crashConfigValue;
        n.q.s_2.i.f.a(appLifecycleObserver);
        // A background process initializes AppBuilder without push listeners or a push gateway. It
        // also skips the receiver, badge and eligibility managers, sync and session setup.
        if (ProviderUtils.isRunningInBackground(this)) {
            appBuilder.initialize();
            ShopInfoCache.getInstance().refresh(this);
        } else {
            // These flags, the listener and the gateway are assigned before initialize(), like
            // every other builder field in this method.
            appBuilder.shouldFetchAndroidUserData = false;
            appBuilder.shouldFetchShopVisibilityRatings = false;
            PushListener listener = this.pushListener;
            appBuilder.pushListeners.add(listener);
            appBuilder.pushGateway = this;
            appBuilder.initialize();
            // The listener is attached before session.initialize() below.
            session.sessionListener = sessionListener;
            ShopInfoCache.getInstance().refresh(this);
            preferencesReceiver = new PreferencesUpdateReceiver();
            IntentFilter filter = new IntentFilter();
            // The action string includes the package via SoeHelpers, so only broadcasts built the
            // same way reach this receiver. This class never unregisters the receiver, so it stays
            // registered for the life of the process.
            filter.addAction(SoeHelpers.buildPackageAction(this, "_etsy_action_preferences_updated"));
            registerReceiver(preferencesReceiver, filter);
            SOEUserBadgeCountManager.INSTANCE.setUp(getApplicationContext());
            SOEPartnerEligibilityMatrixManager.INSTANCE.setUp(getApplicationContext());
            ProviderUtils.appContext = getApplicationContext();
            // A sync is requested only for a signed-in session, and it is requested before
            // session.initialize() runs.
            if (session.isSignedIn()) {
                SoeHelpers.getSyncService().requestSync(this);
            }
            session.initialize();
            // isFirstLaunch is read after initialize(). The shop video banner pref is stored only
            // when its config flag is on, while the account view pref is always stored on first
            // launch.
            if (session.isFirstLaunch) {
                if (StaticDependencies.configManager.configMap.getBoolean(ConfigKeys.SHOP_VIDEO_BANNER_ENABLED)) {
                    ProviderUtils.storeBooleanPref(this, "new_soe_shop_video_banner", false);
                }
                ProviderUtils.storeBooleanPref(this, "new_soe_account_view", false);
            }
            SoeHelpers.syncConstantsIfStale(this);
            Logger.DEFAULT.logVerbose("onCreate");
        }
        // initException is inherited from BaseApplication. It is only reported here, not rethrown,
        // so startup continues.
        if (this.initException != null) {
            CrashUtil.getInstance().reportException(this.initException);
        }
        Graphite debouncerGraphite = graphiteReporter;
        ConfigMap debouncerConfigMap = config;
        SystemTime debouncerSystemTime = systemTime;
        o_2.f(debouncerGraphite, "graphite");
        o_2.f(debouncerConfigMap, "configMap");
        o_2.f(debouncerSystemTime, "systemTime");
        OnClickDebouncerFactory factory = new OnClickDebouncerFactory(debouncerGraphite, debouncerConfigMap, debouncerSystemTime);
        o_2.f(factory, "<set-?>");
        // The static factory instance is replaced on every onCreate call.
        OnClickDebouncerFactory.instance = factory;
        s.b.q_2 notificationEvents = notificationEventStream.events;
        if (rxSchedulers == null) {
            throw null;
        }
        s.b.q_2 subscribedEvents = notificationEvents.l(s.b.a0.b.a.a());
        if (rxSchedulers == null) {
            throw null;
        }
        // this.logger::error binds the current logger when this line runs, and a null logger would
        // throw a NullPointerException here. It was assigned from the component earlier in
        // onCreate, so that assignment must stay above this line.
        subscribedEvents.h(s.b.a0.b.a.a()).j(this::onUploadStateChanged, this.logger::error, Functions.c, Functions.d);
    }

    /**
     * Refreshes the shop info cache whenever the preferences-updated broadcast arrives. The class
     * is static, so it holds no reference to the application.
     */
    public static class PreferencesUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.DEFAULT.logVerbose("Received update preferences broadcast from sync");
            ShopInfoCache.getInstance().refresh(context);
        }
    }
}
