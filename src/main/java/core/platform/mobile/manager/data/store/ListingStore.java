package core.platform.mobile.manager.data.store;

import android.content.ContentResolver;
import android.database.Cursor;

import com.etsy.android.soe.contentprovider.SOEProvider;

/**
 * Reads the stored rows of the listings being edited (SOEProvider.EditListingUri), whose
 * shop_section_id the listing editor saves.
 */
public final class ListingStore {
    private ListingStore() {
    }

    /**
     * The value of one column of the listing's row, or null when there is no row for the id.
     */
    public static String queryColumn(ContentResolver resolver, String listingId, String column) {
        Cursor cursor = resolver.query(SOEProvider.EditListingUri.contentUri, new String[]{column},
                "listing_id = ?", new String[]{listingId}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
