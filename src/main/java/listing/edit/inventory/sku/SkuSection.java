/*
 * Collects SKU edit items for the properties that control SKU and saves them. Each item is built
 * knowing whether the retail channel exists and is enabled. refresh sends the items' update
 * operations as one provider batch, and buildUpdateOperations is public so a subclass can add
 * operations to that list.
 */
package listing.edit.inventory.sku;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku.InventorySKUEditItem;

import java.util.ArrayList;
import java.util.List;

import app.data.util.ItemMatcher;
import inventory.edit.field.model.InventoryEditItem;
import inventory.edit.field.model.InventoryItemFlattener;

public class SkuSection extends InventoryItemFlattener {

    @Override
    public InventoryEditItem createItem(EditableInventoryValue value, String groupKey) {
        EditableInventoryChannel channel = value.getChannelById(EditableInventoryChannel.RETAIL_CHANNEL_ID);
        // A missing retail channel counts as disabled, and an item is created either way.
        boolean isRetailChannelEnabled = channel != null && channel.isEnabled();
        return new InventorySKUEditItem(groupKey, value, isRetailChannelEnabled);
    }

    @Override
    public ItemMatcher<EditableInventoryProperty> getPropertyFilter() {
        return new ItemMatcher<EditableInventoryProperty>() {
            @Override
            public boolean matches(EditableInventoryProperty item) {
                // Keeps non-null properties that control SKU themselves or through a descendant.
                return item != null && item.controlsSkuOrHasDescendantControllingSku();
            }
        };
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sku_field_description);
    }

    @Override
    public String getHint(Context context) {
        return context.getString(R.string.sku_label);
    }

    @Override
    public void refresh(Context context) {
        SOEProvider.runBatch(
                (context.getContentResolver()),
                buildUpdateOperations(items));
    }

    public ArrayList<ContentProviderOperation> buildUpdateOperations(List<InventorySKUEditItem> items) {
        // The capacity leaves room for one operation beyond the items, which SkuSummarySection
        // appends for the listing's SKU summary.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>(items.size() + 1);
        for (int i = 0, length = items.size(); i < length; i++) {
            InventorySKUEditItem item = items.get(i);
            // Every item contributes its updates in list order, enabled or not, and an empty list
            // gives an empty batch.
            operations.addAll(item.getUpdateOperations());
        }
        return operations;
    }
}
