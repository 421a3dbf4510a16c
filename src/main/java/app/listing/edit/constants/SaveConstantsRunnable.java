/*
 * Writes listing edit constants to the same cache file the loader reads, meant to run off the main
 * thread; any failure is swallowed.
 */
package app.listing.edit.constants;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.commons.lang3.SerializationUtils;

public class SaveConstantsRunnable implements Runnable {

    /**
     * Passed straight to constantsFile, so load only finds the file if this is the same cache key
     * load uses, not a bare listing id.
     */
    public final String listingId;
    public final ListingEditConstants constants;

    public SaveConstantsRunnable(PropertiesLoader propertiesLoader, String listingId, ListingEditConstants constants) {
        this.listingId = listingId;
        this.constants = constants;
    }

    @Override
    public void run() {
        try {

            File fileCache = PropertiesLoader.constantsFile(listingId, "listing-edit-constants");
            FileOutputStream fos = new FileOutputStream(fileCache);
            SerializationUtils.serialize(constants, fos);

        } catch (Throwable ignored) {
            // failing to write the cache file is ignored
        }
    }
}
