/*
 * Application start-up configuration: the caller sets the public fields, then calls initialize()
 * once, which applies them to shared singletons and ServiceLocator.session in a fixed order. It
 * checks the API credentials, installs crash reporting, moves a stored user's preferences to the
 * current account, handles the version upgrade, loads fonts, config and image loading, and then
 * wires long-lived RxJava subscriptions for sign-in, config updates and privacy sync. Singletons
 * such as CrashUtil, NetworkUtils, ActivityTracker and the image dispatcher are only created when
 * not yet set. The hooks, Rx subscriptions and RxJava plugin handlers are added or replaced on
 * every call.
 */
package app.builder

import app.util.getRequestQueue
import app.util.getCurrentAccountId
import app.util.getVolleyCacheName
import app.util.setCurrentAccount
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.StrictMode
import android.text.TextUtils
import android.webkit.CookieSyncManager
import app.config.AppConfig
import app.config.InstallInfo
import app.data.util.ConfigUpdateListener
import app.data.util.ProviderUtils
import p.h.a.d.j1.prefs.UserSessionPrefs
import app.di.network.ServiceLocator
import app.elk.LogWriter
import app.etsy.di.ConfigUpdateMapper
import app.etsy.di.BaseApplication
import app.etsy.di.Session
import app.etsy.image.BitmapLruCache
import app.etsy.image.ImageRequestDispatcher
import app.etsy.image.WebpImageLoader
import p.h.a.d.lifecycle.AppEnvironment
import app.log.DebugFlags
import app.log.Logger
import app.push.PushListener
import app.push.PushRegistrar
import app.sync.ActivityTracker
import com.etsy.android.soe.sync.SOESyncService
import com.android.volley.RequestQueue
import com.android.volley.toolbox.DiskBasedCache
import com.etsy.android.lib.config.EtsyBuild
import com.etsy.android.lib.config.EtsyConfigKey
import app.factories.ConfigUpdatedEvent
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.requests.LocaleRequest
import com.etsy.android.lib.util.CrashUtil
import com.etsy.android.lib.util.NetworkUtils
import com.etsy.android.lib.util.fonts.FontMaps
import com.etsy.android.soe.SOEApplication
import icon.font.Icons
import icon.font.TypefaceCache
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import pinit.core.PinIt

class EtsyAppBuilder(@JvmField var context: Context) {
  @JvmField var versionCode: Int = 0
  @JvmField var versionName: String? = null
  @JvmField var build: EtsyBuild? = null

  @JvmField var debugMode: Boolean = false
  @JvmField var backgroundServiceEnabled: Boolean = false
  @JvmField var apiKey: String? = null
  @JvmField var apiSecret: String? = null
  @JvmField var partnerId: String? = null
  @JvmField var upgradeListener: UpgradeListener? = null

  @JvmField var requestConfig: LogWriter? = null
  @JvmField var userPrefs: UserSessionPrefs? = null
  @JvmField var crashToken: String? = null
  @JvmField var crashConfigKey: EtsyConfigKey? = null
  @JvmField var startupHooks: MutableList<Session.Hook> = mutableListOf()

  // Push and notification set-up handed over by the application before initialize().
  @JvmField var serviceName: String? = null
  @JvmField var notificationSmallIcon: Int = 0
  @JvmField var notificationChannels: List<String> = emptyList()
  @JvmField var primaryKey: String? = null
  @JvmField var pushRegistrar: PushRegistrar? = null
  @JvmField var shouldFetchAndroidUserData: Boolean = true
  @JvmField var shouldFetchShopVisibilityRatings: Boolean = true
  @JvmField var pushListeners: MutableList<PushListener> = mutableListOf()

