package com.example.android.soe;

import static com.example.android.soe.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.etsy.android.soe.R;
import com.etsy.android.soe.sync.SOESyncJobService;
import com.etsy.android.soe.ui.AdminPreferenceActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.firebase.jobdispatcher.JobParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import stubserver.StubServer;

/** What runs behind the screens: the sync that brings the tab badges (again for another seller signing in), the log and analytics uploads, and the admin settings that start the log upload. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BackgroundTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTabBadgesShowTheServersCountsAndTheSyncJobUpdatesThem() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        Activity main = start.top();
        // the seed: three unshipped orders and two unread conversations
        assertEquals("3", badge(main, R.id.tab_orders));
        assertEquals("2", badge(main, R.id.tab_convos));

        synchronized (server.store) {
            server.store.find("conversations", "conversation_id", "80001").put("is_read", true);
        }
        // the job scheduler starts the sync job, as it does at its window
        Robolectric.buildService(SOESyncJobService.class).create().get().onStartJob(new JobParameters() {
            public String getTag() { return "soe-sync-job"; }
            public String getService() { return SOESyncJobService.class.getName(); }
        });
        idle(() -> "1".equals(badge(main, R.id.tab_convos)), 100);
        assertEquals("1", badge(main, R.id.tab_convos));
        assertEquals("3", badge(main, R.id.tab_orders));
    }

    @Test
    public void sendingAllLogsFromTheConfigsScreenStoresTheAppsLogsOnTheServer() throws Exception {
        AppStart.pointAppAt(server.baseUrl());
        AppStart start = new AppStart();
        start.launch();
        start.step("tap:text=Developer settings"); // the sign-in screen's admin button
        assertEquals(AdminPreferenceActivity.class, start.top().getClass());
        assertTrue(AppStart.texts(start.top()).contains("Send all logs"));

        start.step("tap:text=Send all logs");
        // the tap queues the one-time upload work, which runs once the device's network is up
        start.step("work");
        idle(() -> !server.store.list("uploaded_logs").isEmpty(), 300);
        // before signing in, the app's session request was refused; that failure was logged, and is now on the server
        List<ObjectNode> logs = server.store.list("uploaded_logs");
        assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.path("log").toString().contains("member/session")));
    }

    @Test
    public void afterSigningOutAndInAsAnotherSellerTheSyncBringsThatSellersBadges() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("scroll:more_menu");
        start.step("tap:text=Account");
        start.step("tap:text=Sign out");
        start.step("type:edit_username=oakandthread");
        start.step("type:edit_password=stitch-2026");
        start.step("tap:button_signin");
        Activity main = start.top();
        // the seed: one unshipped order and one unread conversation for the second seller's shop
        idle(() -> "1".equals(badge(main, R.id.tab_convos)), 100);
        assertEquals("1", badge(main, R.id.tab_orders));
        assertEquals("1", badge(main, R.id.tab_convos));
    }

    @Test
    public void theAnalyticsUploadSendsTheTrackedEventsToTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // the periodic upload queued at start-up is due at once; the device's job scheduler runs it once the network is up
        assertEquals(1, WorkManager.getInstance(start.top()).getWorkInfosByTag("analytics").get().size());
        start.step("work");
        idle(() -> !server.store.list("beacons").isEmpty(), 300);
        // the sign-in was tracked as a "login" event; the beacon carries it
        List<ObjectNode> beacons = server.store.list("beacons");
        assertTrue(beacons.toString(), beacons.stream().anyMatch(b -> b.path("body").asText().contains("\"event_name\":\"login\"")));
    }

    /** The count a bottom tab's badge shows; empty when it shows none. */
    private static String badge(Activity main, int tabId) {
        View tab = main.findViewById(R.id.bottom_navigation).findViewById(tabId);
        TextView badge = tab.findViewById(R.id.bottom_nav_badge);
        return badge == null || badge.getVisibility() != View.VISIBLE ? "" : badge.getText().toString();
    }

}
