package com.example.android.soe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.account.AccountEditAvatarFragment;
import com.etsy.android.soe.ui.auth.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.data.util.ImagePickerHelper;
import app.etsy.di.Session;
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
            assertEquals("Mara Lindqvist", ((TextView) start.top().findViewById(R.id.panel_seller_name_text)).getText().toString());

            start.step("tap:panel_seller_name_edit");
            start.step("type:first_name_text=Marta");
            start.step("menu:menu_save");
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
            AccountEditAvatarFragment avatar = fragment(start.top(), AccountEditAvatarFragment.class);
            // what the crop screen hands back: the cropped photo's file
            File photo = new File(start.top().getCacheDir(), "cropped.png");
            Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(200, 90, 40));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // the host's image decoder reads no pixels: it is told the photo's size
            org.robolectric.shadows.ShadowBitmapFactory.provideWidthAndHeightHints(photo.getAbsolutePath(), 600, 600);
            avatar.onActivityResult(ImagePickerHelper.REQUEST_CROP, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            for (int i = 0; i < 50 && avatar.imageFile == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            start.step("menu:menu_save");

            String url = server.store.where("users", u -> u.path("login_name").asText().equals("lunapottery")).get(0).path("Profile").path("image_url_75x75").asText();
            assertTrue(url, url.startsWith(server.baseUrl() + "/stub-files/"));
            // the server serves back the bytes the app sent: the photo as the app read it
            try (InputStream in = new URL(url).openStream()) {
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
            scrollToEnd(start.top());
            start.step("tap:text=Account");
            scrollToEnd(start.top());
            start.step("tap:text=Sign out");
            assertEquals(SignInActivity.class, start.top().getClass());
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
            start.step("tap:text=Supportfeedback");
            ((EditText) editText(start.window())).setText("The stats tab could show last year too.");
            start.step("tap:text=Supportfeedback button");
            assertEquals("The stats tab could show last year too.", server.store.list("feedback").get(0).path("feedback").asText());
            assertEquals(10001, server.store.list("feedback").get(0).path("user_id").asLong());
        } finally {
            server.stop();
        }
    }

    /** The first text field shown (the feedback box has no id). */
    private static View editText(View view) {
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
        start.step("tap:text=Nav profile");
        return start;
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + activity);
    }

    /** Scrolls the shown lists to their last row, as a finger would, so the rows below come into view. */
    private static void scrollToEnd(Activity activity) {
        scrollToEnd(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void scrollToEnd(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }
}
