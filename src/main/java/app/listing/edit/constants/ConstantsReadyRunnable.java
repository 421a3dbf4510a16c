/*
 * Delivers loaded listing edit constants to a callback when run, so the loader can post the
 * delivery to the main thread.
 */
package app.listing.edit.constants;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

public class ConstantsReadyRunnable implements Runnable {

    public final InputField.PropertiesCallback callback;
    public final ListingEditConstants constants;
    /**
     * True when the constants came from the disk file, false when they came from the memory map.
     */
    public final boolean fromCache;

    public ConstantsReadyRunnable(PropertiesLoader propertiesLoader,
                                  InputField.PropertiesCallback callback,
                                  ListingEditConstants constants,
                                  boolean fromCache) {
        this.callback = callback;
        this.constants = constants;
        this.fromCache = fromCache;
    }

    @Override
    public void run() {
        callback.onConstantsReady(constants, fromCache);
    }
}
