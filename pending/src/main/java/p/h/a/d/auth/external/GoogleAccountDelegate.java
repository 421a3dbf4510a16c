package p.h.a.d.auth.external;

import android.net.Uri;

import b0.j;
import b0.l;

import com.etsy.android.lib.auth.ExternalAccountException;
import com.etsy.android.lib.auth.external.Gender;
import com.etsy.android.lib.util.ExternalAccountUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.CountDownLatch;

import app.config.AppConfig;
import p.app.android.lib.config.ConfigKeys;
import app.elk.LogWriter;
import p.l.a.c.b.a.g.b;
import p.l.a.c.b.a.g.c.e;
import p.l.a.c.d.i.c;

import s.b.v_2;
import s.b.w_2;
import s.b.z_2;

import u.r.b.o_2;

/**
 * One client is kept in this field and reused across connect calls.
 */
public class GoogleAccountDelegate extends BaseExternalAccountDelegate {
    public static final ExternalAccountUtil.AccountType ACCOUNT_TYPE = ExternalAccountUtil.AccountType.GOOGLE;
    public LogWriter accountProvider;
    public c client;

    public GoogleAccountDelegate(n.m.d.n_2 activity, LogWriter logWriter) {
        super(activity);
        this.accountProvider = logWriter;
    }

    /**
     * Throws ExternalAccountException unless the result succeeded and the account has an id token,
     * an id and an email.
     */
    public static UserProfile fromSignInResult(j activityResult) throws Exception {
        b signInResult = p.l.a.c.b.a.g.c.g.a(activityResult.b);
        if (signInResult.a.x()) {
            GoogleSignInAccount googleSignInAccount = signInResult.b;
            if (googleSignInAccount != null) {
                o_2.f(googleSignInAccount, "googleSignInAccount");
                String firstName = googleSignInAccount.k;
                String lastName = googleSignInAccount.l;
                // The name is kept only when both parts exist. If either part is missing, it is
                // null.
                FullName fullName = firstName != null && lastName != null ? new FullName(firstName, lastName) : null;
                Uri photoUri = googleSignInAccount.f;
                // A photo URI ending ".../p.jpg" becomes ".../p.jpg?sz=400". With no photo there
                // is no avatar.
                String avatarUrl = photoUri != null ? photoUri.buildUpon().appendQueryParameter("sz", "400").toString() : null;
                String idToken = googleSignInAccount.g;
                String id = googleSignInAccount.b;
                String email = googleSignInAccount.d;
                if (idToken != null && id != null && email != null) {
                    // Gender is always UNKNOWN and birthday is null here.
                    return new UserProfile(new AuthToken.Token(idToken), ExternalAccountUtil.AccountType.GOOGLE, id, fullName, googleSignInAccount.e, email, Gender.UNKNOWN, null, avatarUrl);
                }
            }
        }
        throw new ExternalAccountException(ACCOUNT_TYPE);
    }

    public void connect(w_2 emitter) throws Exception {
        c currentClient = this.client;
        // A new client is built only when none exists or n() is false. Its failure listener stays
        // bound to the emitter of the call that built it.
        if (currentClient == null || !currentClient.n()) {
            GoogleSignInOptions.a optionsBuilder = new GoogleSignInOptions.a(GoogleSignInOptions.o).b();
            optionsBuilder.c();
            // The client id comes from the ConfigMap entry GOOGLE_CLIENT_ID.
            optionsBuilder.d(AppConfig.getInstance().configMap.getString(ConfigKeys.GOOGLE_CLIENT_ID), false);
            GoogleSignInOptions options = optionsBuilder.a();
            c.a clientBuilder = new c.a(this.activity);
            clientBuilder.c(this.activity, connectionResult -> onConnectionFailed(emitter, connectionResult));
            clientBuilder.a(p.l.a.c.b.a.a.e, options);
            this.client = clientBuilder.b();
        }
        if (this.client.d().G()) {
            emitter.onSuccess(this.client);
        } else {
            emitter.tryOnError(new ExternalAccountException(ACCOUNT_TYPE));
        }
    }

    public void onConnectionFailed(w_2 emitter, ConnectionResult connectionResult) {
        // A disposed emitter cannot take the error, so the failure is only logged with its
        // message.
        if (!emitter.isDisposed()) {
            emitter.tryOnError(new ExternalAccountException(ACCOUNT_TYPE));
        } else {
            this.accountProvider.log(String.format("GoogleApiClient lifecycle improperly handled. Single already disposed. May be the result of GPS not being available on the device.\nMessage: %s", connectionResult.d));
        }
    }

    public z_2 getSignInIntent(c apiClient) throws Exception {
        // Uses this.client, not the apiClient argument, so connect must have built a client first.
        return new l<>(this.activity).b(((e) p.l.a.c.b.a.a.f).a(this.client)).d();
    }

    /**
     * The sign-out runs on this.client. The emitted value is the argument, unchanged.
     */
    public final v_2<c> signOut(c apiClient) {
        return v_2.d(emitter -> {
            // Wait for the sign-out result before emitting the client
            CountDownLatch countDownLatch = new CountDownLatch(1);
            ((e) p.l.a.c.b.a.a.f).b(this.client).b(status -> countDownLatch.countDown());
            // Waits with no timeout, blocking the subscribing thread until the status callback
            // counts down.
            countDownLatch.await();
            emitter.onSuccess(apiClient);
        });
    }
}
