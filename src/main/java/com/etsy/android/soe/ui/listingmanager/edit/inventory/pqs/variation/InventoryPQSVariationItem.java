/*
 * Holds one variation row's edit items, titles, image and a cached summary text, and serves them
 * through the PqsVariationRow interface. The summary is built from the edit items only when first
 * asked for. It is then kept in mPQSSummary until setEditItems replaces the list and clears it.
 * The Parcelable wrapper writes and reads these same public fields directly.
 */
package com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation;

import android.content.Context;
import android.text.TextUtils;

import inventory.edit.field.model.InventoryEditItem;
import fentevan.inventory.pqs.variation.view.PqsVariationRow;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku.InventorySKUEditItem;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class InventoryPQSVariationItem implements PqsVariationRow {

    public List<InventoryEditItem> mEditItems;

    public String mFullTitle;
    public String mTitle;
    public ListingImage listingImage;
    public String mPQSSummary;

    public InventoryPQSVariationItem(List<InventoryEditItem> editItems, String fullTitle, String title, ListingImage listingImage) {
        mEditItems = editItems;
        mFullTitle = fullTitle;
        mTitle = title;
        this.listingImage = listingImage;
    }

    /**
     * Builds the multi-line summary. editItems must not be null, since size() is called on it
     * first. Any disabled item returns the disabled text at once, ignoring all other items. Empty
     * summaries are skipped. SKU summaries are inserted at the front, each new one ahead of
     * earlier ones, and the rest are appended. Example: price "$5", SKU "AB1", quantity "" gives
     * "AB1\n$5". If nothing is collected, the variation-enabled text is returned.
     */
    public static String createPQSSummaryFromEditItems(List<InventoryEditItem> editItems, Context context) {
        ArrayList<String> summaries = new ArrayList<String>(editItems.size());
        int i = 0;
        for (int count = editItems.size(); i < count; i++) {
            InventoryEditItem itemTemp = editItems.get(i);
            if (!itemTemp.isEnabled()) {
                return context.getString(R.string.disabled);
            }

            final String summary = itemTemp.getContentSummary(context);
            if (!TextUtils.isEmpty(summary)) {
                if (itemTemp instanceof InventorySKUEditItem) {
                    summaries.add(0, summary);
                } else {
                    summaries.add(summary);
                }
            }
        }

        String joinedSummary = StringUtils.join(summaries, "\n");
        if (TextUtils.isEmpty(joinedSummary)) {
            joinedSummary = context.getString(R.string.variation_enabled);
        }

        return joinedSummary;
    }

    @Override
    public List<InventoryEditItem> getEditItems() {
        return mEditItems;
    }

    public void setEditItems(List<InventoryEditItem> editItems) {
        mEditItems = editItems;
        // Clearing the cache makes the next getPQSSummary call rebuild it from the new list.
        mPQSSummary = null;
    }

    @Override
    public String getFullTitle() {
        return mFullTitle;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public ListingImage getListingImage() {
        return listingImage;
    }

    @Override
    public String getPQSSummary(Context context) {
        // The context from the first call is the only one used until the cache is cleared.
        if (mPQSSummary == null) {
            mPQSSummary = createPQSSummaryFromEditItems(mEditItems, context);
        }
        return mPQSSummary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InventoryPQSVariationItem that = (InventoryPQSVariationItem)o;

        // listingImage is not compared. mPQSSummary is, so an item that has cached its summary
        // differs from an otherwise equal one that has not built it yet.
        return new EqualsBuilder()
                .append(mEditItems, that.mEditItems)
                .append(mFullTitle, that.mFullTitle)
                .append(mTitle, that.mTitle)
                .append(mPQSSummary, that.mPQSSummary)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike.
        return new HashCodeBuilder(17, 37)
                .append(mEditItems)
                .append(mFullTitle)
                .append(mTitle)
                .append(mPQSSummary)
                .toHashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("InventoryPQSVariationItem{");
        sb.append("mEditItems=").append(mEditItems);
        sb.append(", mFullTitle='").append(mFullTitle).append('\'');
        sb.append(", mTitle='").append(mTitle).append('\'');
        sb.append(", mPQSSummary='").append(mPQSSummary).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
