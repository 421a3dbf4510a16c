/*
 * Opens a per-user SharedPreferences file named account-info- followed by a user id, taken from
 * cachedUserId when it is set and otherwise from the current account. putLong2 and remove2 each
 * reopen that file and apply one change asynchronously.
 */
package app.timezone.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.etsy.android.lib.models.datatypes.EtsyId;

import app.util.AppHelpers;
import app.util2.TextHelpers;

/**
 * Gives access to shared preferences kept in a separate file for each signed-in user.
 */
public class UserPreferences {
    // When set, used instead of the signed-in user's id.
    public String cachedUserId = null;

    public final Context context;

    public UserPreferences(Context context) {
        // Only the application context is kept, so the instance does not retain whatever
        // shorter-lived context was passed in.
        this.context = context.getApplicationContext();
    }

    public final SharedPreferences getUserPreferences() {
        Context context = this.context;
        StringBuilder builder = TextHelpers.newStringBuilder("account-info-");
        String userId = cachedUserId;
        if (userId == null) {
            EtsyId id = new EtsyId(AppHelpers.getCurrentAccountId());
            // With no cachedUserId and an empty account id, no user is signed in, so this throws
            // rather than open a file under a blank id.
            if (TextUtils.isEmpty(id.getId())) {
                throw new RuntimeException("Trying to access preferences for a user that is not signed in. If access is meant to be for all users of the device MultiprocessSharedPreferences should be called with general()");
            }
            userId = id.getId();
        }
        return context.getSharedPreferences(
                builder.append(userId).toString(),
                Context.MODE_PRIVATE);
    }

    public void putLong2(String name, long value) {
        getUserPreferences().edit().putLong(name, value).apply();
    }

    public void remove2(final String key) {
        getUserPreferences().edit().remove(key).apply();
    }
}
