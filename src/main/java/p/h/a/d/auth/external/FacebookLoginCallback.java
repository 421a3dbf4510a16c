/*
 * Receives the result of the Facebook login started by FacebookAccountDelegate.login and hands it
 * back to the thread waiting in that method. All three callbacks take the shared static LOCK, so
 * the waiting login sees loginDone change consistently. Only onSuccess also stores the result's
 * token on the delegate, and login later replaces that with the SDK's current token.
 */
package p.h.a.d.auth.external;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import app.util.AppHelpers;


/**
 * Each outcome logs an event, marks the login done and wakes the threads waiting on the static
 * LOCK. That releases FacebookAccountDelegate.login.
 */
public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookAccountDelegate delegate;

    public FacebookLoginCallback(FacebookAccountDelegate facebookAccountDelegate) {
        this.delegate = facebookAccountDelegate;
    }

    @Override
    public void onCancel() {
        AppHelpers.trackExternalAccount("oauth_refuse", FacebookAccountDelegate.ACCOUNT_TYPE);
        synchronized (FacebookAccountDelegate.LOCK) {
            FacebookAccountDelegate.loginDone = true;
            FacebookAccountDelegate.LOCK.notifyAll();
        }
    }

    @Override
    public void onError(FacebookException facebookException) {
        // An authorization error while a token is still current logs the user out. login, which
        // checks only the current token, then reports failure instead of accepting the old token.
        if (facebookException instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        AppHelpers.trackExternalAccount("oauth_error", FacebookAccountDelegate.ACCOUNT_TYPE);
        synchronized (FacebookAccountDelegate.LOCK) {
            FacebookAccountDelegate.loginDone = true;
            FacebookAccountDelegate.LOCK.notifyAll();
        }
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AppHelpers.trackExternalAccount("oauth_accept", FacebookAccountDelegate.ACCOUNT_TYPE);
        synchronized (FacebookAccountDelegate.LOCK) {
            // Written under LOCK before the notify, so the waiting thread sees the token once it
            // wakes.
            this.delegate.accessToken = loginResult.getAccessToken();
            FacebookAccountDelegate.loginDone = true;
            FacebookAccountDelegate.LOCK.notifyAll();
        }
    }
}
