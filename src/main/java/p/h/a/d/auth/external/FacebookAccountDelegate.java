/*
 * Runs Facebook sign-in and turns the result into a UserProfile. login starts the SDK login, then
 * blocks on the static LOCK until FacebookLoginCallback sets loginDone, and emits either the
 * current access token or an ExternalAccountException. getProfile then fetches the Graph "me"
 * object, caching it in profileJson, and buildProfile maps its fields plus a profile picture URL
 * into a UserProfile. Because login blocks its thread, the callback has to arrive on a different
 * thread.
 */
package p.h.a.d.auth.external;

import app.util.AppHelpers;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.etsy.android.lib.auth.ExternalAccountException;
import com.etsy.android.lib.auth.external.Gender;
import com.etsy.android.lib.util.ExternalAccountUtil;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import app.ui.ErrorReporter;
import app.log.Logger;
import androidx.fragment.app.FragmentActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.ServerProtocol;
import com.facebook.internal.Utility;
import com.facebook.internal.Validate;
import com.facebook.login.LoginManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Objects;

public class FacebookAccountDelegate extends BaseExternalAccountDelegate {
    /**
     * Tags every tracking event and every ExternalAccountException raised by this delegate.
     */
    public static final ExternalAccountUtil.AccountType ACCOUNT_TYPE = ExternalAccountUtil.AccountType.FACEBOOK;
    /**
     * Shared by all instances and by FacebookLoginCallback. loginDone is read and written only
     * while holding it, and login waits on it.
     */
    public static final Object LOCK = new Object();
    /**
     * Joined with commas into the "fields" request parameter, which gives
     * "id,name,first_name,last_name,email,timezone".
     */
    public final List<String> PROFILE_FIELDS = Arrays.asList(new String[]{"id", "name", "first_name", "last_name", "email", "timezone"});
    /**
     * Permissions passed to logInWithReadPermissions when login starts.
     */
    public final List<String> READ_PERMISSIONS = Arrays.asList(new String[]{"public_profile", "email"});
    /**
     * Written by FacebookLoginCallback.onSuccess and then overwritten by login with the SDK's
     * current token.
     */
    public AccessToken accessToken;
    /**
     * Caches the last profile fetched. Once it is non-null, fetchProfile returns it without any
     * network call. A failed request leaves the previous value in place.
     */
    public JSONObject profileJson;
    /**
     * Set under LOCK by FacebookLoginCallback once the login has an outcome; login waits for it.
     */
    public static volatile boolean loginDone;

