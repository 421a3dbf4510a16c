/*
 * Signs a user in with Google through a GoogleApiClient and turns the sign-in result into a
 * UserProfile. connect builds or reuses the client, connects it synchronously and emits it.
 * getSignInIntent then launches the sign-in activity and returns its result, which
 * fromSignInResult converts. signOut waits for the sign-out callback before passing its argument
 * on. getSignInIntent and signOut both use the stored client field, so connect must have run
 * first.
 */
package p.h.a.d.auth.external;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.auth.ExternalAccountException;
import com.etsy.android.lib.auth.external.Gender;
import com.etsy.android.lib.util.ExternalAccountUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.config.AppConfig;
import app.config.ConfigKeys;
import app.elk.LogWriter;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class GoogleAccountDelegate extends BaseExternalAccountDelegate {
    public static final ExternalAccountUtil.AccountType ACCOUNT_TYPE = ExternalAccountUtil.AccountType.GOOGLE;
    /**
     * Used only to log a connection failure that arrives after the emitter was disposed.
     */
    public LogWriter accountProvider;
    /**
     * Shared by connect, getSignInIntent and signOut, and kept across calls so a connecting or
     * connected client is reused.
     */
    public GoogleApiClient client;

    public GoogleAccountDelegate(FragmentActivity activity, LogWriter logWriter) {
        super(activity);
        this.accountProvider = logWriter;
    }

    /**
     * Throws ExternalAccountException unless the status is a success, an account is present, and
     * the server auth code, id and email are all non-null. The full name is set only when both
     * given and family names exist, and the avatar is null when there is no photo. Gender is
     * always UNKNOWN and birthday always null.
     */
    public static UserProfile fromSignInResult(Result<FragmentActivity> activityResult) throws Exception {
        GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(activityResult.data());
        if (signInResult.getStatus().isSuccess()) {
            GoogleSignInAccount googleSignInAccount = signInResult.getSignInAccount();
            if (googleSignInAccount != null) {
                Objects.requireNonNull(googleSignInAccount, "googleSignInAccount");
                String firstName = googleSignInAccount.getGivenName();
                String lastName = googleSignInAccount.getFamilyName();
                FullName fullName = firstName != null && lastName != null ? new FullName(firstName, lastName) : null;
                Uri photoUri = googleSignInAccount.getPhotoUrl();
                // Adds a sz=400 query parameter to the photo URL. For example, a URL with no query
                // gains "?sz=400".
                String avatarUrl = photoUri != null ? photoUri.buildUpon().appendQueryParameter("sz", "400").toString() : null;
                // The token wrapped in the profile is the server auth code requested in connect.
                String idToken = googleSignInAccount.getServerAuthCode();
                String id = googleSignInAccount.getId();
                String email = googleSignInAccount.getEmail();
                if (idToken != null && id != null && email != null) {
                    return new UserProfile(new AuthToken.Token(idToken), ExternalAccountUtil.AccountType.GOOGLE, id, fullName, googleSignInAccount.getDisplayName(), email, Gender.UNKNOWN, null, avatarUrl);
                }
            }
        }
        throw new ExternalAccountException(ACCOUNT_TYPE);
    }

    /**
     * Blocks the calling thread until the connection attempt finishes. A successful connection
     * emits the client, and a failed one emits an ExternalAccountException.
     */
    public void connect(SingleEmitter emitter) throws Exception {
        GoogleApiClient currentClient = this.client;
        // A new client is built only when none exists or it is neither connecting nor connected.
        // Its failure listener stays bound to the emitter of the call that built it.
        if (currentClient == null || !(currentClient.isConnecting() || currentClient.isConnected())) {
            GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
            optionsBuilder.requestProfile();
            // Requests a server auth code for the client id read from config. The false argument
            // leaves the forced refresh-token prompt off.
            optionsBuilder.requestServerAuthCode(AppConfig.getInstance().configMap.getString(ConfigKeys.GOOGLE_CLIENT_ID), false);
            GoogleSignInOptions options = optionsBuilder.build();
            GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this.activity);
            // enableAutoManage ties the client to the activity's lifecycle and sends unresolved
            // connection failures to onConnectionFailed for this call's emitter.
            clientBuilder.enableAutoManage(this.activity, connectionResult -> onConnectionFailed(emitter, connectionResult));
            clientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, options);
            this.client = clientBuilder.build();
        }
        if (this.client.blockingConnect().isSuccess()) {
            emitter.onSuccess(this.client);
        } else {
            emitter.tryOnError(new ExternalAccountException(ACCOUNT_TYPE));
        }
    }

    /**
     * An emitter that is still live gets an ExternalAccountException. A disposed emitter, such as
     * one captured by a client built in an earlier call, cannot receive it, so the failure message
     * is logged instead.
     */
    public void onConnectionFailed(SingleEmitter emitter, ConnectionResult connectionResult) {
        if (!emitter.isDisposed()) {
            emitter.tryOnError(new ExternalAccountException(ACCOUNT_TYPE));
        } else {
            this.accountProvider.logError(String.format("GoogleApiClient lifecycle improperly handled. Single already disposed. May be the result of GPS not being available on the device.\nMessage: %s", connectionResult.getErrorMessage()));
        }
    }

    /**
     * The apiClient argument is not used, and the intent is built from the stored client.
     * firstOrError takes the first activity result and fails if the stream ends without one.
     */
    public SingleSource<Result<FragmentActivity>> getSignInIntent(GoogleApiClient apiClient) throws Exception {
        return RxActivityResult.on(this.activity).startIntent(Auth.GoogleSignInApi.getSignInIntent(this.client)).firstOrError();
    }

    /**
     * Runs on subscription and blocks that thread on the latch. The callback's status is not
     * checked, so the Single emits apiClient whether or not sign-out succeeded.
     */
    public final Single<GoogleApiClient> signOut(GoogleApiClient apiClient) {
        return Single.create(emitter -> {
            // Wait for the sign-out result before emitting the client
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Auth.GoogleSignInApi.signOut(this.client).setResultCallback(status -> countDownLatch.countDown());
            countDownLatch.await();
            emitter.onSuccess(apiClient);
        });
    }
}
