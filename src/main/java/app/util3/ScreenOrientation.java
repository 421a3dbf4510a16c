/*
 * Turns the current configuration orientation into the matching ActivityInfo orientation request
 * constant.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public final class ScreenOrientation {
    public static int getOrientationFlag(Context context) {
        final int screenOrientation = context.getResources().getConfiguration().orientation;
        // Portrait and landscape map one to one; any other value, such as ORIENTATION_UNDEFINED,
        // gives SCREEN_ORIENTATION_UNSPECIFIED.
        switch (screenOrientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
            default: {
                return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        }
    }
}
