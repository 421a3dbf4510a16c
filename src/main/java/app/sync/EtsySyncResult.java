/*
 * Holds one flag for whether a sync succeeded, built only through create().
 */
package app.sync;

import com.etsy.android.soe.sync.AutoValue_EtsySyncResult;

public abstract class EtsySyncResult {
    public abstract boolean wasSuccessful();

    public static EtsySyncResult create(boolean wasSuccessful) {
        return new AutoValue_EtsySyncResult(wasSuccessful);
    }
}
