/*
 * Price model for one sales channel: it flattens inventory into price rows for values that have
 * that channel and follows only properties that control price or have descendants that do. refresh
 * gathers the update operations of each enabled row, works out the lowest and highest enabled
 * price, and runs them with one listing update in a single batch.
 */
package inventory.edit.table.price;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price.InventoryPriceEditItem;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.apache.commons.lang3.ObjectUtils;

import app.data.util.ItemMatcher;
import inventory.edit.field.model.InventoryItemFlattener;

public class PriceInventoryTable extends InventoryItemFlattener<InventoryPriceEditItem> {

    public final EtsyId channelId;

    public PriceInventoryTable(EtsyId channelId) {
        this.channelId = channelId;
    }

    @Override
    public String getHint(Context context) {
        return context.getString(R.string.price);
    }

    @Override
    public void refresh(Context context) {
        // Capacity is one per item plus the listing update added at the end.
        ArrayList<ContentProviderOperation> batch = new ArrayList<>(1 + items.size());
        // -1.0 marks "no price seen yet"; with no enabled rows both bounds stay at -1.0 and are
        // written as such.
        BigDecimal minPrice = new BigDecimal("-1.0");
        BigDecimal maxPrice = new BigDecimal("-1.0");
        for (int i = 0, n = items.size(); i < n; i++) {
            InventoryPriceEditItem item = items.get(i);
            if (item.isEnabled()) {
                batch.addAll(item.getUpdateOperations());
                BigDecimal priceToCompare = item.getEditedPriceValue();
                // The minimum is replaced when the price is lower or still the negative marker:
                // for prices 5, 3, 8 it goes 5 then 3, and the maximum goes 5 then 8.
                if (ObjectUtils.compare(priceToCompare, minPrice) < 0 || ObjectUtils.compare(minPrice, BigDecimal.ZERO) < 0) {
                    minPrice = priceToCompare;
                }
                if (ObjectUtils.compare(priceToCompare, maxPrice) > 0) {
                    maxPrice = priceToCompare;
                }
            }
        }

        ContentValues cv = new ContentValues();
        // The listing's price field gets the lowest enabled price.
        cv.put("price", minPrice.toString());
        cv.put("inventory_min_price", minPrice.toString());
        cv.put("inventory_max_price", maxPrice.toString());

        batch.add(ContentProviderOperation.newUpdate(SOEProvider.EditListingUri.contentUri)
                .withValues(cv)
                .withSelection("listing_id = ?", new String[]{listingId.toString()})
                .build());

        SOEProvider.runBatch(context.getContentResolver(), batch);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.price_help_text_equation);
    }

    @Override
    public InventoryPriceEditItem createItem(EditableInventoryValue item, String dimensionString) {
        // Values without the given channel yield null, and the flattener adds no row for them.
        EditableInventoryChannel channel = item.getChannelById(channelId);
        if (channel != null) {
            return new InventoryPriceEditItem(dimensionString, channel);
        }
        else {
            return null;
        }
    }

    @Override
    public ItemMatcher<EditableInventoryProperty> getPropertyFilter() {
        return new ItemMatcher<EditableInventoryProperty>() {
            @Override
            public boolean matches(EditableInventoryProperty item) {
                return item != null && item.controlsPriceOrHasDescendantControllingPrice();
            }
        };
    }

}
