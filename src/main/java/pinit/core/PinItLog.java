/*
 * Holds pin data and an error listener, plus a static switch that gates error-level logging.
 */
package pinit.core;

import android.net.Uri;
import android.util.Log;

public class PinItLog {

    public static boolean debugEnabled;
    public static String logTag;
    public ErrorCallback errorListener;
    public Uri imageUri;
    public String description;
    public String title;
    public String pageUrl;

    public static void log(String message, Object... args) {
        // When the switch is off, the message is never formatted, so a mismatched format string
        // throws only with debugging on.
        if (debugEnabled)
            Log.e("Pinterest Pin It", String.format(message, args));
    }
}
