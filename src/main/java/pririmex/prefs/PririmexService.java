/*
 * Lazily creates one shared instance on the first getInstance call, and logs at error level when a
 * named operation cannot run.
 */
package pririmex.prefs;

import android.util.Log;

import java.util.Locale;

public class PririmexService {
    public static PririmexService instance;
    public Double lastValue = Double.valueOf(0.0d);

    public static PririmexService getInstance() {
        if (instance == null) {
            instance = new PririmexService();
        }
        return instance;
    }

    public final void reportUnavailable(String name) {
        // Locale.US keeps the formatting independent of the device locale.
        Log.e("Pririmex", String.format(Locale.US, "%s %s %s", "Service not initialized, ", name, " cannot be performed"));
    }
}
