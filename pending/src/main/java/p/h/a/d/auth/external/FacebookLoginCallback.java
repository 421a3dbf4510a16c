package p.h.a.d.auth.external;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import app.util.AppHelpers;


import p.i.e;

/**
 * Each outcome logs an event and wakes the threads waiting on the static LOCK. That releases
 * FacebookAccountDelegate.login.
 */
public class FacebookLoginCallback implements e {
    public final FacebookAccountDelegate delegate;

    public FacebookLoginCallback(FacebookAccountDelegate facebookAccountDelegate) {
        this.delegate = facebookAccountDelegate;
    }

    @Override
    public void a() {
        AppHelpers.trackExternalAccount("oauth_refuse", FacebookAccountDelegate.ACCOUNT_TYPE);
        synchronized (FacebookAccountDelegate.LOCK) {
            FacebookAccountDelegate.LOCK.notifyAll();
        }
    }

    @Override
    public void b(FacebookException facebookException) {
        // On an authorization error while a current token exists, logs out first. This is the same
        // call logOutFacebook makes.
        if (facebookException instanceof FacebookAuthorizationException && AccessToken.b() != null) {
            p.i.w.m_2.a().e();
        }
        AppHelpers.trackExternalAccount("oauth_error", FacebookAccountDelegate.ACCOUNT_TYPE);
        synchronized (FacebookAccountDelegate.LOCK) {
            FacebookAccountDelegate.LOCK.notifyAll();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        p.i.w.n_2 loginResult = (p.i.w.n_2) obj;
        AppHelpers.trackExternalAccount("oauth_accept", FacebookAccountDelegate.ACCOUNT_TYPE);
        synchronized (FacebookAccountDelegate.LOCK) {
            // Set under LOCK before notifyAll. login still replaces it with AccessToken.b() after
            // waking.
            this.delegate.accessToken = loginResult.a;
            FacebookAccountDelegate.LOCK.notifyAll();
        }
    }
}
