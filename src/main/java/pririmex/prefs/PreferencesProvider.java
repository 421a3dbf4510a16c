/*
 * Keeps an application-level context and opens one private preferences file from it.
 */
package pririmex.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferencesProvider {

    public Context context;
    public static PreferencesProvider instance;

    public PreferencesProvider(Context applicationOrActivityContext) {
        if (applicationOrActivityContext != null) {
            // An Application is stored as given, and any other context is replaced by its
            // application context, so the constructor never stores a shorter-lived context such as
            // an Activity. A null argument leaves context null.
            if (applicationOrActivityContext instanceof Application) {
                this.context = applicationOrActivityContext;
            } else {
                this.context = applicationOrActivityContext.getApplicationContext();
            }
        }
    }

    /**
     * Returns null whenever no context was given; callers must check for it.
     */
    public final SharedPreferences getPreferences() {
        if (this.context == null) {
            Log.e("Pririmex", "Unable to get shared properties. Ensure the context is set");
            return null;
        }
        // Every call asks for the same file name, so all callers share one store.
        return this.context.getSharedPreferences("com.pririmex.pririmex.PRIRIMEX", Context.MODE_PRIVATE);
    }
}
