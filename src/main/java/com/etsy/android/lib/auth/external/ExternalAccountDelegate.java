/*
 * Obtains a UserProfile from a Google or Facebook account for the host activity. The constructor
 * creates both per-provider delegates and keeps them in a list, Google first. authenticate picks a
 * path by the account type's ordinal and returns a Single that does the provider login only when
 * subscribed. The Facebook delegate is created lazily through getFacebookDelegate, and the Google
 * delegate is recreated if missing. Repeated calls therefore reuse the same provider objects.
 */
package com.etsy.android.lib.auth.external;

import com.etsy.android.lib.auth.ExternalAccountException;
import com.etsy.android.lib.util.ExternalAccountUtil;
import com.facebook.AccessToken;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import app.elk.LogWriter;
import p.h.a.d.auth.external.BaseExternalAccountDelegate;
import p.h.a.d.auth.external.FacebookAccountDelegate;
import p.h.a.d.auth.external.GoogleAccountDelegate;
import p.h.a.d.auth.external.UserProfile;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Delegate to authenticate with external account.
 * This delegate provides methods to obtain user profile from google/facebook
 * accounts.
 */
public class ExternalAccountDelegate {

    public FacebookAccountDelegate facebookDelegate;

    public GoogleAccountDelegate googleDelegate;

    public LogWriter config;

    public FragmentActivity hostActivity;

    public ArrayList<BaseExternalAccountDelegate> delegates;

    public ExternalAccountDelegate(FragmentActivity hostActivity, LogWriter config) {
      this.hostActivity = hostActivity;
      this.config = config;
      this.delegates = new ArrayList<>();
      if (googleDelegate == null) {
        googleDelegate = new GoogleAccountDelegate(this.hostActivity, this.config);
      }
      this.delegates.add(googleDelegate);
      this.delegates.add(getFacebookDelegate());
    }

    /**
     * Creates the Facebook delegate on first use only, so the constructor's list and authenticate
     * share one instance.
     */
    public final FacebookAccountDelegate getFacebookDelegate() {
      if (facebookDelegate == null) {
        facebookDelegate = new FacebookAccountDelegate(hostActivity);
      }
      return facebookDelegate;
    }

    /**
     * Creates a single that will authenticate using the given account type.
     */
    public Single<UserProfile> authenticate(ExternalAccountUtil.AccountType type) {
      // Ordinal 0 signs in with Google, ordinal 1 with Facebook
      int ordinal = type.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          // Unsupported types throw right here, when authenticate is called, instead of producing
          // an error Single.
          throw new NotEnabledException(type);
        }
        FacebookAccountDelegate facebook = getFacebookDelegate();
        // facebook.login receives the emitter and emits an access token. That token is then
        // exchanged for the profile.
        return Single.create(emitter -> facebook.login(emitter))
            .flatMap(token -> facebook.getProfile((AccessToken) token));
      }
      if (googleDelegate == null) {
        googleDelegate = new GoogleAccountDelegate(hostActivity, config);
      }
      GoogleAccountDelegate google = googleDelegate;
      GoogleApiClient account = google.client;
      // An already connected Google client is reused; otherwise the Single connects one through
      // the emitter. Each call then signs out the current Google session, requests the sign-in
      // intent and converts the result into a UserProfile. Operators after this point run on the
      // io scheduler.
      return (account != null && account.isConnected()
              ? Single.just(google.client)
              : Single.create(emitter -> google.connect(emitter)))
          .flatMap(signedIn -> google.signOut((GoogleApiClient) signedIn))
          .flatMap(signedIn -> google.getSignInIntent((GoogleApiClient) signedIn))
          .map(GoogleAccountDelegate::fromSignInResult)
          .observeOn(Schedulers.io());
    }

    /**
     * Thrown by authenticate for any account type other than the Google and Facebook ordinals.
     */
    public static class NotEnabledException extends ExternalAccountException {
        public static final long serialVersionUID = 5151494696228186469L;

        public NotEnabledException(ExternalAccountUtil.AccountType accountType) {
            super(accountType);
        }
    }
}
