package com.example.android.soe;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.AppConfig;
import app.config.ConfigKeys;
import app.config.ConfigKeys2;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: boots the app under Robolectric, its host here, as a device would. The application
 * class and the launcher activity come from the manifest; each activity that the app starts is
 * started in turn, and for each screen reached it prints the activity, its fragments and the texts
 * shown, and saves a PNG under target/start/. The stand-in API server of stubs/server runs beside it,
 * and the app's stored host setting points at it. Steps (-Dsteps, separated by ';'):
 * {@code tap:<view id>}, {@code tap:text=<shown text>}, {@code type:<view id>=<text>}, {@code menu:<menu item id>}, {@code back}, {@code scroll:<id>} (to its end; a list or scroll view by its own or its frame's id, or a view in a scroll view),
 * {@code popup:<menu item id>} (in the popup menu shown),
 * {@code open:<activity class>[?extra=value&...]} (a screen no tap of the app opens), {@code open:<link>} (a link opened from another app),
 * {@code hold:text=<shown text>} (a long press); {@code menu:} goes to an open action mode's menu first, and refuses a disabled item as {@code tap:} a disabled view.
 * {@code type:hint=<hint>=<text>} types into a field without id; typing focuses the field first.
 * {@code tap:<view id>@<x>,<y>} touches the view at that point (percent of its size); {@code allow}/{@code deny} answer the system's permission prompt;
 * {@code widget:<provider class>} places the app's widget on the home screen and opens its configuration screen.
 * {@code select:<spinner id>=<item text>} picks a spinner's item, from what its adapter holds; {@code scroll:<id>=<text>} scrolls until a view showing the text is on screen. Each step moves the clock on by two seconds.
 * {@code push:<key>=<value>&...} hands a push message to the app's push receiver; {@code notification:<text>} taps the posted notification showing it.
 * {@code work} runs the background work that is due (periodic work whose period is over, by the job scheduler), its network constraint met. Another app's screen (the notes app that takes shared text) prints what it is given;
 * a request for images that leaves the app is answered by the gallery app with a plain picture.
 * Taps and typing go to the topmost window: the newest dialog, popup window or drop-down the top activity shows, else the activity.
 * The top activity's window has the focus, so a field's suggestions open in its drop-down.
 * Not part of the test run: README "Start" gives the command.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {

    /** Activities started and not finished, the top one last. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private Toast toast;
    /** The jobs the job scheduler holds, with when it first saw each. */
    private final Map<android.app.job.JobInfo, Long> jobsSeen = new java.util.IdentityHashMap<>();
    /** The app's widgets placed on the home screen (widget:), by id. */
    private final List<Integer> widgets = new ArrayList<>();
    /** The app the user picks in the next chooser of pictures (choose:), else the gallery. */
    private String choice = "Gallery";
    /** The services the app started and not stopped, each created once and handed each start in turn as the platform does, with the id of its last start. */
    private final Map<org.robolectric.android.controller.ServiceController<? extends android.app.Service>, Integer> services = new java.util.LinkedHashMap<>();
    private int serviceStarts;
    /** The intents the app started that no app here takes (e.g. a web page for the browser), in order. */
    public final List<Intent> left = new ArrayList<>();

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start();
        try {
            pointAppAt(server.baseUrl());
            launch();
            show();
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (step.trim().isEmpty()) continue;
                System.out.println("> " + step.trim());
                step(step.trim());
                show();
            }
        } finally {
            server.stop();
        }
    }

    /**
     * The app's own host setting: the config values that name the API host, put in its config
     * before the application is created (the class runs with a lazy application), then stored.
     */
    static void pointAppAt(String baseUrl) {
        Map<String, String> host = new HashMap<>();
        host.put(ConfigKeys.API_BASE_URL.getName(), baseUrl);
        host.put(ConfigKeys2.HTTP_HOST_API.getName(), baseUrl);
        // the web host (web pages, redirects) is the server too
        host.put(ConfigKeys2.HTTP_HOST_WEB.getName(), baseUrl);
        host.put(ConfigKeys2.WEB_BASE_URL.getName(), baseUrl);
        AppConfig.getInstance().configMap.putAll(host);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor stored = app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> value : host.entrySet()) {
            stored.putString(value.getKey(), value.getValue());
        }
        stored.commit();
        AppConfig.getInstance().refresh(app);
        // Signing in starts the config again from its defaults (UserSwitchLoader): the host is one of them.
        AppConfig.getInstance().defaultSettings.putAll(host);
        routeS3To(baseUrl);
    }

    /**
     * The device's network for the AWS SDK (its S3 host is fixed, https): requests to *.amazonaws.com go to
     * the stand-in S3 of the server the app is pointed at (stubserver.S3Api), over plain http as
     * /s3/<host><path>?<query>; other https hosts are refused, as there is no internet here. URL's handler
     * factory can be set once per JVM and outlives this sandbox's classes, so it reads the address each time
     * from a system property.
     */
    static void routeS3To(String baseUrl) {
        synchronized (System.class) {
            boolean routed = System.getProperty("stubserver.s3") != null;
            System.setProperty("stubserver.s3", baseUrl);
            if (routed) return;
        }
        java.net.URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new java.net.URLStreamHandler() {
            @Override
            protected java.net.URLConnection openConnection(java.net.URL u) throws java.io.IOException {
                if (!u.getHost().endsWith(".amazonaws.com")) throw new java.net.UnknownHostException(u.getHost() + ": no network here");
                return new java.net.URL(System.getProperty("stubserver.s3") + "/s3/" + u.getHost() + u.getFile()).openConnection();
            }
        });
    }

    /** Points the app at the server, starts it and signs in on the sign-in screen it reaches. */
    static AppStart signIn(StubServer server, String login, String password) throws Exception {
        pointAppAt(server.baseUrl());
        AppStart start = new AppStart();
        start.launch();
        start.step("type:edit_username=" + login);
        start.step("type:edit_password=" + password);
        start.step("tap:button_signin");
        return start;
    }

    /** Starts the launcher activity that the manifest names, and what it starts in turn. */
    Activity launch() throws InterruptedException {
        supplySounds();
        supplyPushToken();
        supplyHostApps();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // the launcher reads the config the app fetched as it started once it is stored, as at a device's next launch (a slow fetch races no launch)
        idle(() -> app.etsy.di.BaseApplication.getInstance().configUpdateRelay.getConfigUpdates().hasValue(), 100);
        startActivity(intent);
        settle();
        return top();
    }

    /**
     * The host's media player has no media of its own (MediaPlayer.create answers null): it is given
     * the app's raw sounds as a device's player opens them, android.resource://<package>/<id>.
     */
    private static void supplySounds() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (java.lang.reflect.Field sound : com.etsy.android.soe.R.raw.class.getFields()) {
            try {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + pkg + "/" + sound.getInt(null)),
                        new ShadowMediaPlayer.MediaInfo(1000, 0));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The push token the install holds (see supplyPushToken). */
    static final String PUSH_TOKEN = "stand-in-push-token-1";

    /**
     * The host has no push service (Play services) to issue the install its push token: the install
     * holds one as a device keeps it once issued, in the push library's token store (its app's
     * sender, scope "*", issued for this version, today).
     */
    private static void supplyPushToken() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            new File(androidx.core.content.ContextCompat.getNoBackupFilesDir(app), "com.google.android.gms.appid-no-backup").createNewFile();
            String sender = com.google.firebase.FirebaseApp.getInstance().getOptions().getGcmSenderId();
            int version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
            org.json.JSONObject token = new org.json.JSONObject().put("token", PUSH_TOKEN)
                    .put("appVersion", String.valueOf(version)).put("timestamp", System.currentTimeMillis());
            app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                    .putString("|T|" + sender + "|*", token.toString()).commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The host's other apps, as a device has them: a notes app that takes shared text (text/plain), a
     * gallery that hands back a picture or a video (GET_CONTENT or PICK of images or videos), a camera that takes a photo
     * into the URI it is handed (IMAGE_CAPTURE) and the system chooser (CHOOSER); see answerPicture.
     */
    private static void supplyHostApps() {
        // Each run here has its own data folder (a device's stays): the file provider's roots, which it keeps once read, are read afresh
        ((Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        try {
            hostApp("Notes", "com.example.notes.ShareActivity", new android.content.IntentFilter(Intent.ACTION_SEND, "text/plain"));
            android.content.IntentFilter get = new android.content.IntentFilter(Intent.ACTION_GET_CONTENT, "image/*");
            android.content.IntentFilter pick = new android.content.IntentFilter(Intent.ACTION_PICK, "image/*");
            get.addDataType("video/*");
            pick.addDataType("video/*");
            get.addCategory(Intent.CATEGORY_OPENABLE);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            hostApp("Gallery", "com.example.gallery.PickActivity", get, pick);
            hostApp("Camera", "com.example.camera.CaptureActivity", new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE));
            // the system's chooser, which answers any chooser the app starts (see answerPicture; other choosers leave the app)
            hostApp("Chooser", "com.android.internal.app.ChooserActivity", new android.content.IntentFilter(Intent.ACTION_CHOOSER));
        } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One of the host's other apps: its activity, shown to the user as the label, takes what the filters name. */
    private static void hostApp(String label, String activity, android.content.IntentFilter... filters) {
        android.content.ComponentName app = new android.content.ComponentName(activity.substring(0, activity.lastIndexOf('.')), activity);
        org.robolectric.shadows.ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        android.content.pm.ActivityInfo info = packages.addActivityIfNotPresent(app);
        info.nonLocalizedLabel = info.applicationInfo.nonLocalizedLabel = label;
        info.exported = true;
        for (android.content.IntentFilter filter : filters) {
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            try {
                packages.addIntentFilterForActivity(app, filter);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A request for a picture that leaves the app (a pick or get content of images, or a chooser of
     * one), answered as the gallery app does: a plain PNG of its own (a small MP4 for videos), handed back with RESULT_OK.
     * False for any other request.
     */
    private boolean answerPicture(Intent request) {
        Intent asked = Intent.ACTION_CHOOSER.equals(request.getAction()) ? request.getParcelableExtra(Intent.EXTRA_INTENT) : request;
        if (Intent.ACTION_CHOOSER.equals(request.getAction()) && "Camera".equals(choice)) {
            // the camera entry the app offers beside the gallery
            for (android.os.Parcelable offered : request.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)) {
                if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(((Intent) offered).getAction())) asked = (Intent) offered;
            }
        }
        choice = "Gallery";
        if (asked != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            // the camera writes its photo into the app's URI and hands back RESULT_OK with no data
            android.net.Uri output = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.rgb(200, 150, 120));
            try (java.io.OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("   (the camera takes a photo into " + output + ")");
            shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent());
            return true;
        }
        if (asked == null || !java.util.Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK).contains(asked.getAction())) return false;
        try {
            if (String.valueOf(asked.getType()).startsWith("video/")) {
                // a video asked for: a small MP4 of the gallery's own (its file type box and an empty media box)
                File video = File.createTempFile("gallery", ".mp4");
                java.nio.file.Files.write(video.toPath(), "\0\0\0\u0014ftypisom\0\0\u0002\0isom\0\0\0\u0008mdat".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
                System.out.println("   (the gallery hands back a video: " + video + ")");
                shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
                return true;
            }
            File picture = File.createTempFile("gallery", ".png");
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.rgb(120, 150, 200));
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (the gallery hands back a picture: " + picture + ")");
            shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Starts an activity as another app (a launcher, a widget host) starts it, and what it starts in turn. */
    Activity open(Intent intent) {
        startActivity(intent);
        settle();
        return top();
    }

    Activity top() {
        return stack.peekLast().get();
    }

    void step(String step) {
        // A user's steps are seconds apart (a tap soon after another is taken as a double tap and dropped)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Activity activity = top();
        framed(activity.getWindow().getDecorView()); // the frames drawn meanwhile (a pager turned to another page lies there now)
        String[] parts = step.split(":", 2);
        switch (parts[0]) {
            case "tap":
                if (parts[1].startsWith("text=")) {
                    View shown = shown(window(), parts[1].substring(5));
                    if (shown == null) shown = shown(activity.getWindow().getDecorView(), parts[1].substring(5));
                    if (shown == null) throw new IllegalArgumentException(parts[1] + " is not on " + activity.getClass().getName());
                    while (!shown.isClickable() && shown.getParent() instanceof View && !(shown.getParent() instanceof android.widget.AbsListView)) shown = (View) shown.getParent();
                    if (!shown.isClickable() && shown.getParent() instanceof android.widget.AbsListView) {
                        // a row of a list view, which takes no click itself: the tap picks the row, as a finger's does (a disabled row takes none)
                        android.widget.AbsListView list = (android.widget.AbsListView) shown.getParent();
                        int position = list.getPositionForView(shown);
                        if (!list.getAdapter().isEnabled(position)) throw new IllegalStateException(parts[1] + " is disabled");
                        list.performItemClick(shown, position, list.getItemIdAtPosition(position));
                        break;
                    }
                    tap(shown, parts[1]);
                    break;
                }
                if (parts[1].contains("@")) {
                    // tap:<id>@<x>,<y>, a finger down and up at that point of the view (in percent of its width and height), through the window as a touch goes
                    View touched = view(parts[1].split("@")[0]);
                    String[] xy = parts[1].split("@")[1].split(",");
                    int[] at = new int[2];
                    touched.getLocationInWindow(at);
                    float x = at[0] + touched.getWidth() * Float.parseFloat(xy[0]) / 100, y = at[1] + touched.getHeight() * Float.parseFloat(xy[1]) / 100;
                    long now = android.os.SystemClock.uptimeMillis();
                    for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                        android.view.MotionEvent touch = android.view.MotionEvent.obtain(now, now + (action == android.view.MotionEvent.ACTION_UP ? 100 : 0), action, x, y, 0);
                        touched.getRootView().dispatchTouchEvent(touch);
                        touch.recycle();
                    }
                    break;
                }
                tap(view(parts[1]), parts[1]);
                break;
            case "allow": // the system's permission prompt the app raised last, answered: allow grants what it asks, deny refuses it
            case "deny": {
                Intent asked = null;
                for (Intent intent : left) if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) asked = intent;
                if (asked == null) throw new IllegalStateException("no permission prompt is shown");
                left.remove(asked);
                String[] names = asked.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                int[] results = new int[names.length];
                if (parts[0].equals("allow")) shadowOf(activity.getApplication()).grantPermissions(names);
                else java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
                shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
                break;
            }
            case "hold": { // hold:text=<shown text>, a long press on it or its nearest long-clickable parent
                View shown = shown(window(), parts[1].substring(5));
                if (shown == null) throw new IllegalArgumentException(parts[1] + " is not on " + activity.getClass().getName());
                while (!shown.isLongClickable() && shown.getParent() instanceof View) shown = (View) shown.getParent();
                shown.performLongClick();
                break;
            }
            case "type": {
                // type:<id>=<text>, or type:hint=<hint>=<text> for a field without id; the field takes focus first, as a finger's tap gives it
                String[] idText = parts[1].split("=", parts[1].startsWith("hint=") ? 3 : 2);
                EditText field = idText.length == 3 ? hinted(window(), idText[1]) : (EditText) view(idText[0]);
                if (field == null) field = hinted(activity.getWindow().getDecorView(), idText[1]);
                if (field == null) throw new IllegalArgumentException(parts[1] + " is not on " + activity.getClass().getName());
                field.requestFocus();
                field.setText(idText[idText.length - 1]);
                break;
            }
            case "select": { // select:<spinner id>=<item text>, the item picked from the spinner's drop-down
                String[] idText = parts[1].split("=", 2);
                android.widget.AbsSpinner spinner = (android.widget.AbsSpinner) view(idText[0]);
                int position = 0;
                // the items its drop-down lists: all its adapter holds, each as the drop-down draws it
                android.widget.SpinnerAdapter items = spinner.getAdapter();
                while (position < items.getCount() && !texts(items.getDropDownView(position, null, spinner)).contains(idText[1])) position++;
                if (position == items.getCount()) throw new IllegalArgumentException(idText[1] + " is not in " + idText[0]);
                if (!spinner.isEnabled()) throw new IllegalStateException(idText[0] + " is disabled");
                spinner.setSelection(position);
                break;
            }
            case "menu": {
                // The host's activity names no focused view unless told (a device names the one with focus, which a menu action may read)
                shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
                // An open action mode (a selection's menu) takes the menu step; else the screen's options menu.
                ActionMode mode = actionMode(activity);
                // A disabled item takes no tap, as with tap:; the screen has caught up before a finger comes.
                shadowOf(Looper.getMainLooper()).idle();
                android.view.MenuItem item = mode != null ? mode.getMenu().findItem(id(parts[1])) : barItem(window(), id(parts[1]));
                if (item != null && !item.isEnabled()) throw new IllegalStateException(parts[1] + " is disabled");
                if (mode != null) mode.getMenu().performIdentifierAction(id(parts[1]), 0);
                else shadowOf(activity).clickMenuItem(id(parts[1]));
                break;
            }
            case "choose": // choose:Camera, the app picked in the next chooser of pictures (else the gallery)
                choice = parts[1];
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "popup": {
                // An item of the popup menu shown last (a row's overflow menu).
                android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id(parts[1])));
                popup.dismiss(); // a picked item closes the menu
                break;
            }
            case "scroll": {
                String[] idText = parts[1].split("=", 2);
                View shown = view(idText[0]);
                View list = shown instanceof androidx.recyclerview.widget.RecyclerView || shown instanceof android.widget.AbsListView ? shown : shown.findViewById(android.R.id.list);
                if (list == null) list = shown;
                // a view that does not scroll itself (a list at its full length, a row) is dragged with the scroll view around it, as a finger on it is
                for (View up = list; !list.canScrollVertically(1) && !list.canScrollVertically(-1) && up.getParent() instanceof View; ) {
                    up = (View) up.getParent();
                    if (up instanceof android.widget.ScrollView || up instanceof androidx.core.widget.NestedScrollView) list = up;
                }
                if (idText.length == 2) {
                    // scroll:<id>=<text>: dragged on, half a screen at a time, until a view showing the text is on screen
                    while (shown(list, idText[1]) == null || !shown(list, idText[1]).getGlobalVisibleRect(new android.graphics.Rect())) {
                        if (!list.canScrollVertically(1)) throw new IllegalArgumentException(idText[1] + " is not in " + idText[0]);
                        if (list instanceof android.widget.AbsListView) ((android.widget.AbsListView) list).scrollListBy(Math.max(list.getHeight() / 2, 100));
                        else list.scrollBy(0, Math.max(list.getHeight() / 2, 100));
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    break;
                }
                if (list instanceof android.widget.AbsListView) {
                    // a list view (or the swipe-refresh frame around one): moved to its last row, which stays in view as rows come and go
                    ((android.widget.AbsListView) list).setSelection(((android.widget.AbsListView) list).getCount() - 1);
                    break;
                }
                // Dragged to the end, passing each row on the way as a finger does.
                list.scrollBy(0, 1 << 20);
                break;
            }
            case "push": { // push:<key>=<value>&..., a message the push service hands to the app's push receiver
                Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(activity.getPackageName());
                for (String pair : parts[1].split("&")) message.putExtra(pair.split("=", 2)[0], pair.split("=", 2)[1]);
                activity.sendBroadcast(message);
                break;
            }
            case "notification": { // notification:<text>, the newest posted notification showing the text, tapped: its content intent goes out
                List<android.app.Notification> posted = shadowOf((android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
                android.app.Notification tapped = null;
                for (android.app.Notification notification : posted) {
                    for (String key : new String[]{android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_TEXT, android.app.Notification.EXTRA_BIG_TEXT}) {
                        if (parts[1].contentEquals(String.valueOf(notification.extras.getCharSequence(key)))) tapped = notification;
                    }
                }
                if (tapped == null) throw new IllegalArgumentException(parts[1] + " is not on a posted notification");
                for (Intent intent : shadowOf(tapped.contentIntent).getSavedIntents()) startActivity(intent);
                break;
            }
            case "work": { // the device's scheduler runs the background work that is due: the network is up (validated) and the app is told so
                android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.NetworkCapabilities up = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
                shadowOf(up).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
                shadowOf(up).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                shadowOf(up).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
                shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), up);
                for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                    callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), up);
                }
                // and the job scheduler starts, in the service the app declares for it, each pending job whose wait (a periodic work's period) is over, counted from when it first saw it:
                // it binds the service, starts the job through the binder the service hands back (a JobService's, or a JobIntentService's own engine) and hands it the work queued with the job, one item at a time
                android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) activity.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                for (android.app.job.JobInfo job : jobs.getAllPendingJobs()) {
                    if (android.os.SystemClock.elapsedRealtime() < jobsSeen.computeIfAbsent(job, seen -> android.os.SystemClock.elapsedRealtime()) + job.getMinLatencyMillis()) continue;
                    jobs.cancel(job.getId()); // started, it is no longer pending
                    java.util.Queue<android.app.job.JobWorkItem> queued = org.robolectric.shadow.api.Shadow.<Jobs>extract(jobs).work.remove(job.getId());
                    android.os.Binder callback = new android.os.Binder();
                    callback.attachInterface((android.app.job.IJobCallback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{android.app.job.IJobCallback.class},
                            (proxy, method, args) -> method.getName().equals("dequeueWork") ? (queued == null ? null : queued.poll()) : method.getReturnType() == boolean.class ? Boolean.TRUE : null), "android.app.job.IJobCallback");
                    try {
                        Class<? extends android.app.Service> service = Class.forName(activity.getPackageManager().getServiceInfo(job.getService(), 0).name).asSubclass(android.app.Service.class);
                        Intent bind = new Intent().setComponent(job.getService());
                        android.app.job.IJobService.Stub.asInterface(Robolectric.buildService(service, bind).create().get().onBind(bind)).startJob(new android.app.job.JobParameters(callback, null, job.getId(),
                                job.getExtras(), job.getTransientExtras(), null, 0, false, false, false, null, null, connectivity.getActiveNetwork()));
                    } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
                        throw new IllegalStateException(job.getService() + " is not a service of the app", e);
                    } catch (android.os.RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                }
                break;
            }
            case "widget": { // widget:<provider class>, the home screen places the app's widget and opens its configuration screen for it, as its provider info names them
                try {
                    android.content.ComponentName provider = new android.content.ComponentName(activity, parts[1]);
                    android.content.res.XmlResourceParser info = activity.getResources().getXml(activity.getPackageManager()
                            .getReceiverInfo(provider, android.content.pm.PackageManager.GET_META_DATA).metaData.getInt(android.appwidget.AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
                    while (info.next() != org.xmlpull.v1.XmlPullParser.START_TAG) { }
                    int layout = 0;
                    String configure = null;
                    for (int i = 0; i < info.getAttributeCount(); i++) {
                        if (info.getAttributeName(i).equals("initialLayout")) layout = info.getAttributeResourceValue(i, 0);
                        if (info.getAttributeName(i).equals("configure")) configure = info.getAttributeValue(i);
                    }
                    int id = shadowOf(android.appwidget.AppWidgetManager.getInstance(activity)).createWidget(Class.forName(parts[1]).asSubclass(android.appwidget.AppWidgetProvider.class), layout);
                    widgets.add(id);
                    startActivity(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(activity, configure)
                            .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, id));
                } catch (Exception e) {
                    throw new IllegalArgumentException(parts[1] + " is no widget of the app", e);
                }
                break;
            }
            case "open":
                if (parts[1].contains("://")) {
                    // open:<link>, a link another app (a browser, a mail) hands on: whichever of the app's screens takes it
                    Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(parts[1]));
                    view.addCategory(Intent.CATEGORY_BROWSABLE);
                    view.setPackage(activity.getPackageName());
                    startActivity(view);
                    break;
                }
                try {
                    String[] nameExtras = parts[1].split("\\?", 2);
                    Intent intent = new Intent(activity, Class.forName(nameExtras[0]));
                    for (String extra : nameExtras.length > 1 ? nameExtras[1].split("&") : new String[0]) {
                        String[] kv = extra.split("=", 2);
                        if ("true".equals(kv[1]) || "false".equals(kv[1])) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                        else intent.putExtra(kv[0], kv[1]);
                    }
                    activity.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException(e);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
    }

    /** The shown text field with this hint, or null. */
    private static EditText hinted(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof EditText && ((EditText) view).getHint() != null && hint.contentEquals(((EditText) view).getHint())) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** A frame's scroll step for the view and those under it (a device's drawing takes it), so a scroll under way (a pager's turn) is where the clock says. */
    private static void framed(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) framed(((ViewGroup) view).getChildAt(i));
    }

    /** The view with this id that is shown and lies on screen (a pager's other pages hold views of the same ids beside it), or null. */
    private static View seen(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id && view.getGlobalVisibleRect(new android.graphics.Rect())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = seen(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown text view with this text (rows without ids); the tap goes to it or the nearest clickable parent. */
    static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Last child first: a tap hits the view drawn on top (an open sheet over the page).
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The topmost window's views: the newest window (a dialog, a popup window, a drop-down) shown over
     * the top activity, else the activity's own.
     */
    View window() {
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            boolean own = ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            if (!own && root.isShown() && context == top()) return root;
        }
        return top().getWindow().getDecorView();
    }

    /** The item of the action bar menu (a toolbar's) shown under view; null for none. */
    private static android.view.MenuItem barItem(View view, int id) {
        android.view.MenuItem item = view instanceof androidx.appcompat.widget.ActionMenuView ? ((androidx.appcompat.widget.ActionMenuView) view).getMenu().findItem(id) : null;
        for (int i = 0; item == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) item = barItem(((ViewGroup) view).getChildAt(i), id);
        return item;
    }

    /** The action mode the activity has open, if any (the app compat delegate holds it). */
    private static ActionMode actionMode(Activity activity) {
        if (!(activity instanceof AppCompatActivity)) return null;
        try {
            Object delegate = ((AppCompatActivity) activity).getDelegate();
            java.lang.reflect.Field field = delegate.getClass().getDeclaredField("mActionMode");
            field.setAccessible(true);
            return (ActionMode) field.get(delegate);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private int id(String name) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id named " + name);
        return id;
    }

    private View view(String idName) {
        View view = seen(window(), id(idName));
        if (view == null) view = window().findViewById(id(idName));
        if (view == null) view = top().findViewById(id(idName));
        // A screen shown as a dialog (help, forgot password) draws in the dialog's own window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) view = dialog.findViewById(id(idName));
        if (view == null) throw new IllegalArgumentException(idName + " is not on " + top().getClass().getName());
        return view;
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent) {
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (answerPicture(intent)) return;
        if (intent.getComponent() == null && (target == null || Intent.ACTION_CHOOSER.equals(intent.getAction()))) {
            System.out.println("   (leaves the app: " + intent + ")");
            left.add(intent);
            return;
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : target.activityInfo.name;
        if (intent.getComponent() != null && !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            // another app's screen: the notes app takes what is shared with it
            System.out.println("   (" + intent.getComponent().getPackageName() + " takes it: " + intent.getStringExtra(Intent.EXTRA_SUBJECT) + " | " + intent.getStringExtra(Intent.EXTRA_TEXT) + ")");
            return;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            // the screen on top takes the window focus from the one it covers, as on a device (a field's drop-down opens only in a focused window)
            if (!stack.isEmpty()) stack.peekLast().windowFocusChanged(false);
            stack.addLast(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A service the app starts, which its manifest declares: created if it is not running, then handed the start (an IntentService's work goes to its worker thread). */
    private void startService(Intent intent) {
        try {
            Class<? extends android.app.Service> type = Class.forName(RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(intent.getComponent(), 0).name).asSubclass(android.app.Service.class);
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> running = services.keySet().stream().filter(s -> type.isInstance(s.get())).findFirst().orElse(null);
            if (running == null) running = Robolectric.buildService(type, intent).create();
            System.out.println("   (the app starts its service " + type.getSimpleName() + ")");
            services.put(running, ++serviceStarts);
            running.withIntent(intent).startCommand(0, serviceStarts);
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(intent + " names no service of the app", e);
        }
    }

    /** Runs the main looper until the condition holds or the rounds (100 ms each) run out, letting the app's background requests finish. */
    static void idle(java.util.function.BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first fragment of the type among the manager's fragments and, depth first, the fragments they hold; null for none. */
    static <T> T fragment(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap: a disabled view takes none. */
    private static void tap(View view, String name) {
        if (!view.isEnabled()) throw new IllegalStateException(name + " is disabled");
        view.performClick();
    }

    /** Runs the main looper and the app's background work until no activity starts or finishes. */
    private void settle() {
        for (int quiet = 0; quiet < 10; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = top();
            Intent next = shadowOf(top).getNextStartedActivity();
            Intent service = shadowOf(top.getApplication()).getNextStartedService();
            if (service != null) {
                startService(service);
                quiet = 0;
            } else if (next != null) {
                // Several started at once (a task stack) go on in the order they were started, the
                // last on top as on a device; the host hands back the newest first.
                Deque<Intent> started = new ArrayDeque<>();
                for (; next != null; next = shadowOf(top).getNextStartedActivity()) started.push(next);
                for (Intent intent : started) startActivity(intent);
                quiet = 0;
            } else if (top.isFinishing()) {
                stack.removeLast().pause().stop().destroy();
                if (stack.isEmpty()) return;
                // How the app started the screen (none when another app or the open: step did, nor known once the screen dropped its intent)
                Object request = top.getIntent() == null ? null : ReflectionHelpers.<Map<Intent.FilterComparison, ?>>getField(shadowOf(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation()), "intentRequestCodeMap").get(new Intent.FilterComparison(top.getIntent()));
                if (shadowOf(top).getResultIntent() != null && request != null && ReflectionHelpers.<Integer>getField(request, "requestCode") >= 0) {
                    // A screen started for a result hands it back to the one below, which started it so, as on a device; one started otherwise hands it to none.
                    shadowOf(top()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                }
                // The screen shown again goes through its stop and start as on a device (it stayed
                // resumed here while the other screen was on top), so what it reloads there is read afresh.
                stack.peekLast().pause().stop().restart().resume().windowFocusChanged(true);
                quiet = 0;
            } else {
                // a service that stopped itself (after its last start) is destroyed; an IntentService at work on its own thread keeps the screen busy
                // until then, its replies to the main looper taken meanwhile
                services.entrySet().removeIf(running -> shadowOf(running.getKey().get()).isStoppedBySelf()
                        && java.util.Arrays.asList(0, running.getValue()).contains(shadowOf(running.getKey().get()).getStopSelfId()) && running.getKey().destroy() != null);
                if (services.keySet().stream().noneMatch(running -> running.get() instanceof android.app.IntentService)) quiet++;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** The host's job scheduler keeps the work queued with a job (a JobIntentService's), as a device's does, for the job's service to take when the job starts (robolectric.properties). */
    @org.robolectric.annotation.Implements(value = android.app.JobSchedulerImpl.class, isInAndroidSdk = false)
    public static class Jobs extends org.robolectric.shadows.ShadowJobScheduler.ShadowJobSchedulerImpl {
        final Map<Integer, java.util.Queue<android.app.job.JobWorkItem>> work = new java.util.concurrent.ConcurrentHashMap<>();

        @org.robolectric.annotation.Implementation
        @Override
        public int enqueue(android.app.job.JobInfo job, android.app.job.JobWorkItem item) {
            work.computeIfAbsent(job.getId(), id -> new java.util.concurrent.ConcurrentLinkedQueue<>()).add(item);
            return super.enqueue(job, item);
        }
    }

    /**
     * The render thread a device has ends a view's animation drawn there (a circular reveal) once its time is over, telling the app so;
     * the host has none, so an animation set waiting on one would draw frames (each moving the clock on) forever: it ends after its
     * duration on the host's clock (robolectric.properties). Drawn the legacy way, Robolectric's own shadow does so already.
     */
    @org.robolectric.annotation.Implements(value = android.graphics.animation.RenderNodeAnimator.class, isInAndroidSdk = false, callNativeMethodsByDefault = true, shadowPicker = Reveals.Picker.class)
    public static class Reveals extends org.robolectric.shadows.ShadowNativeRenderNodeAnimator {
        @org.robolectric.annotation.RealObject android.graphics.animation.RenderNodeAnimator real;

        @org.robolectric.annotation.Implementation
        protected void moveToRunningState() {
            org.robolectric.util.reflector.Reflector.reflector(Direct.class, real).moveToRunningState();
            new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (real.isRunning()) ReflectionHelpers.callInstanceMethod(real, "onFinished");
            }, real.getDuration());
        }

        @org.robolectric.util.reflector.ForType(android.graphics.animation.RenderNodeAnimator.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            void moveToRunningState();
        }

        public static final class Picker extends org.robolectric.shadows.GraphicsShadowPicker<Object> {
            public Picker() {
                super(org.robolectric.shadows.ShadowRenderNodeAnimatorR.class, Reveals.class);
            }
        }
    }

    /** Prints what the top screen shows and saves its picture. */
    void show() {
        if (stack.isEmpty()) {
            System.out.println("== no activity left");
            return;
        }
        Activity activity = top();
        System.out.println("== " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "   ");
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (int id : widgets) {
            System.out.println("   home screen widget " + id + ":");
            printTexts(shadowOf(android.appwidget.AppWidgetManager.getInstance(activity)).getViewFor(id));
        }
        if (window() != root) {
            System.out.println("   dialog:");
            printTexts(root = window());
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start", String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        } catch (Exception | LinkageError e) {
            System.out.println("   (no picture: " + e + ")");
        }
    }

    private void printFragments(List<Fragment> fragments, String indent) {
        for (Fragment fragment : fragments) {
            System.out.println(indent + "fragment " + fragment.getClass().getName());
            printFragments(fragment.getChildFragmentManager().getFragments(), indent + "  ");
        }
    }

    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) System.out.println("   text: " + text);
            else if (hint != null && hint.length() > 0) System.out.println("   hint: " + hint);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    /** The texts shown: the non-empty texts of the visible views under the activity's window. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The non-empty texts of the visible views under view, in drawing order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
