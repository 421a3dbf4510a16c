package com.example.android.soe;

import static com.example.android.soe.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.etsy.android.soe.R;
import com.etsy.android.soe.sync.SOESyncJobService;
import com.etsy.android.soe.ui.AdminPreferenceActivity;
import com.etsy.android.lib.logger.elk.uploading.ElkLogUploadWorker;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.firebase.jobdispatcher.JobParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** What runs behind the screens: the sync that brings the tab badges, the log upload, and the admin settings that start it. */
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
        start.step("tap:button_admin_config"); // the sign-in screen's admin button
        assertEquals(AdminPreferenceActivity.class, start.top().getClass());
        assertTrue(AppStart.texts(start.top()).contains("Send all logs"));

        start.step("tap:text=Send all logs");
        // the tap queues the one-time upload work; WorkManager leaves it queued in this host (its network constraint is never
        // seen met here), so the test runs it the way WorkManager does, on a background thread
        WorkManager workManager = WorkManager.getInstance(start.top());
        List<WorkInfo> queued = workManager.getWorkInfosForUniqueWork("analytics_one_time").get();
        assertEquals(1, queued.size());
        assertTrue(queued.get(0).getTags().contains(ElkLogUploadWorker.class.getName()));
        WorkerParameters params = new WorkerParameters(queued.get(0).getId(), Data.EMPTY, queued.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, ((WorkManagerImpl) workManager).getWorkTaskExecutor(),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ElkLogUploadWorker worker = new ElkLogUploadWorker(start.top().getApplicationContext(), params);
        ExecutorService background = Executors.newSingleThreadExecutor();
        try {
            assertEquals(ListenableWorker.Result.success(), background.submit(worker::doWork).get(30, TimeUnit.SECONDS));
        } finally {
            background.shutdown();
        }
        // before signing in, the app's session request was refused; that failure was logged, and is now on the server
        List<ObjectNode> logs = server.store.list("uploaded_logs");
        assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.path("log").toString().contains("member/session")));
    }

    /** The count a bottom tab's badge shows; empty when it shows none. */
    private static String badge(Activity main, int tabId) {
        View tab = main.findViewById(R.id.bottom_navigation).findViewById(tabId);
        TextView badge = tab.findViewById(R.id.bottom_nav_badge);
        return badge == null || badge.getVisibility() != View.VISIBLE ? "" : badge.getText().toString();
    }

}
