/*
 * Holds one sales channel's stock quantity while it is being edited. The constructor passes the
 * channel's quantity to the base class as text, then keeps the channel's database id and channel
 * id. getEditedQuantity and getOriginalQuantity parse the content strings leniently.
 * getUpdateOperations writes the parsed edited value into the quantity column of the matching
 * inventory-channels row. getContentSummary uses the same parsed value to choose between a count
 * message and an out-of-stock message.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import app.data.validation.ValidationRunner;
import app.listing.edit.inventory.ValidationRunnerFactory;
import inventory.edit.field.model.BaseInventoryPqsEditItem;
import listing.edit.inventory.quantity.QuantityValidator;

public class InventoryQuantityEditItem extends BaseInventoryPqsEditItem {

    /**
     * The row id used as _id in the update selection; mChannelId is the channel's own id.
     */
    public int mChannelDatabaseId;
    public EtsyId mChannelId;
    /**
     * Set only through setSingleQuantityItem, so the channel constructor leaves it false. It is
     * included in equality, hashing and parceling.
     */
    public boolean mSingleQuantityItem;

    /**
     * Used by the Parcelable read, which fills in every field afterwards.
     */
    public InventoryQuantityEditItem() {

    }

    public void setSingleQuantityItem(boolean singleQuantityItem) {
        mSingleQuantityItem = singleQuantityItem;
    }

    public InventoryQuantityEditItem(String label, EditableInventoryChannel editInventoryChannel) {
        // The quantity goes to the base class as text; the parse helpers below turn it back into a
        // number.
        super(editInventoryChannel.getListingId().getId(),
                label,
                Integer.toString(editInventoryChannel.getQuantity()),
                "",
                editInventoryChannel.isEnabled());
        this.mChannelDatabaseId = editInventoryChannel.getId();
        this.mChannelId = editInventoryChannel.getChannelId();
    }

    @Override
    public List<ContentProviderOperation> getUpdateOperations() {
        return Collections.singletonList(
                ContentProviderOperation
                        .newUpdate(SOEProvider.InventoryChannelsUri.contentUri)
                        .withSelection("listing_id = ? AND _id = ?", new String[]{mListingIdString, Integer.toString(mChannelDatabaseId)})
                        .withValue("quantity", getEditedQuantity())
                        .build()
        );
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses an exact class check, so a subclass instance never equals this type.
        if (object == null || InventoryQuantityEditItem.class != object.getClass()) {
            return false;
        }

        InventoryQuantityEditItem that = (InventoryQuantityEditItem) object;

        return new EqualsBuilder()
                .appendSuper(super.equals(object))
                .append(mChannelDatabaseId, that.mChannelDatabaseId)
                .append(mSingleQuantityItem, that.mSingleQuantityItem)
                .append(mChannelId, that.mChannelId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Mixes in the same fields that equals compares, which keeps equals and hashCode
        // consistent.
        return new HashCodeBuilder(17, 37)
                .appendSuper(super.hashCode())
                .append(mChannelDatabaseId)
                .append(mChannelId)
                .append(mSingleQuantityItem)
                .toHashCode();
    }

    @Override
    public String getContentSummary(Context context) {
        long quantity = getEditedQuantity();
        // Zero, negative and unparseable content (which parses to 0) all show the out-of-stock
        // text; for example, "5" gives the count message with 5.
        if (quantity > 0L) {
            return context.getString(R.string.quantity_summary, quantity);
        } else {
            return context.getString(R.string.out_of_stock);
        }
    }

    /**
     * Parses whole numbers only. "12" gives 12, while "abc", "", "3.5" or null give 0, because
     * Long.parseLong throws NumberFormatException for each. Values outside the long range also
     * give 0.
     */
    public static long getQuantityValue(String quantityString) {
        long quantityValue = 0;
        try {
            quantityValue = Long.parseLong(quantityString);
        } catch (NumberFormatException exception) {
            // not a number, default to 0
        }
        return quantityValue;
    }

    public long getEditedQuantity() {
        return getQuantityValue(mEditedContent);
    }

    public long getOriginalQuantity() {
        return getQuantityValue(mOriginalContent);
    }

    @Override
    public ValidationRunner getValidationRunner(final ListingEditConstants listingEditConstants, final Context context) {
        // Uses the full validation runner when listing constants are present, and the simple
        // runner otherwise.
        ValidationRunnerFactory<InventoryQuantityEditItem> factory = new QuantityValidator();
        if (listingEditConstants != null) {
            return factory.createValidationRunner(this, listingEditConstants, context);
        } else {
            return factory.createSimpleValidationRunner(this, context);
        }
    }

    @Override
    public String toString() {
        // Shows only the quantity fields, not the edited or original text.
        return "InventoryQuantityEditItem{" +
                "mChannelDatabaseId=" + mChannelDatabaseId +
                ", mChannelId=" + mChannelId +
                ", mSingleQuantityItem=" + mSingleQuantityItem +
                '}';
    }
}
