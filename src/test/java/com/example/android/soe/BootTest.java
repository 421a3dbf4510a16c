/*
 * Drives the app's start against a local stub server: a signed-out launch, a sign-in with the
 * right password, a sign-in with a wrong one, and a bare app-builder setup whose image loader must
 * still come out built. Each test that starts a server stops it in a finally block, even when an
 * assertion fails.
 */
package com.example.android.soe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.auth.SignInActivity;
import com.etsy.android.soe.ui.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/** The start as a device runs it: signed out, the launcher hands on to the sign-in screen, and signing in there reaches the dashboard. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BootTest {

    @Test
    public void signedOutLauncherLandsOnSignIn() throws Exception {
        StubServer server = new StubServer().start();
        try {
            // The app is pointed at this server's base URL before launch, so its start-up requests
            // reach the stub.
            AppStart.pointAppAt(server.baseUrl());
            Activity top = new AppStart().launch();
            assertEquals(SignInActivity.class, top.getClass());
        } finally {
            server.stop();
        }
    }

    @Test
    public void signingInWithASeededSellerReachesTheDashboard() throws Exception {
        assertEquals(MainActivity.class, signIn("glaze-2026").getClass());
    }

    @Test
    public void aWrongPasswordStaysOnSignInWithTheServersRefusal() throws Exception {
        Activity top = signIn("not-the-password");
        assertEquals(SignInActivity.class, top.getClass());
        // The server's refusal text is read from the sign-in screen's tagline view.
        assertEquals("The username or password you entered is incorrect.", ((TextView) top.findViewById(R.id.text_tagline)).getText().toString());
    }

    @Test
    public void anAppBuilderLeftWithoutARequestConfigStillBuildsTheImageLoader() {
        app.builder.EtsyAppBuilder builder = new app.builder.EtsyAppBuilder(org.robolectric.RuntimeEnvironment.getApplication());
        // The dispatcher comes from getInstance and is shared across tests, so its cache is
        // cleared first and one left by an earlier test does not carry over.
        app.etsy.image.ImageRequestDispatcher.getInstance().imageCache = null;
        builder.apiKey = "key";
        builder.apiSecret = "secret";
        // Only the key and secret are set before initialize; no request config is given.
        builder.initialize();
        org.junit.Assert.assertNotNull(app.etsy.image.ImageRequestDispatcher.getInstance().imageLoader);
    }

    private static Activity signIn(String password) throws Exception {
        StubServer server = new StubServer().start();
        try {
            // The top activity is taken while the server still runs; the finally stops the server
            // only after top() returns.
            return AppStart.signIn(server, "lunapottery", password).top();
        } finally {
            server.stop();
        }
    }
}
