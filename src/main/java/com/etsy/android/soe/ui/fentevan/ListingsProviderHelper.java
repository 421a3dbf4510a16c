package com.etsy.android.soe.ui.fentevan;

/**
 * The listing manager's view of the listings table of the content provider.
 */
public final class ListingsProviderHelper {

    /** Column names of the listings table. */
    public static final class Columns {
        public static final String LISTING_ID = "listing_id";

        private Columns() {
        }
    }

    private ListingsProviderHelper() {
    }
}
