package app.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.etsy.android.lib.config.EtsyBuild;

import java.util.UUID;

/**
 * Facts about this install of the app: its id (made once and kept), package, version, process and
 * device, and the user agent sent with requests. Set up once at start; read through getInstance.
 */
public class InstallInfo {

    private static final String PREFS_NAME = "install_info";
    private static final String PREF_UUID = "uuid";

    private static InstallInfo sInstance;

    /** The id of this install, made on first start and kept until the app's data is cleared. */
    public final String uuid;
    public final String packageName;
    public final String versionName;
    /** The same as versionName. */
    public final String version;
    public final int versionCode;
    /** The app's name as the user agent gives it. */
    public final String appName;
    /** The small icon of the app's notifications. */
    public final int notificationIcon;
    public final EtsyBuild build;
    /** Passed through from set-up; the app passes false. */
    public final boolean testInstall;
    public final String processName;
    /** The device, as "manufacturer;model". */
    public final String device;

    private InstallInfo(Context context, String appName, int notificationIcon, String versionName, int versionCode,
                        EtsyBuild build, boolean testInstall) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.packageName = app.getPackageName();
        this.appName = appName;
        this.notificationIcon = notificationIcon;
        this.versionName = versionName;
        this.version = versionName;
        this.versionCode = versionCode;
        this.build = build;
        this.testInstall = testInstall;
        this.uuid = installId(app);
        this.processName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : packageName;
        this.device = Build.MANUFACTURER + ";" + Build.MODEL;
    }

    /** Sets up the install info, reading the version from the installed package. */
    public static synchronized void init(Context context, String appName, int notificationIcon, EtsyBuild build,
                                         boolean testInstall) {
        PackageInfo info = installedPackage(context);
        String versionName = info != null ? info.versionName : "";
        int versionCode = info != null ? info.versionCode : 0;
        sInstance = new InstallInfo(context, appName, notificationIcon, versionName, versionCode, build, testInstall);
    }

    /** Sets up the install info with the given version; without one, with the installed package's. */
    public static synchronized void setup(Context context, String versionName, int versionCode, EtsyBuild build,
                                          boolean testInstall) {
        PackageInfo info = versionName == null ? installedPackage(context) : null;
        if (info != null) {
            versionName = info.versionName;
            versionCode = info.versionCode;
        }
        String appName = sInstance != null ? sInstance.appName : context.getPackageName();
        int icon = sInstance != null ? sInstance.notificationIcon : 0;
        sInstance = new InstallInfo(context, appName, icon, versionName, versionCode, build, testInstall);
    }

    /** The installed package's info (its version), or null if the package manager doesn't know it. */
    private static PackageInfo installedPackage(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The install info. Asked for before the app builder's set-up has run (the application's
     * providers are built first), it is set up from the running application with the installed
     * package's version; the builder's set-up replaces it.
     */
    public static synchronized InstallInfo getInstance() {
        if (sInstance == null) {
            Application application = app.etsy.di.BaseApplication.getInstance();
            if (application == null) {
                throw new IllegalStateException("InstallInfo is not set up yet");
            }
            setup(application, null, 0, null, false);
        }
        return sInstance;
    }

    public static InstallInfo get() {
        return getInstance();
    }

    public static InstallInfo instance() {
        return getInstance();
    }

    /** The user agent of the app's own requests, e.g. "ShopManagerApp/1.2 Android/10 (Pixel 3)". */
    public String userAgent() {
        return appName + "/" + versionName + " Android/" + Build.VERSION.RELEASE + " (" + Build.MODEL + ")";
    }

    public String getUserAgent() {
        return userAgent();
    }

    /** A web view's user agent with the app's own appended. */
    public String buildUserAgent(String base) {
        return base == null || base.isEmpty() ? userAgent() : base + " " + userAgent();
    }

    private static String installId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(PREF_UUID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREF_UUID, id).apply();
        }
        return id;
    }
}