    public FacebookAccountDelegate(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Requires a non-null accessToken, because its token is read before the requireNonNull checks.
     * If meta has no "id" key, meta.get throws JSONException. A missing first_name or last_name
     * becomes an empty name part.
     */
    public static UserProfile buildProfile(AccessToken accessToken, JSONObject meta) throws Exception {
        Gender gender;
        String token = accessToken.getToken();
        Objects.requireNonNull(meta, "meta");
        Objects.requireNonNull(token, "accessToken");
        if (meta.get("id") != null) {
            String firstName = meta.optString("first_name", "");
            Objects.requireNonNull(firstName, "meta.optString(\"first_name\", \"\")");
            String lastName = meta.optString("last_name", "");
            Objects.requireNonNull(lastName, "meta.optString(\"last_name\", \"\")");
            FullName fullName = new FullName(firstName, lastName);
            String genderValue = meta.optString("gender", null);
            if (genderValue == null) {
                gender = Gender.UNKNOWN;
            } else {
                // The result is MALE or FEMALE only when the string equals "male" or "female". Any
                // other string gives OTHER, and a missing key gives UNKNOWN. The hash comparisons
                // only choose which equals check runs.
                int hashCode = genderValue.hashCode();
                if (hashCode != -1278174388) {
                    if (hashCode == 3343885 && genderValue.equals("male")) {
                        gender = Gender.MALE;
                    } else {
                        gender = Gender.OTHER;
                    }
                } else if (genderValue.equals("female")) {
                    gender = Gender.FEMALE;
                } else {
                    gender = Gender.OTHER;
                }
            }
            String userId = meta.optString("id", "");
            // Build the profile picture URL for the user
            Validate.notNullOrEmpty(userId, "userId");
            // Both dimensions evaluate to 400, so the URL below gets height=400 and width=400.
            int width = Math.max(400, 0);
            int height = Math.max(400, 0);
            if (width == 0 && height == 0) {
                throw new IllegalArgumentException("Either width or height must be greater than 0");
            }
            // The path is the Graph API version, then the user id, then "picture". For example, id 123 gives
            // ".../123/picture".
            Uri.Builder builder = Uri.parse(ServerProtocol.getGraphUrlBase()).buildUpon().path(String.format(Locale.US, "%s/%s/picture", FacebookSdk.getGraphApiVersion(), userId));
            if (height != 0) {
                builder.appendQueryParameter("height", String.valueOf(height));
            }
            if (width != 0) {
                builder.appendQueryParameter("width", String.valueOf(width));
            }
            builder.appendQueryParameter("migration_overrides", "{october_2012:true}");
            if (!Utility.isNullOrEmpty("")) {
                builder.appendQueryParameter("access_token", "");
            } else {
                // In this branch, access_token is the application id and client token joined by
                // "|", and it is added only when both are non-empty. Otherwise the URL carries no
                // token and only a debug line is logged. Each Validate.sdkInitialized call
                // requires the Facebook SDK to be initialized first.
                Validate.sdkInitialized();
                if (!Utility.isNullOrEmpty(FacebookSdk.getClientToken())) {
                    Validate.sdkInitialized();
                    if (!Utility.isNullOrEmpty(FacebookSdk.getApplicationId())) {
                        Validate.sdkInitialized();
                        String applicationId = FacebookSdk.getApplicationId();
                        Validate.sdkInitialized();
                        builder.appendQueryParameter("access_token", applicationId + "|" + FacebookSdk.getClientToken());
                    } else {
                        Log.d("ImageRequest", "Needs access token to fetch profile picture. Without an access token a default silhoutte picture is returned");
                    }
                } else {
                    Log.d("ImageRequest", "Needs access token to fetch profile picture. Without an access token a default silhoutte picture is returned");
                }
            }
            String pictureUrl = builder.build().toString();
            Objects.requireNonNull(pictureUrl, "ImageRequest.getProfileP…, AVATAR_SIZE).toString()");
            // The OAuth token from the access token is what the profile carries onward, tagged as
            // a Facebook account.
            AuthToken tokenSource = new AuthToken.Token(token);
            ExternalAccountUtil.AccountType accountType = ExternalAccountUtil.AccountType.FACEBOOK;
            String id = meta.optString("id", "");
            Objects.requireNonNull(id, "meta.optString(\"id\", \"\")");
            String name = meta.optString("name", "");
            String email = meta.optString("email", "");
            Objects.requireNonNull(email, "meta.optString(\"email\", \"\")");
            String birthday = meta.optString("user_birthday", "");
            // The UserProfile arguments run token, account type, id, split name, display name,
            // email, gender, birthday, then picture URL. GoogleAccountDelegate builds it in the
            // same order.
            return new UserProfile(tokenSource, accountType, id, fullName, name, email, gender, birthday, pictureUrl);
        }
        throw new IllegalArgumentException("Profile cannot be anonymous");
    }

    /**
     * Clears the SDK's login state through LoginManager.
     */
    public static void logOutFacebook() throws Exception {
        LoginManager.getInstance().logOut();
    }

    /**
     * The cache is checked when this method is called, not when the Single is subscribed. A
     * request started by a cache miss runs on the subscribing thread. A null result from
     * requestProfile becomes an ExternalAccountException, so subscribers never receive null.
     */
    public final Single<JSONObject> fetchProfile(AccessToken accessToken) {
        JSONObject profileJson = this.profileJson;
        return profileJson != null ? Single.just(profileJson) : Single.fromCallable(() -> {
            JSONObject json = requestProfile(accessToken);
            if (json == null) {
                throw new ExternalAccountException(ACCOUNT_TYPE);
            }
            return json;
        });
    }

    /**
     * Makes a blocking Graph "me" request and tracks an attempt event followed by either a success
     * or an error event. Failures are logged and reported, not thrown. The method then returns
     * whatever profileJson already held, which is null if nothing was fetched before.
     */
    public JSONObject requestProfile(AccessToken accessToken) throws Exception {
        AppHelpers.trackExternalAccount("oauth_profile_attempt", ACCOUNT_TYPE);
        try {
            GraphRequest request = GraphRequest.newMeRequest(accessToken, null);
            Bundle parameters = new Bundle();
            parameters.putString("fields", StringUtils.join(PROFILE_FIELDS, ","));
            request.setParameters(parameters);
            GraphResponse response = request.executeAndWait();
            if (response.getError() != null) {
                // Rethrows the SDK's exception so the catch below logs and reports it the same way
                // as any other failure.
                throw response.getError().getException();
            }
            AppHelpers.trackExternalAccount("oauth_profile_success", ACCOUNT_TYPE);
            // A successful response becomes the cached profile. If the response has no JSON
            // object, this stores null, which fetchProfile reports as a failure.
            this.profileJson = response.getJSONObject();
        } catch (Exception exception) {
            Logger.DEFAULT.logWarning(FacebookAccountDelegate.class.getSimpleName() + ": " + exception.getMessage());
            AppHelpers.trackExternalAccount("oauth_profile_error", ACCOUNT_TYPE);
            ErrorReporter.INSTANCE.logException(exception);
        }
        return this.profileJson;
    }

    /**
     * Success needs a non-null current token that has not expired. Every other outcome becomes an
     * ExternalAccountException on the emitter.
     */
    public void login(SingleEmitter emitter) throws Exception {
        AppHelpers.trackExternalAccount("oauth_attempt", ACCOUNT_TYPE);
        // Reset before the login starts so that a true left over from an earlier login does not
        // release the wait at once.
        loginDone = false;
        // Opens the SDK login with READ_PERMISSIONS. The outcome comes back through
        // FacebookLoginCallback, which sets loginDone and notifies LOCK.
        LoginManager.getInstance().logInWithReadPermissions(this.activity, this.READ_PERMISSIONS);
        // Blocks until FacebookLoginCallback reports the login result
        synchronized (LOCK) {
            // The loop re-checks the flag after each wake-up, so a spurious wake-up or an
            // unrelated notify does not end the wait. An interrupt ends it by throwing
            // InterruptedException.
            while (!loginDone) {
                LOCK.wait();
            }
            // Only the SDK's current token decides the result. If the user cancels while a valid
            // token is already current, login still succeeds. If the current token has expired, it
            // fails.
            AccessToken currentToken = AccessToken.getCurrentAccessToken();
            this.accessToken = currentToken;
            if (currentToken != null && !currentToken.isExpired()) {
                emitter.onSuccess(this.accessToken);
            } else {
                emitter.tryOnError(new ExternalAccountException(ACCOUNT_TYPE));
            }
        }
    }

    /**
     * Chains fetchProfile into buildProfile. An exception from buildProfile, such as a missing id,
     * reaches subscribers as an error through map.
     */
    public Single<UserProfile> getProfile(AccessToken accessToken) throws Exception {
        return fetchProfile(accessToken).map(profile -> buildProfile(accessToken, profile));
    }
}
