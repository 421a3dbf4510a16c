/*
 * Builds a system chooser for picking a video file, adds each installed video-capture activity as
 * an extra entry, and starts it from a fragment for a result under the stored request code. If
 * there is no package manager or nothing can handle the chooser, it notifies the callback instead
 * of launching. The callback is held weakly, so a listener that has been collected gets no notice
 * at all.
 */
package app.data.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooserLauncher {
    public Context appContext;
    public WeakReference<ChooserCallback> listener;
    public final int requestCode;

    public interface ChooserCallback {
        void onChooserUnavailable();
    }

    public ChooserLauncher(Context context, ChooserCallback listener, int requestCode) {
        // The application context is kept rather than the passed one, so a short-lived context
        // such as an activity is not retained by the launcher.
        this.appContext = context.getApplicationContext();
        this.listener = new WeakReference<>(listener);
        this.requestCode = requestCode;
    }

    public void launchVideoOrFileChooser(Fragment fragment, int titleRes) {
        List<Intent> intentList = new ArrayList<>();
        Intent actionGetContent = new Intent(Intent.ACTION_GET_CONTENT);
        actionGetContent.addCategory("android.intent.category.OPENABLE");
        actionGetContent.setType("video/*");
        Intent chooser = Intent.createChooser(actionGetContent, this.appContext.getResources().getString(titleRes));
        PackageManager packageManager = this.appContext.getPackageManager();
        if (packageManager != null) {
            // Offer every video capture app next to the video picker
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (videoIntent.resolveActivity(packageManager) != null) {
                // Builds one explicit intent per resolved capture activity, pinned by component
                // and package, so each app shows as its own entry next to the picker.
                for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(videoIntent, 0)) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    Intent cameraIntent = new Intent(videoIntent);
                    cameraIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    cameraIntent.setPackage(packageName);
                    intentList.add(cameraIntent);
                }
            }
            // The initial intents appear before the picker's own targets; the array is empty when
            // no capture activity resolved.
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) intentList.toArray(new Parcelable[intentList.size()]));
            List<ResolveInfo> intentHandlers = packageManager.queryIntentActivities(chooser, 0);
            // A null chooser marks the failure path below, the same as a missing package manager.
            if (intentHandlers == null || intentHandlers.size() <= 0) {
                chooser = null;
            }
        } else {
            chooser = null;
        }
        if (chooser == null) {
            // The referent is read again for the call; when the listener is gone the failure is
            // dropped silently.
            if (this.listener.get() != null) {
                this.listener.get().onChooserUnavailable();
            }
        } else {
            fragment.startActivityForResult(chooser, this.requestCode);
        }
    }
}
