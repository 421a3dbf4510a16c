package com.example.android.soe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

/** The dashboard's overview shows the figures the server computes from its stored daily figures. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StatsTest {

    @Test
    public void theDashboardShowsTheSeededShopsCountsAndThirtyDayFigures() throws Exception {
        StubServer server = new StubServer().start();
        try {
            List<String> texts = texts(AppStart.signIn(server, "lunapottery", "glaze-2026").top());
            assertEquals(texts.toString(), "3", texts.get(texts.indexOf("Orders to ship") + 1));
            assertTrue(texts.toString(), texts.contains(visitsOfLast30Days(server) + " visits"));
        } finally {
            server.stop();
        }
    }

    /** The seeded shop's visits of the last 30 days, summed from the server's stored daily figures. */
    private static String visitsOfLast30Days(StubServer server) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        long visits = 0;
        for (ObjectNode day : server.store.list("daily_stats")) {
            LocalDate date = LocalDate.parse(day.path("date").asText());
            if (day.path("shop_id").asLong() == 30001 && !date.isBefore(today.minusDays(29)) && !date.isAfter(today)) {
                visits += day.path("visits").asLong();
            }
        }
        return String.format(Locale.US, "%,d", visits);
    }

    /** The texts the screen shows, in view order. */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
