/*
 * Models one editable SKU value of an inventory entry. It carries the value id alongside the base
 * edit state, trims the edited SKU on commit and summarises it for display. It also turns the SKU
 * into a content-provider update of the sku column and picks a SKU validation runner. Equality and
 * hashing combine the base state with the value id.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.text.TextUtils;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import app.data.validation.ValidationRunner;
import app.listing.edit.inventory.ValidationRunnerFactory;
import inventory.edit.field.model.BaseInventoryPqsEditItem;
import listing.edit.inventory.sku.SkuValidator;

public class InventorySKUEditItem extends BaseInventoryPqsEditItem {

    public int mValueId;

    /** For {@link org.parceler.Parceler}. */
    public InventorySKUEditItem() {}

    /**
     * Takes the listing id, the SKU as the starting text and the value id from the inventory
     * value; value must be non-null since its getters are called directly.
     */
    public InventorySKUEditItem(
            String label,
            EditableInventoryValue value,
            boolean enabled) {
        super(
                value.getListingId().getId(),
                label,
                value.getSku(),
                "",
                enabled);
        mValueId = value.getId();
        mEnabled = enabled;
    }

    @Override
    public void commit() {
        // SKUs should be trimmed before committing.
        mEditedContent = mEditedContent.trim();

        super.commit();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (o == null || InventorySKUEditItem.class != o.getClass()) return false;
        InventorySKUEditItem that = (InventorySKUEditItem) o;
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(mValueId, that.mValueId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, the base state plus mValueId, so equal items hash alike.
        return new HashCodeBuilder(17, 37)
                .appendSuper(super.hashCode())
                .append(mValueId)
                .toHashCode();
    }

    @Override
    public String toString() {
        return "InventorySKUEditItem{" +
                "mValueId=" + mValueId +
                '}';
    }

    @Override
    public String getContentSummary(Context context) {
        // Null and empty text both fall back to the no-SKU string; otherwise the edited text is
        // shown as typed, untrimmed.
        if (TextUtils.isEmpty(mEditedContent)) {
            return context.getString(R.string.no_sku_entered);
        } else {
            return mEditedContent;
        }
    }

    @Override
    public List<ContentProviderOperation> getUpdateOperations() {
        // Builds one update on the inventory values table for the row whose listing_id and _id
        // match; for listing id "123" and value id 7 the arguments are {"123", "7"}. The sku
        // column gets the trimmed text, so surrounding whitespace is dropped even if commit was
        // not called first.
        return Collections.singletonList(ContentProviderOperation
                .newUpdate(SOEProvider.InventoryValuesUri.contentUri)
                .withSelection(
                        "listing_id = ? AND _id = ?",
                        new String[] {
                                mListingIdString,
                                Integer.toString(mValueId)
                        })
                .withValue("sku", mEditedContent.trim())
                .build());
    }

    @Override
    public ValidationRunner getValidationRunner(ListingEditConstants listingEditConstants,
            Context context) {
        ValidationRunnerFactory<InventorySKUEditItem> validator = new SkuValidator();
        // With listing constants available the full SKU checks run; a null argument falls back to
        // the simple runner.
        return listingEditConstants != null ?
                validator.createValidationRunner(this, listingEditConstants, context) :
                validator.createSimpleValidationRunner(this, context);
    }

}
