/*
 * Holds the sections content URI and a four-column projection qualified by the sections table
 * name.
 */
package app.db.table;

import android.net.Uri;

import com.etsy.android.soe.contentprovider.SOEProvider;

public class SectionTable {

    public static final Uri uri = SOEProvider.SectionsUri.contentUri;

    public static final String[] columns = new String[] {
            "sections._id",
            "sections.section_id",
            "sections.title",
            "sections.rank"
    };
}
