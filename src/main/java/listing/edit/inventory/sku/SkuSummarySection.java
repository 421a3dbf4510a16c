package listing.edit.inventory.sku;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku.InventorySKUEditItem;

import java.util.ArrayList;
import java.util.List;

/**
 * SKU section that also writes the first item's SKU to the listing's sku_summary column.
 * All other UI functionalities are the same as a variation SKU section
 */
public class SkuSummarySection extends SkuSection {

    /**
     * Requires at least one item, because items.get(0) throws on an empty list. The listing update
     * is always appended last, after every row update.
     */
    @Override
    public ArrayList<ContentProviderOperation> buildUpdateOperations(List<InventorySKUEditItem> items) {
        ArrayList<ContentProviderOperation> operations = super.buildUpdateOperations(items);

        ContentValues ops_cv = new ContentValues();
        // Only the first row's SKU is stored, with surrounding whitespace trimmed.
        ops_cv.put("sku_summary", items.get(0).getEditContent().trim());

        operations.add(ContentProviderOperation.newUpdate(SOEProvider.EditListingUri.contentUri)
            .withValues(ops_cv)
            .withSelection("listing_id = ?", new String[]{listingId.toString()})
            .build());
        return operations;
    }
}
