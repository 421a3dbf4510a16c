package com.example.android.soe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/** The account screen of the More menu shows the seeded member, and editing the name stores it on the server. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountTest {

    @Test
    public void theAccountScreenShowsTheMemberAndStoresAnEditedName() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
            start.step("tap:tab_more");
            scrollToEnd(start.top());
            start.step("tap:text=Account");
            scrollToEnd(start.top());
            start.step("tap:text=Nav profile");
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
