/*
 * Collects quantity edit items for one sales channel, supplies the section's title, hint and error
 * text, and saves edits. setValue lets the flattener build the item list and then flags a lone
 * item. refresh writes each enabled item's own updates plus the listing's total quantity in one
 * provider batch. getPlaceholder returns an empty string when the input is valid and an error
 * message otherwise.
 */
package listing.edit.inventory.quantity;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity.InventoryQuantityEditItem;

import java.util.ArrayList;

import app.config.AppConfig;
import app.config.ConfigKeys;
import app.data.util.ItemMatcher;
import inventory.edit.field.model.InventoryEditItem;
import inventory.edit.field.model.InventoryItemFlattener;

public class QuantitySection extends InventoryItemFlattener<InventoryQuantityEditItem> {
    public final EtsyId channelId;
    public boolean singleItem;

    public QuantitySection(EtsyId channelId) {
        this.channelId = channelId;
    }

    @Override
    public InventoryQuantityEditItem createItem(EditableInventoryValue value, String groupKey) {
        EditableInventoryChannel channel = value.getChannelById(channelId);

        // A value with no channel for channelId yields null instead of an item.
        if (channel != null) {
            return new InventoryQuantityEditItem(groupKey, channel);
        } else {
            return null;
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.quantity_help_text_question, AppConfig.getInstance().configMap.get(ConfigKeys.QUANTITY_HELP_URL));
    }

    @Override
    public ItemMatcher<EditableInventoryProperty> getPropertyFilter() {
        return new ItemMatcher<EditableInventoryProperty>() {
            @Override
            public boolean matches(EditableInventoryProperty item) {
                // Keeps only properties that control quantity themselves or through a descendant,
                // and rejects null properties.
                return item != null && item.controlsQuantityOrHasDescendantControllingQuantity();
            }
        };
    }

    /**
     * Returns an error unless at least one enabled item has a positive quantity.
     */
    @Override
    public String getPlaceholder(Context context) {
        boolean firstPageValidInput = false;
        // Stops at the first enabled item with a quantity above zero. With no items, or only
        // disabled or zero ones, the flag stays false and the error text is returned.
        for (InventoryQuantityEditItem item : items) {
            firstPageValidInput = item.isEnabled() && item.getEditedQuantity() > 0;
            if (firstPageValidInput) break;
        }
        return firstPageValidInput ? "" : context.getString(R.string.total_quantity_error);
    }

    @Override
    public String getHint(Context context) {
        return context.getString(R.string.quantity);
    }

    @Override
    public void refresh(Context context) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>(items.size() + 1);
        // Only enabled items count: enabled items of 3 and 5 and a disabled one of 7 give a
        // listing quantity of 8, and the disabled item's updates are left out.
        long totalQuantity = 0;
        for (int i = 0, size = items.size(); i < size; i++) {
            InventoryQuantityEditItem item = items.get(i);
            if (item.isEnabled()) {
                operations.addAll(item.getUpdateOperations());
                totalQuantity += item.getEditedQuantity();
            }
        }
        ContentValues editListingCv = new ContentValues();
        editListingCv.put("quantity", totalQuantity);
        // The total goes into one update on the listing row matched by listingId, appended after
        // all item updates so the whole set runs in a single batch.
        operations.add(ContentProviderOperation.newUpdate(SOEProvider.EditListingUri.contentUri)
                .withValues(editListingCv)
                .withSelection("listing_id = ?", new String[]{listingId.toString()})
                .build());
        SOEProvider.runBatch(context.getContentResolver(), operations);
    }

    @Override
    public void setValue(EditableInventoryValue value) {
        super.setValue(value);
        // singleItem is true only for exactly one item, and that lone item is flagged so
        // QuantityValidator can apply its range of 1 to the maximum instead of 0 to the maximum.
        singleItem = items.size() == 1;
        if (singleItem) {
            items.get(0).setSingleQuantityItem(true);
        }
    }

}
