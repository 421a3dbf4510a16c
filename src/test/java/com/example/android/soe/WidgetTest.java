package com.example.android.soe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.widgets.WidgetConfigurationActivity;
import com.etsy.android.soe.widgets.WidgetProvider;
import com.etsy.android.soe.widgets.WidgetStatsService;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;

import stubserver.StubServer;

/** A stats widget set up for the last 7 days shows the server's figures of those days, and says its stats are unavailable when the server is down. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetTest {

    @Test
    public void theConfiguredWidgetShowsTheSeededFiguresOfItsTimeWindow() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
            Application app = RuntimeEnvironment.getApplication();
            // The home screen places the widget, then opens its settings screen for the new id.
            start.step("widget:" + WidgetProvider.class.getName());
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
            int widgetId = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WidgetProvider.class))[0];
            Activity settings = start.top();
            start.step("select:widget_time_window_spinner=Last 7 days");
            start.step("tap:btn_ok");
            // the home screen keeps the widget only when its settings screen hands back OK and closes
            assertTrue("settings screen still open", settings.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

            // The settings queued the widget's stats job; the job scheduler hands its work to the service.
            boolean queued = false;
            for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
                queued |= job.getService().getClassName().equals(WidgetStatsService.class.getName());
            }
            assertTrue("no stats job queued", queued);
            start.step("work");

            // the stats are drawn off the main thread; the time frame is the last thing drawn
            AppStart.idle(() -> drawn(widgets.getViewFor(widgetId)), 100);
            View widget = widgets.getViewFor(widgetId);
            assertEquals("Last 7 days", ((TextView) widget.findViewById(R.id.time_frame)).getText().toString());
            View first = widget.findViewById(R.id.stats_item_container);
            assertEquals("Visits", ((TextView) first.findViewById(R.id.text_title)).getText().toString());
            assertEquals(visitsOfLastDays(server, 7), ((TextView) first.findViewById(R.id.text_amount)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withTheServerDownTheWidgetSaysItsStatsAreUnavailable() throws Exception {
        StubServer server = new StubServer().start();
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget_stats_empty);
        start.open(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(new ComponentName(app, WidgetConfigurationActivity.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        start.step("tap:btn_ok");
        server.stop();

        Method work = WidgetStatsService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(Robolectric.setupService(WidgetStatsService.class), new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        String unavailable = app.getString(R.string.widget_shop_stats_unavailable);
        AppStart.idle(() -> shown(widgets.getViewFor(widgetId), unavailable), 100);
        assertEquals(unavailable, ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.bottom)).getText().toString());
    }

    /** The widget is drawn whole: renderWidget sets its time frame last. */
    private static boolean drawn(View widget) {
        View timeFrame = widget.findViewById(R.id.time_frame);
        return timeFrame instanceof TextView && ((TextView) timeFrame).length() > 0;
    }

    private static boolean shown(View widget, String text) {
        View bottom = widget.findViewById(R.id.bottom);
        return bottom instanceof TextView && text.contentEquals(((TextView) bottom).getText());
    }

    /** The seeded shop's visits of the last days, summed from the server's stored daily figures. */
    private static String visitsOfLastDays(StubServer server, int days) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        long visits = 0;
        for (ObjectNode day : server.store.list("daily_stats")) {
            LocalDate date = LocalDate.parse(day.path("date").asText());
            if (day.path("shop_id").asLong() == 30001 && !date.isBefore(today.minusDays(days - 1)) && !date.isAfter(today)) {
                visits += day.path("visits").asLong();
            }
        }
        return String.format(Locale.US, "%,d", visits);
    }
}
