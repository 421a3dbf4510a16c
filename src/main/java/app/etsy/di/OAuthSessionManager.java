/*
 * Holds the OAuth 1 session for the current account. It builds the OAuth service from the
 * configured API key, API secret and scope list, loads the account's stored access token, and runs
 * login with at most one retry. requestService and tokenStore are not needed by the constructor,
 * so the factory assigns them after construction, and only xAuthLogin's timestamp branch uses
 * them. saveAccessToken is the one method that assigns accessToken, both at construction and on
 * reload. timestampTracker is given to the service builder, so the offset xAuthLogin writes is
 * held by the same object the service was built with.
 */
package app.etsy.di;

import app.util.AppHelpers;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import com.etsy.android.lib.auth.xauth.XAuthResult;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.utils.Preconditions;
import com.github.scribejava.httpclient.okhttp.OkHttpHttpClient;
import com.github.scribejava.httpclient.okhttp.OkHttpHttpClientConfig;

import p.h.a.d.account.AccountInfoStore;
import app.address.factory.ApiConfig;
import app.address.factory.AuthRequestParams;
import app.address.factory.DebugStream;
import app.address.factory.OAuthService;
import app.address.factory.OAuthServiceBuilder;
import app.address.factory.TimestampTracker;
import app.auth.AuthState;
import app.config.ConfigKeys2;
import app.config.InstallInfo;
import app.convo.factory.SchedulerProvider;
import app.data.util.ShippingEmpty;
import app.factories.LocaleProvider;
import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.network.config.ConfiguredV3Okhttp;

public class OAuthSessionManager {
    /**
     * PlusExpression joins these into the single scope string passed to the service builder; an
     * empty result would fail the checkEmptyString check in the constructor.
     */
    public static final String[] SCOPES = {"email_r", "listings_r", "listings_w", "listings_d", "transactions_r", "billing_r", "profile_r", "profile_w", "address_r", "address_w", "favorites_rw", "shops_rw", "cart_rw", "recommend_rw", "feedback_r", "treasury_w"};
    /**
     * Assigned by OAuthSessionManagerFactory after the constructor returns; xAuthLogin's
     * timestamp_refused branch uses it to fetch the server epoch.
     */
    public EpochProvider requestService;
    /**
     * Also assigned by the factory after construction; supplies the io scheduler that the epoch
     * request subscribes on.
     */
    public SchedulerProvider tokenStore;
    /**
     * Assigned only through saveAccessToken, which may also set it back to null; hasAccessToken
     * tests it against null.
     */
    public OAuth1AccessToken accessToken = null;
    public OAuth1AccessToken cachedAccessToken = null;
    public AccountInfoStore preferencesStore;
    public TimestampTracker timestampTracker;
    public OAuthService oauthService;
    public OAuthTokenSource tokenStorage;

    public OAuthSessionManager(InstallInfo installInfo, Logger logger, GraphiteClient graphiteClient, LocaleProvider interceptor, ApiConfig dependencies, ShippingEmpty settings, ConfiguredV3Okhttp configuredV3Okhttp, AccountInfoStore accountInfoStore) {
        this.preferencesStore = accountInfoStore;
        this.timestampTracker = new TimestampTracker(settings);
        // A missing key or secret becomes an empty string, which Preconditions.checkEmptyString
        // rejects with IllegalArgumentException inside the try block below.
        String apiKey = dependencies.config.getString(ConfigKeys2.API_KEY);
        String apiSecret = "";
        if (apiKey == null) {
            apiKey = apiSecret;
        }
        String configuredSecret = dependencies.config.getString(ConfigKeys2.API_SECRET);
        if (configuredSecret != null) {
            apiSecret = configuredSecret;
        }
        try {
            PlusExpression plusExpression = new PlusExpression(SCOPES);
            Preconditions.checkEmptyString(apiKey, "Invalid Api key");
            Preconditions.checkEmptyString(apiSecret, "Invalid Api secret");
            String scope = plusExpression.expression;
            Preconditions.checkEmptyString(scope, "Invalid OAuth scope");
            DebugStream debugStream = new DebugStream();
            Preconditions.checkNotNull(debugStream, "debug stream can't be null");
            String userAgent = installInfo.getUserAgent();
            // Both clients come from the same configured OkHttp client: the config wraps a builder
            // made by newBuilder(), while the HTTP client uses the client instance directly.
            OkHttpHttpClientConfig httpClientConfig = new OkHttpHttpClientConfig(configuredV3Okhttp.getV3client().newBuilder());
            Preconditions.checkNotNull(httpClientConfig, "httpClientConfig can't be null");
            OkHttpHttpClient okHttpHttpClient = new OkHttpHttpClient(configuredV3Okhttp.getV3client());
            OAuthServiceBuilder oAuthServiceBuilder = new OAuthServiceBuilder(installInfo, logger, graphiteClient, interceptor, dependencies, this.timestampTracker);
            this.oauthService = (OAuthService) oAuthServiceBuilder.build(apiKey, apiSecret, "appcallback://oauth.example/", scope, debugStream, null, "code", userAgent, httpClientConfig, okHttpHttpClient);
        } catch (IllegalArgumentException e) {
            Logger.DEFAULT.logWarningWithCause("Couldn't create service builder! This might be a problem with your config environment.", e);
        }
        if (this.accessToken == null) {
            // Reads the token stored for the current account under the EtsyApiAccessToken name and
            // passes it to saveAccessToken, which sets accessToken.
            this.tokenStorage = new PreferencesTokenSource();
            saveAccessToken(accountInfoStore.getCurrentAccount(), this.tokenStorage.fetchAccessToken(accountInfoStore.getCurrentAccount(), "EtsyApiAccessToken"));
        }
    }