  /**
   * The steps depend on this order. For example, the version saved at the end must be read before
   * it is overwritten, and the Rx error handler is replaced only after the sign-in subscription
   * already exists.
   */
  fun initialize() {
    DebugFlags.isDebug()
    InstallInfo.setup(context, versionName, versionCode, build, false)

    // Api Key is required
    if (apiKey == null || apiSecret == null) {
      // InstallInfo.setup has already run by this point, so install info stays set even when this
      // throws.
      throw IllegalStateException("EtsyAppBuilder must have setEtsyApiInfo() set")
    }

    CrashUtil.getInstance()
    CrashUtil.CrashProvider.BUGSNAG.initialize(crashConfigKey, crashToken)

    // If the crash handler is not installed yet, install it
    val crashUtil = CrashUtil.getInstance()
    if (!crashUtil.initialized) {
      crashUtil.initialized = true
      // The existing default handler is saved as the previous one unless it is already crashUtil,
      // so crashUtil never chains to itself.
      if (Thread.getDefaultUncaughtExceptionHandler() !== crashUtil) {
        crashUtil.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
      }
      crashUtil.setUp(context)
      crashUtil.configReceiver = ConfigUpdateListener(crashUtil)
      // The receiver listens only on the local broadcast bus, so crashUtil hears config updates
      // sent inside the app. It is registered once, because initialized guards this block.
      LocalBroadcastManager.getInstance(context).registerReceiver(crashUtil.configReceiver, IntentFilter("com.etsy.etsyconfig.updated"))
    }

    // Without a current account, copy the prefs of the stored user id
    userPrefs?.let {
      val userSession = getCurrentAccountId()
      if (userSession == null) {
        val oldUserId: EtsyId = ProviderUtils.getUserId2(it.mContext)
        if (!TextUtils.isEmpty(oldUserId.id)) {
          ProviderUtils.copyPrefs(oldUserId, "EtsyPrefs")
          ProviderUtils.copyPrefs(oldUserId, "EtsyShopPrefs")
          ProviderUtils.copyPrefs(oldUserId, "EtsyUserPrefs")
          ProviderUtils.copyPrefs(oldUserId, "SyncPrefs")
          ProviderUtils.copyPrefs(oldUserId, "convo_prefs")
          setCurrentAccount(oldUserId)
          ServiceLocator.session.setUserId(null)

          it.preferences.accountSettings()
        }
      }
    }

    CookieSyncManager.createInstance(context)

    // Created once; later calls keep the first instance.
    if (NetworkUtils.instance == null) {
      NetworkUtils.instance = NetworkUtils(context)
    }

    // Register our startup hooks with the session
    startupHooks.forEach { ServiceLocator.session.startupHooks.add(it) }

    // The flag is assigned before AppEnvironment.init(context), so init already sees the builder's
    // value.
    AppEnvironment.DebugFlags.isEnabled = debugMode
    AppEnvironment.init(context)

    if (ActivityTracker.instance == null) {
      ActivityTracker.instance = ActivityTracker(context, backgroundServiceEnabled)
    }
    // An ActivityTracker that already exists keeps the backgroundServiceEnabled it was built with,
    // but this check uses the builder's current value.
    if (backgroundServiceEnabled && ActivityTracker.isSyncEnabled()) {
      context.startService(Intent(context, SOESyncService::class.java))
    }

    // upgrade if necessary
    val prefs = context.getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE)
    // 0 means no version was ever saved, which is treated as a first launch.
    val oldVersion = prefs.getInt("etsyVersionCode", 0)
    var onUpgrade = true
    // The listener must be an SOEApplication, or the cast throws. Worked cases: old 0 gives
    // upgraded true and isFirstLaunch true. Old 15000 (< 20114) resets upgradeStore and gives
    // false, so session.update is skipped. Old 500000 migrates (≤ 1000100) and gives true. Old
    // 2000000 gives true with no migration. With no listener, onUpgrade stays true and
    // isFirstLaunch is left alone.
    upgradeListener?.let { listener ->
      val application = listener as SOEApplication
      Logger.DEFAULT.logDebug("onAppUpgrade: oldVersionCode: $oldVersion")
      val upgraded = if (oldVersion > 0) {
        if (oldVersion < 20114) {
          application.upgradeStore.reset(true)
          false
        } else {
          if (oldVersion <= 1000100) {
            application.upgradeStore.migrate()
          }
          true
        }
      } else {
        true
      }
      ServiceLocator.session.isFirstLaunch = oldVersion == 0
      onUpgrade = upgraded
    }

    if (onUpgrade) {
      ServiceLocator.session.update(ServiceLocator.session.isSignedIn())
    }

    // save version
    val newVersion = InstallInfo.get().versionCode
    val ed: SharedPreferences.Editor = prefs.edit()
    ed.putInt("etsyVersionCode", newVersion)
    ed.apply()

    // Initialize font maps
    FontMaps.FONT_MAPS.init()
    // Load the icon fonts into the typeface cache
    val typefaceCache = TypefaceCache.instance
    // Each entry maps an icon class to a font asset path and is cached under the class name. The
    // casts throw if an entry has other types.
    for (entry in Icons.iconClasses.entries) {
      val typeface = Typeface.createFromAsset(context.assets, entry.value as String)
      typefaceCache.cache.put((entry.key as Class<*>).name, typeface)
    }

    AppConfig.getInstance().initialize(context)
    // The server's config is fetched in the background and replaces these values when it comes
    AppConfig.getInstance().update(context)

