package app.data.util;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions: checks a permission, asks for some with a request code, and hands the
 * answer of a request to the callback given with it. The activities pass every answer on through
 * handlePermissionResult.
 */
public class PermissionUtils {

    /** Told the answer to one permission request. */
    public interface PermissionCallback {
        void onPermissionResult(String[] permissions, int[] grantResults);
    }

    private static final SparseArray<PermissionCallback> callbacks = new SparseArray<>();

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Asks for the permissions; a null callback leaves the answer to the activity alone. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionCallback callback) {
        synchronized (callbacks) {
            if (callback != null) {
                callbacks.put(requestCode, callback);
            } else {
                callbacks.remove(requestCode);
            }
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Hands the answer to the callback of the request code, once. */
    public static void handlePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback;
        synchronized (callbacks) {
            callback = callbacks.get(requestCode);
            callbacks.remove(requestCode);
        }
        if (callback != null) {
            callback.onPermissionResult(permissions, grantResults);
        }
    }
}
