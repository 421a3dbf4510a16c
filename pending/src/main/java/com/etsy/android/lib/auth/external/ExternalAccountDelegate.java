package com.etsy.android.lib.auth.external;

import com.etsy.android.lib.auth.ExternalAccountException;
import com.etsy.android.lib.util.ExternalAccountUtil;
import com.facebook.AccessToken;

import java.util.ArrayList;

import n.m.d.n_2;

import app.elk.LogWriter;
import p.h.a.d.auth.external.ExternalAccountDelegate2;
import p.h.a.d.auth.external.FacebookAccountDelegate;
import p.h.a.d.auth.external.GoogleAccountDelegate;
import p.h.a.d.auth.external.UserProfile2;
import p.l.a.c.d.i.c;

import s.b.j0.a;
import s.b.v_2;

/**
 * Delegate to authenticate with external account.
 * This delegate provides methods to obtain user profile from google/facebook
 * accounts.
 */
public class ExternalAccountDelegate {

    public FacebookAccountDelegate facebookDelegate;

    public GoogleAccountDelegate googleDelegate;

    public LogWriter config;

    public n_2 hostActivity;

    public ArrayList<ExternalAccountDelegate2> delegates;

    /**
     * The delegates list always holds Google first, then Facebook.
     */
    public ExternalAccountDelegate(n_2 hostActivity, LogWriter config) {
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
     * Creates the Facebook delegate on first use and reuses it afterwards.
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
    public v_2<UserProfile2> authenticate(ExternalAccountUtil.AccountType type) {
      // Ordinal 0 signs in with Google, ordinal 1 with Facebook
      int ordinal = type.ordinal();
      // Any type beyond the first two throws NotEnabledException at once, rather than returning a
      // failing single.
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw new NotEnabledException(type);
        }
        FacebookAccountDelegate facebook = getFacebookDelegate();
        // Facebook flow: log in for an access token, load the profile, then map the result.
        return v_2.d(emitter -> facebook.login(emitter))
            .i(token -> facebook.loadProfile((AccessToken) token))
            .e(FacebookAccountDelegate::onResult);
      }
      if (googleDelegate == null) {
        googleDelegate = new GoogleAccountDelegate(hostActivity, config);
      }
      GoogleAccountDelegate google = googleDelegate;
      c account = google.signedInAccount;
      // A stored Google account that passes m() is reused without a new sign-in. Either way the
      // account is verified before its profile is fetched.
      return (account != null && account.m()
              ? v_2.k(google.signedInAccount)
              : v_2.d(emitter -> google.signIn(emitter)))
          .i(signedIn -> google.verifyAccount((c) signedIn))
          .i(signedIn -> google.fetchProfile((c) signedIn))
          .l(GoogleAccountDelegate::toUserProfile)
          .m(a.c);
    }

    /**
     * Thrown synchronously by authenticate for account types that have no delegate.
     */
    public static class NotEnabledException extends ExternalAccountException {
        public static final long serialVersionUID = 5151494696228186469L;

        public NotEnabledException(ExternalAccountUtil.AccountType accountType) {
            super(accountType);
        }
    }
}
