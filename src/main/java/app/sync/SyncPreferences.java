/*
 * Reads per-user sync state: whether a full sync has finished and the time of the newest synced
 * listing. hasCompletedSync() goes through UserPreferences, while getLastSyncTimestamp() opens the
 * account-info preferences file named after the signed-in account id directly.
 */
package app.sync;

import android.content.Context;
import android.text.TextUtils;

import com.etsy.android.lib.models.datatypes.EtsyId;

import app.etsy.di.BaseApplication;
import app.timezone.di.UserPreferences;
import app.util.AppHelpers;


public class SyncPreferences {

    public boolean hasCompletedSync() {
        BaseApplication app = BaseApplication.getInstance();
        UserPreferences userPrefs = new UserPreferences(app);
        try {
            // getBoolean throws ClassCastException when the key holds another type, which the
            // catch below handles; a missing key reads as false.
            return userPrefs.getUserPreferences().getBoolean("completedSuccessfulSync", false);
        } catch (ClassCastException e) {
            // Falls back to reading the flag when it was stored as an int.
            return userPrefs.getUserPreferences().getInt("completedSuccessfulSync", 0) == 1;
        }
    }

    /**
     * Returns the stored timestamp of the most recently synced listing for the signed-in user.
     */
    public long getLastSyncTimestamp() {
        Context applicationContext = BaseApplication.getInstance().getApplicationContext();
        EtsyId id = new EtsyId(AppHelpers.getCurrentAccountId());
        if (TextUtils.isEmpty(id.getId())) {
            throw new RuntimeException("Trying to access preferences for a user that is not signed in. If access is meant to be for all users of the device MultiprocessSharedPreferences should be called with general()");
        }
        // Returns 0 when the key was never written for this account.
        return applicationContext.getSharedPreferences("account-info-" + id.getId(), 0)
                .getLong("mostRecentSyncTsz", 0L);
    }
}