    // Set up the image cache, request queue and loader once
    val dispatcher = ImageRequestDispatcher.getInstance()
    // A null imageCache marks the image stack as not set up, so the cache, queue, loader and
    // warm-up task are created only once. A batched response delay of 0 turns off Volley's
    // batching of image responses.
    if (dispatcher.imageCache == null) {
      dispatcher.imageCache = BitmapLruCache()
      val queue: RequestQueue = getRequestQueue(context)
      dispatcher.requestQueue = queue
      val imageLoader = WebpImageLoader(queue, dispatcher.imageCache, requestConfig)
      dispatcher.imageLoader = imageLoader
      imageLoader.setBatchedResponseDelay(0)
      val task: AsyncTask<Void, Void, Void> = ImageRequestDispatcher.CacheWarmUpTask(context)
      // The thread-pool executor lets the warm-up run in parallel instead of on AsyncTask's serial
      // executor.
      task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    // Allow network to run on mainthread
    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

    // Sign in whenever the session asks for it
    val session = ServiceLocator.session
    // Subscribing and observing on the computation scheduler keeps signIn off the main thread. An
    // error ends the stream, and ON_ERROR_MISSING hands it to RxJavaPlugins as an
    // OnErrorNotImplementedException.
    session.signInRequests.events
        .subscribeOn(session.schedulerProvider.computationScheduler())
        .observeOn(session.schedulerProvider.computationScheduler())
        .subscribe({ session.signIn(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())

    // PinIt is configured only when a partner id was given.
    if (partnerId != null) {
      PinIt.setPartnerId(partnerId)
      PinIt.setDebugMode(false)
    }

    // Delete the Volley default cache if it's not used to prevent it wasting storage
    if (getVolleyCacheName(context) != "volley") {
      val volleyCache = File(context.cacheDir, "volley")
      if (volleyCache.exists() && volleyCache.isDirectory) {
        // clear() deletes the cached entries. The isDirectory check keeps the cache from being
        // pointed at a plain file.
        val cache = DiskBasedCache(volleyCache)
        cache.clear()
      }
    }

    // The locale is sent only for signed-in users, and only from the process named in InstallInfo,
    // so other processes of the app skip it.
    if (ServiceLocator.session.isSignedIn()) {
      // Attempt to update our user locale
      if (InstallInfo.get().processName == ProviderUtils.getProcessName(context)) {
        LocaleRequest.setUserLocale()
      }
    }

    // Route RxJava errors to the crash reporter
    RxJavaPlugins.setErrorHandler(Consumer<Throwable> { e ->
      if (e is UndeliverableException) {
        // UndeliverableException is logged without crashing. Any other RxJava error is routed
        // through uncaughtException like a thread crash.
        CrashUtil.getInstance().logException(e)
      } else {
        CrashUtil.getInstance().uncaughtException(Thread.currentThread(), e)
      }
    })

    // RxJava passes every Runnable it schedules through this handler before running it.
    RxJavaPlugins.setScheduleHandler(RxHooks.ErrorWrapper(BaseApplication.getInstance()))

    // Reload the session settings on config updates
    val isSoeBuild = BaseApplication.getInstance().isSoeBuild
    val configUpdates: Observable<ConfigUpdatedEvent> = BaseApplication.getInstance().configUpdateRelay.configUpdates
    // Each config event is mapped to session settings and loaded as a Single. Results are
    // delivered on the main thread. flatMapSingle runs loads concurrently, so results may arrive
    // out of order. After onSessionSettingsError the stream has ended, and later config updates
    // are ignored.
    configUpdates
        .map(ConfigUpdateMapper)
        .map { Session.mapConfigUpdate(isSoeBuild, it) }
        .flatMapSingle { session.loadSessionSettings(it) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ session.onSessionSettings(it) }, { session.onSessionSettingsError(it) }, Functions.EMPTY_ACTION,
            Functions.emptyConsumer())

    // Sync the privacy state whenever it changes
    val privacyStates = session.privacyRepository.privacyStateMapSubject.hide()
    // hide() exposes the subject as a plain Observable, so nothing downstream can cast it back and
    // push states into it.
    val privacyMapper = io.reactivex.functions.Function<Map<*, *>, SingleSource<Boolean>> { Session.mapPrivacyState(isSoeBuild, it) }
    // flatMapSingle does not delay errors: an error from any inner single ends the whole stream.
    val privacyChecks = privacyStates.flatMapSingle(privacyMapper)
    val syncMapper = io.reactivex.functions.Function<Boolean, SingleSource<Boolean>> { session.syncPrivacyState(it) }
    // Errors go to Logger.DEFAULT.error. After that the privacy sync stream is finished, and later
    // state changes are no longer synced.
    privacyChecks.flatMapSingle(syncMapper)
        .subscribeOn(session.schedulerProvider.computationScheduler())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ session.onPrivacyStateSynced(it) }, Logger.DEFAULT::error, Functions.EMPTY_ACTION,
            Functions.emptyConsumer())
  }

  /**
   * The interface has no methods; initialize() casts any listener it gets to SOEApplication.
   */
  interface UpgradeListener {}
}
