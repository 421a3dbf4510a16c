/*
 * Drives sign-in, the More menu and related screens against a StubServer, checking both the
 * screens shown and the records the server stores. Each test starts its own server and stops it in
 * finally, even when an assertion fails, so no stored state carries over. AppStart runs the app:
 * signIn or launch starts it, step replays commands such as "tap:", "type:", "menu:" and "open:",
 * and top() or window() give what is shown. The private helpers walk the view tree depth-first and
 * run the main looper until background work reaches the server.
 */
package com.example.android.soe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.android.soe.AppStart.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.about.AboutPageActivity;
import com.etsy.android.soe.ui.account.AccountEditAvatarFragment;
import com.etsy.android.soe.ui.auth.SignInActivity;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.ui.sunset.SunsetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.etsy.di.Session;
import app.sync.ShopInfoCache;
import stubserver.StubServer;

/** The More menu: the account screen shows the seeded member, an edited name and a new avatar are stored on the server, signing out returns to sign-in, and feedback sent is stored on the server. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountTest {

    @Test
    public void theAccountScreenShowsTheMemberAndStoresAnEditedName() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = openProfile(server);
            // The header joins first and last name, as the assertion after the edit shows with
            // only the first name changed.
            assertEquals("Mara Lindqvist", ((TextView) start.top().findViewById(R.id.panel_seller_name_text)).getText().toString());

            start.step("tap:panel_seller_name_edit");
            start.step("type:first_name_text=Marta");
            start.step("menu:menu_save");
            // The store is searched by login name, and the first match's Profile.first_name must
            // hold the typed value, so the save reached the server by the time step returned.
            assertEquals("Marta", server.store.where("users", u -> u.path("login_name").asText().equals("lunapottery")).get(0).path("Profile").path("first_name").asText());
            assertEquals("Marta Lindqvist", ((TextView) start.top().findViewById(R.id.panel_seller_name_text)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aCroppedPhotoSavedAsTheAvatarIsStoredOnTheServerAndServedBack() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = openProfile(server);
            start.step("tap:user_avatar_button");
            // Photo: the host's gallery hands back its picture, and the crop screen takes it; Done
            start.step("tap:image_button");
            // The first save accepts the cropped picture; the second save, once the file exists,
            // sends it.
            start.step("menu:menu_save");
            AccountEditAvatarFragment avatar = fragment(start.top(), AccountEditAvatarFragment.class);
            // imageFile is set only when the cropped picture has been written, so the looper is
            // run until it appears, bounded by 50 rounds of idle.
            AppStart.idle(() -> avatar.imageFile != null, 50);
            start.step("menu:menu_save");

            // The stored avatar url must point under the server's stub-files path, which the next
            // block fetches.
            String url = server.store.where("users", u -> u.path("login_name").asText().equals("lunapottery")).get(0).path("Profile").path("image_url_75x75").asText();
            assertTrue(url, url.startsWith(server.baseUrl() + "/stub-files/"));
            // the server serves back the bytes the app sent: the photo as the app read it
            try (InputStream in = new URL(url).openStream()) {
                // The whole byte content of the file the fragment kept must equal what the server
                // returns for that url.
                assertArrayEquals(Files.readAllBytes(avatar.imageFile.toPath()), in.readAllBytes());
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void signingOutFromTheAccountMenuReturnsToSignIn() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
            start.step("tap:tab_more");
            // Each menu list is scrolled to its end before a tap by text, so a row lower in the
            // list is on screen when it is searched for.
            scrollToEnd(start.top());
            start.step("tap:text=Account");
            scrollToEnd(start.top());
            start.step("tap:text=Sign out");
            assertEquals(SignInActivity.class, start.top().getClass());
            // The session singleton must report signed out as well, not just the screen.
            assertFalse(Session.getInstance().isSignedIn());
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedbackSentFromTheMoreMenuIsStoredOnTheServer() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
            start.step("tap:tab_more");
            scrollToEnd(start.top());
            start.step("tap:text=Send feedback");
            ((EditText) editText(start.window())).setText("The stats tab could show last year too.");
            start.step("tap:text=Send");
            assertEquals("The stats tab could show last year too.", server.store.list("feedback").get(0).path("feedback").asText());
            // The feedback record carries the signed-in member's id, 10001, the same id the other
            // tests expect for this login.
            assertEquals(10001, server.store.list("feedback").get(0).path("user_id").asLong());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aChangedNotificationSettingIsStoredOnTheServer() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = openNotificationSettings(server);
            // Tapping the row turns sold_order off on the server, while convo, which was not
            // tapped, stays on, so only the tapped setting changed.
            start.step("tap:text=New orders");
            assertFalse(notificationSetting(server, "sold_order").path("enabled").asBoolean());
            assertTrue(notificationSetting(server, "convo").path("enabled").asBoolean());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aNotificationSettingTheServerRefusesIsTurnedBack() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = openNotificationSettings(server);
            // the server no longer knows the type: it refuses the change
            for (com.fasterxml.jackson.databind.node.ObjectNode device : server.store.list("devices")) {
                com.fasterxml.jackson.databind.node.ArrayNode settings = (com.fasterxml.jackson.databind.node.ArrayNode) device.path("notification_settings").path("settings");
                // Every device record loses its convo entry. The loop runs backward so that
                // removing index i does not shift the entries not yet checked.
                for (int i = settings.size() - 1; i >= 0; i--) {
                    if (settings.get(i).path("key").asText().equals("convo")) settings.remove(i);
                }
            }
            start.step("tap:text=New messages");
            // The switch is still checked after the tap, so the app set it back when the change
            // was refused.
            assertTrue(((android.widget.CompoundButton) shown(start.top().getWindow().getDecorView(), "New messages")).isChecked());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDeviceIsRegisteredForPushAtSignInAndRemovedAtSignOut() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
            waitFor(() -> !server.store.list("devices").isEmpty());
            // The registered device carries the app's push token and the member's id.
            assertEquals(AppStart.PUSH_TOKEN, server.store.list("devices").get(0).path("notification_token").asText());
            assertEquals(10001, server.store.list("devices").get(0).path("user_id").asLong());

            start.step("tap:tab_more");
            scrollToEnd(start.top());
            start.step("tap:text=Account");
            scrollToEnd(start.top());
            start.step("tap:text=Sign out");
            // Sign-out removes the device record in the background too, so the test waits until
            // the list is empty.
            waitFor(() -> server.store.list("devices").isEmpty());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anAddedShopAccountOpensItsShopAndSwitchingBackOpensTheFirst() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
            openAccountMenu(start);
            start.step("tap:text=Add shop");
            start.step("type:edit_username=oakandthread");
            start.step("type:edit_password=stitch-2026");
            start.step("tap:button_signin");
            // After the second shop signs in, the cached shop id is the added shop's.
            assertEquals("30002", ShopInfoCache.getInstance().shopId.getId());
            openAccountMenu(start);
            // The account menu now lists both shops by name.
            assertTrue(texts(start.top()).containsAll(java.util.Arrays.asList("OakAndThread", "LunaPottery")));

            start.step("tap:text=LunaPottery");
            assertEquals("30001", ShopInfoCache.getInstance().shopId.getId());
            // the first shop's own rating, not the added shop's (its fetch wrote into the first shop's file)
            assertEquals(4.67, ShopInfoCache.getInstance().reviewAverageRating, 0.001);
            assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Orders to ship"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void forgotPasswordSendsAResetLinkToTheMembersEmail() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = openForgotPassword(server, "mara@lunapottery.example");
            start.step("tap:text=Send"); // the dialog's Send button
            // A reset record is stored for the member whose email was typed.
            assertEquals(10001, server.store.list("password_resets").get(0).path("user_id").asLong());
            assertEquals("Check your email for a link to reset your password", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void forgotPasswordForAnUnknownEmailShowsTheServersReason() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = openForgotPassword(server, "nobody@example.com");
            start.step("tap:text=Send"); // the dialog's Send button
            // No reset record is stored, and the server's message appears as the error on the
            // email field in the dialog's window.
            assertTrue(server.store.list("password_resets").isEmpty());
            assertEquals("We couldn't find an account with that email address.",
                    String.valueOf(((EditText) start.window().findViewById(R.id.edit_email)).getError()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aMemberWithTwoFactorSignInGetsInWithTheSecurityCodeSentToThem() throws Exception {
        StubServer server = new StubServer().start();
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        // System.out is swapped for a buffer so the server's log line with the mailed code can be
        // read; finally restores it and prints the buffer, so the log still shows.
        System.setOut(new java.io.PrintStream(log, true));
        try {
            // the seeded member with two-factor sign-in; the server's log shows the code it mails them
            AppStart start = AppStart.signIn(server, "willowkiln", "kiln-2026");
            // The code is the six digits captured after the mail line's text; mail.find() must
            // succeed before group(1) is read.
            java.util.regex.Matcher mail = java.util.regex.Pattern.compile("Stand-in mail to ines@willowkiln.example: Your security code: (\\d{6})").matcher(log.toString());
            assertTrue(log.toString(), mail.find());
            start.step("type:edit_security_code=" + mail.group(1));
            start.step("tap:button_signin_two_factor");
            assertEquals(MainActivity.class, start.top().getClass());
        } finally {
            System.setOut(out);
            out.print(log);
            server.stop();
        }
    }

    @Test
    public void aWrongSecurityCodeKeepsTheMemberOnSignInAndTheRightOneThenSignsIn() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = AppStart.signIn(server, "willowkiln", "kiln-2026");
            // The right code is read from the server's stored workflow. The wrong code is 000000
            // unless that is the right one, in which case it is 000001, so it always differs.
            String code = server.store.list("two_factor_workflows").get(0).path("code").asText();
            start.step("type:edit_security_code=" + (code.equals("000000") ? "000001" : "000000"));
            start.step("tap:button_signin_two_factor");
            // With the wrong code the member stays on sign-in and the session stays signed out.
            assertEquals(SignInActivity.class, start.top().getClass());
            assertFalse(Session.getInstance().isSignedIn());

            start.step("type:edit_security_code=" + code);
            // the host's clock stands still between steps; a member retyping the code takes longer than
            // the sign-in button's double-tap guard, which would drop this tap otherwise
            android.os.SystemClock.sleep(app.ui.listeners.SafeClickListener.MIN_CLICK_INTERVAL_MS);
            start.step("tap:button_signin_two_factor");
            assertEquals(MainActivity.class, start.top().getClass());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theAboutPageOpensFromTheHelpMenu() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
            start.step("tap:tab_more");
            scrollToEnd(start.top());
            start.step("tap:text=Help");
            scrollToEnd(start.top());
            start.step("tap:text=About this app");
            assertEquals(AboutPageActivity.class, start.top().getClass());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSunsetAppOpensTheSunsetNoticeInsteadOfItsScreens() throws Exception {
        StubServer server = new StubServer().start();
        try {
            // The flag is set before the app is pointed at the server and launched, so the launch
            // already sees it.
            server.store.root.with("config").put("Sunset", "true");
            AppStart.pointAppAt(server.baseUrl());
            AppStart start = new AppStart();
            start.launch();
            assertEquals(SunsetActivity.class, start.top().getClass());
            assertTrue(texts(start.top()).toString(), texts(start.top()).contains("This app is retiring"));
            start.step("tap:text=Open the new app"); // the notice's button leaves for the new app's store page
            assertTrue(start.left.toString(), start.left.get(0).getDataString().startsWith("market://details?id="));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDashboardShowsTheServersSunsetBanner() throws Exception {
        StubServer server = new StubServer().start();
        try {
            // The banner record is set before sign-in, so the dashboard receives it when it loads.
            server.store.root.with("sunset_banner").put("popup_should_display", true).put("msg_key", "retiring-2027")
                    .put("popup_title", "This app is retiring").put("popup_description", "Move to the new seller app by March.");
            AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
            assertTrue(texts(start.window()).toString(), texts(start.window()).containsAll(
                    java.util.Arrays.asList("This app is retiring", "Move to the new seller app by March.")));
            // The old activity is kept so the looper can run until top() returns the new one,
            // bounded by 10 rounds.
            android.app.Activity turned = start.top();
            turned.recreate(); // the device turned: the dialog comes back with its notice
            AppStart.idle(() -> start.top() != turned, 10);
            assertTrue(texts(start.window()).toString(), texts(start.window()).contains("This app is retiring"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aBlurredScreenKeepsItsBackgroundPictureWhenTurned() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart.pointAppAt(server.baseUrl());
            AppStart start = new AppStart();
            start.launch();
            // the screen behind hands its picture over by name, as a file in the cache
            java.io.File behind = new java.io.File(new java.io.File(start.top().getCacheDir(), "bitmaps"), "behind.png");
            behind.getParentFile().mkdirs();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(behind)) {
                // An 8x8 ARGB bitmap compressed as PNG at quality 100 gives the screen a real
                // image to read.
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            start.step("open:com.etsy.android.soe.ui.ipp.transaction.AuthBlurActivity?BLUR_BG_FILENAME=behind.png");
            start.top().recreate(); // the device turned
            // The looper runs until the file disappears or the 10 rounds end; the assertion then
            // requires that it still exists.
            AppStart.idle(() -> !behind.isFile(), 10);
            assertTrue(behind.isFile()); // kept for the screen as it is drawn again
        } finally {
            server.stop();
        }
    }

    /** The sign-in screen's forgot-password dialog, the email typed as the username. */
    private static AppStart openForgotPassword(StubServer server, String email) throws Exception {
        AppStart.pointAppAt(server.baseUrl());
        AppStart start = new AppStart();
        start.launch();
        start.step("type:edit_username=" + email);
        start.step("tap:help_button");
        return start;
    }

    private static void openAccountMenu(AppStart start) {
        start.step("tap:tab_more");
        scrollToEnd(start.top());
        start.step("tap:text=Account");
        scrollToEnd(start.top());
    }

    private static AppStart openNotificationSettings(StubServer server) throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        scrollToEnd(start.top());
        start.step("tap:text=Settings");
        scrollToEnd(start.top());
        start.step("tap:text=Notification settings");
        return start;
    }

    /**
     * Looks only at the first device record, and fails with an AssertionError naming the key when
     * the key is absent rather than returning null.
     */
    private static com.fasterxml.jackson.databind.JsonNode notificationSetting(StubServer server, String key) {
        for (com.fasterxml.jackson.databind.JsonNode setting : server.store.list("devices").get(0).path("notification_settings").path("settings")) {
            if (setting.path("key").asText().equals(key)) return setting;
        }
        throw new AssertionError("no setting " + key);
    }

    /** Runs the app's main looper until the server's state shows what the app sent in the background (up to 45 s: the push token registration retries after 30 s). */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // When idle gives up, the condition is checked once more, so a timeout fails as an
        // assertion.
        AppStart.idle(done, 450);
        assertTrue(done.getAsBoolean());
    }

    /** The shown view with this text. */
    private static View shown(View view, String text) {
        // Depth-first, children in order; gives the first match or null. contentEquals compares
        // the shown CharSequence without needing a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text field shown (the feedback box has no id). */
    private static View editText(View view) {
        // Depth-first like shown; gives the first EditText reached or null.
        if (view instanceof EditText) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs in and opens the More menu's Account > profile screen. */
    private static AppStart openProfile(StubServer server) throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        scrollToEnd(start.top());
        start.step("tap:text=Account");
        scrollToEnd(start.top());
        start.step("tap:text=Profile");
        return start;
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Throws an AssertionError naming the activity when no fragment of the type is
            // attached; the activity must be a FragmentActivity for the cast.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + activity);
    }

    /** Scrolls the shown lists to their last row, as a finger would, so the rows below come into view. */
    private static void scrollToEnd(Activity activity) {
        scrollToEnd(activity.getWindow().getDecorView());
        // The main looper is idled after scrolling, so the lists lay out their new rows before the
        // next step looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void scrollToEnd(View view) {
        // Hidden views and everything under them are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only a list with an adapter is scrolled, to its last adapter position.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        // Children are visited inside a RecyclerView too, so nested lists scroll as well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }
}
