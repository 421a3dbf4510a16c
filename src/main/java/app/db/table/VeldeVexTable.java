/*
 * Holds the content URI from SOEProvider.VeldeVexUri and a projection of four when_made columns
 * qualified by that table name.
 */
package app.db.table;

import android.net.Uri;

import com.etsy.android.soe.contentprovider.SOEProvider;

public class VeldeVexTable {

    public static final Uri uri = SOEProvider.VeldeVexUri.contentUri;

    public static final String[] columns = new String[] {
            "when_made._id",
            "when_made.value",
            "when_made.formatted_value",
            "when_made.is_vintage",
    };
}
