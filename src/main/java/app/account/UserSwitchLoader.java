package app.account;

import android.content.Context;
import android.webkit.CookieManager;

import androidx.loader.content.AsyncTaskLoader;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.push.registration.PushRegistration;
import com.etsy.android.lib.requests.LocaleRequest;
import com.etsy.android.lib.util.CrashUtil;

import java.util.HashMap;
import app.util.AppHelpers;


import app.etsy.di.BaseApplication;
import app.etsy.di.OAuthSessionManager;
import app.etsy.di.Session;
import app.config.AppConfig;
import app.market.client.core.runtime.state.FeatureFlags;
import app.market.client.core.runtime.state.NavigationController;
import app.data.util.ShippingCarrierStore;
import app.data.util.CrashBreadcrumb;
import app.sync.SoeHelpers;
import app.sync.ShopInfoCache;
import app.cleanup.CacheCleaner;

/**
 * Resets local state and reloads data when switching to another account.
 */
public class UserSwitchLoader extends AsyncTaskLoader<Object> {

  public final PushRegistration pushRegistration;
  public final ShippingCarrierStore sessionCache;

  /**
   * The constructor's work runs as soon as the loader is created, before any loading. It leaves a
   * breadcrumb, drops feature flag overrides and points FeatureFlags at the new account.
   */
  public UserSwitchLoader(Context context, EtsyId currentAccount, PushRegistration pushRegistration,
      ShippingCarrierStore sessionCache) {
    super(context);
    this.pushRegistration = pushRegistration;
    this.sessionCache = sessionCache;

    HashMap<String, String> meta = new HashMap<>();
    CrashUtil.getInstance().logBreadcrumb(new CrashBreadcrumb.InfoBreadcrumb("switching_user", meta));
    AppHelpers.setCurrentAccount(currentAccount);
    // Requests are signed with the token of the account now current.
    Session.getInstance().<OAuthSessionManager>obtainAuthManagerInstance().reloadAccessToken();
    FeatureFlags.overrides.clearOverrides();
    FeatureFlags.currentUserId = currentAccount;
  }

  @Override public void onStartLoading() {
    forceLoad();
  }

  /**
   * The order matters here. Cookies, config, navigation and caches are cleared before refresh()
   * fetches shop data, so the new account's data is not mixed with or wiped along with the old
   * account's.
   */
  @Override public Object loadInBackground() {

    // Clear all cookies in the webview.
    CookieManager.getInstance().removeAllCookie();

    AppConfig appConfig = AppConfig.getInstance();
    appConfig.resetForUser(getContext(), appConfig.defaultSettings);
    appConfig.clearLocalData(getContext());
    appConfig.applyDefaults(getContext(), null);
    // The new account's config comes from the server
    appConfig.update(getContext());

    NavigationController.clearNavigation(getContext());

    BaseApplication contextTemp = BaseApplication.getInstance();

    // Clear the locally cached shop data
    ShopInfoCache.getInstance().reset();

    SoeHelpers.clearSyncBroadcasts(contextTemp);
    CacheCleaner.clearAll(contextTemp);

    // Clear session cache
    sessionCache.getCarriers().clear();

    // Get new data
    ShopInfoCache.getInstance().refresh(contextTemp);

    BaseApplication context = BaseApplication.getInstance();

    // Resets the user locale
    LocaleRequest.setUserLocale();

    // Restart periodic sync
    SoeHelpers.startPeriodicSync();
    // Sync restarts only after the locale is reset and the caches are cleared.
    SoeHelpers.getAccountsSyncUtil().onSessionReady(context);
    SoeHelpers.syncConstantsIfStale(context);
    // Forget the last successful token registration before registering again
    pushRegistration.userPreferences.cachedUserId = "general-prefs-account";
    pushRegistration.userPreferences.remove2("last-token-reg-success");
    pushRegistration.register();
    return null;
  }
}
