/*
 * Exposes a JavaScript-callable method that stores the current time under a key built from a
 * survey id, using the preferences held by the shared locator.
 */
package pririmex.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class SurveyMessageInterface {
    // Records when the survey with the given id was taken
    @JavascriptInterface
    public void postMessage(String surveyDetails) {
        // Null input and ids without the SV_ prefix are rejected; for example, SV_abc is stored
        // under the key QST_SV_abc.
        if (surveyDetails == null || !surveyDetails.startsWith("SV_")) {
            Log.i("Pririmex", "Unable to set SurveyHasBeenTaken property with invalid SurveyID");
            return;
        }
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = new ServiceLocator();
        }
        SharedPreferences prefs = ServiceLocator.instance.preferencesProvider.getPreferences();
        // getPreferences returns null when the provider had no context, so nothing is written in
        // that case.
        if (prefs != null) {
            // A repeated id overwrites the earlier time.
            prefs.edit().putLong("QST_" + surveyDetails, System.currentTimeMillis()).apply();
        }
    }

    public SurveyMessageInterface(Context context) {
    }
}
