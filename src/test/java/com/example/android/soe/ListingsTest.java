package com.example.android.soe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.FenteVanFragment;
import com.etsy.android.soe.ui.fentevan.edit.EditListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import app.cleanup.ListingDraftHelper;
import app.sync.SoeHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The listings screen of the More menu: it lists the seeded shop's listings, synced from the server. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ListingsTest {

    @Test
    public void theListingsScreenListsTheSeededShopsListings() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = signedInAndSynced(server);
            start.step("tap:tab_more");
            start.step("tap:text=Listings");
            Activity top = start.top();
            assertTrue(((FragmentActivity) top).getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof FenteVanFragment));
            List<String> texts = texts(top.getWindow().getDecorView(), new ArrayList<>());
            assertTrue(texts.toString(), texts.contains("Ramen bowl with chopstick rest"));
            assertTrue(texts.toString(), texts.contains("$44.00"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void openingAListingOpensTheEditorWithItsValues() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = signedInAndSynced(server);
            start.step("tap:tab_more");
            start.step("tap:text=Listings");
            start.step("tap:text=Ramen bowl with chopstick rest");
            Activity top = start.top();
            assertTrue(top instanceof EditListingActivity);
            assertEquals("Ramen bowl with chopstick rest", ((TextView) top.findViewById(R.id.item_title)).getText().toString());
            assertEquals("$44.00", ((TextView) top.findViewById(R.id.price)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /** Signs in and waits for the listing sync (background work the sign-in starts) to store the shop's listings. */
    private static AppStart signedInAndSynced(StubServer server) throws Exception {
        SoeHelpers.setSyncDisposable(null); // a fresh process: the one sync per process has not run yet
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        for (int i = 0; i < 100 && !ListingDraftHelper.hasAnyListings(start.top()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return start;
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
