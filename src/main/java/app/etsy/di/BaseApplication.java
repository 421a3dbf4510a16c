/*
 * Application base class that publishes itself as a process-wide singleton during onCreate.
 * onCreate first tries to update the platform security provider through Google Play services and
 * records any failure in initException instead of aborting. It then stores this instance under
 * instanceLock and starts the app environment and crash breadcrumb tracking. getInstance takes the
 * same lock, so a caller that runs before onCreate reaches that step gets an IllegalStateException
 * rather than null.
 */
package app.etsy.di;

import com.etsy.android.lib.requests.LocaleRepository;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.security.ProviderInstaller;
import com.squareup.moshi.Moshi;

import app.config.ConfigDependencies;
import app.config.ConfigMap;
import app.config.bucketing.NativeConfigDefaults;
import app.convo.factory.SchedulerProvider;
import p.h.a.d.countries.CountriesRepository;
import app.data.util.CrashBreadcrumbs;
import pririmex.prefs.PreferencesProvider;
import app.factories.ConfigUpdateRelay;
import p.h.a.d.lifecycle.AppEnvironment;
import app.log.AnalyticsTracker;
import p.h.a.d.p0.y.timing.GraphiteClient;
import p.h.a.d.p0.y.upload.LogUploader;
import app.region.api.RegionRepository;
import p.h.a.d.veldevex.VeldeVexRepository;

import social.follow.FollowService;

public abstract class BaseApplication extends MultiDexApplication implements LogUploader.Dependencies {
    public static BaseApplication instance;
    public static final Object instanceLock;
    public final AnalyticsTracker appCache;
    public CountriesRepository countriesRepository;
    public ConfigUpdateRelay configUpdateRelay;
    public Moshi eventBus;
    public Exception initException;
    public GraphiteClient analyticsTracker;
    public FollowService followService;
    public ConfigDependencies featureFlags;
    public SchedulerProvider schedulerProvider;
    public NativeConfigDefaults preferences;
    public ConfigMap configMap;
    public LocaleRepository localeRepository;
    public VeldeVexRepository veldeVexRepository;
    public RegionRepository regionRepository;
    public ForegroundBackgroundEventListener foregroundListener;
    public PreferencesProvider preferencesProvider;

    static {
        // Runs once at class load, before any activity inflates layouts, so AppCompat can load
        // vector drawables referenced from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        instanceLock = new Object();
    }

    public BaseApplication() {
        // Stays null unless installIfNeeded in onCreate threw one of the two caught Play services
        // exceptions.
        this.initException = null;
        this.appCache = new AnalyticsTracker("app");
    }

    public static BaseApplication getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                throw new IllegalStateException("Context was not initialized in onCreate() of the Application base class");
            }
            return instance;
        }
    }

    /**
     * True for any package name that begins with the given prefix, including one that is exactly
     * that prefix.
     */
    public boolean isSoeBuild() {
        return getPackageName().startsWith("com.example.android.soe");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Both Play services exceptions are caught and kept in initException, so startup
            // continues on a device without usable Play services and the failure can be read
            // later.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            this.initException = e;
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            this.initException = e;
            e.printStackTrace();
        }
        // Publishing happens after installIfNeeded returns, so getInstance still throws during the
        // provider update. It also happens before AppEnvironment.init, so code run from init or
        // from the breadcrumb tracker can already call getInstance.
        synchronized (instanceLock) {
            instance = this;
        }
        AppEnvironment.init(this);
        CrashBreadcrumbs.BreadcrumbLifecycleTracker.INSTANCE.register(this);
    }
}
