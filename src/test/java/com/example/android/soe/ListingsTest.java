package com.example.android.soe;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.ui.fentevan.FenteVanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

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
            AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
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

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