    /**
     * Tries login once and, on failure, uses the error text to decide whether to try exactly one
     * more time. An empty message stops there. token_revoked or token_rejected marks AuthState
     * invalid and retries. timestamp_refused syncs the clock offset and retries only if a server
     * time came back. Any other message is logged and stops. The second result is returned whether
     * or not it succeeds.
     */
    public XAuthResult xAuthLogin(AuthRequestParams authRequestParams) {
        XAuthResult login = this.oauthService.login(authRequestParams);
        if (!login.success) {
            String errorMessage = login.errorMessage;
            boolean retry = true;
            if (TextUtils.isEmpty(errorMessage)) {
                retry = false;
            } else if (errorMessage.equals("oauth_problem=token_revoked") || errorMessage.equals("oauth_problem=token_rejected")) {
                AuthState.instance.setTokenInvalid(true);
            } else if (errorMessage.equals("oauth_problem=timestamp_refused")) {
                SchedulerProvider schedulerProvider = this.tokenStore;
                // The epoch request runs on the io scheduler; blockingGet below makes xAuthLogin
                // wait for the result on the calling thread.
                Single<Long> epoch = this.requestService.getEpoch().subscribeOn(schedulerProvider.ioScheduler());
                if (schedulerProvider == null) {
                    throw null;
                }
                Single<Long> observedEpoch = epoch.observeOn(AndroidSchedulers.mainThread());
                Long fallback = 0L;
                Objects.requireNonNull(fallback, "value is null");
                // Blocks until the server time arrives, falling back to 0 on error
                long serverSeconds = observedEpoch.onErrorReturnItem(fallback).blockingGet();
                TimestampTracker tracker = this.timestampTracker;
                if (tracker.clock == null) {
                    throw null;
                }
                // A result of zero, which an error produces, skips the retry. Example: a server
                // time of 5000 s and a local clock of 4940 s give offsetSeconds 60.
                retry = serverSeconds > 0;
                if (retry) {
                    tracker.offsetSeconds = serverSeconds - (System.currentTimeMillis() / 1000);
                }
            } else {
                Logger.DEFAULT.logMessage("problem: " + errorMessage);
                retry = false;
            }
            if (retry) {
                login = this.oauthService.login(authRequestParams);
            }
        }
        return login;
    }

    public boolean hasAccessToken() {
        return this.accessToken != null;
    }

    /**
     * Re-reads the stored token for whichever account preferencesStore now reports as current,
     * using the tokenStorage created in the constructor.
     */
    public void reloadAccessToken() {
        saveAccessToken(this.preferencesStore.getCurrentAccount(), this.tokenStorage.fetchAccessToken(this.preferencesStore.getCurrentAccount(), "EtsyApiAccessToken"));
    }

    /**
     * A null token is passed to tokenStorage.verify and then clears accessToken. A non-null token
     * is written to the account-scoped EtsyPrefs file, under separate keys for token and secret,
     * before accessToken is set.
     */
    public void saveAccessToken(String account, OAuth1AccessToken oAuth1AccessToken) {
        if (oAuth1AccessToken == null) {
            this.tokenStorage.verify(account, "EtsyApiAccessToken");
        } else {
            // The cast requires tokenStorage to be a PreferencesTokenSource, which is what the
            // constructor creates; any other OAuthTokenSource would throw ClassCastException here.
            PreferencesTokenSource preferencesTokenSource = (PreferencesTokenSource) this.tokenStorage;
            if (preferencesTokenSource != null) {
                // MODE_MULTI_PROCESS makes getSharedPreferences reload the file when another
                // process of the app has changed it.
                SharedPreferences.Editor edit = BaseApplication.getInstance().getSharedPreferences(AppHelpers.scopeToAccount(account, "EtsyPrefs"), Context.MODE_MULTI_PROCESS).edit();
                edit.putString("EtsyApiAccessTokenetsyAccessToken", oAuth1AccessToken.getToken());
                edit.putString("EtsyApiAccessTokenetsyAccessSecret", oAuth1AccessToken.getTokenSecret());
                // commit writes synchronously on the calling thread, so the token is on disk
                // before accessToken changes; its boolean result is ignored.
                edit.commit();
            } else {
                throw null;
            }
        }
        this.accessToken = oAuth1AccessToken;
    }
}
