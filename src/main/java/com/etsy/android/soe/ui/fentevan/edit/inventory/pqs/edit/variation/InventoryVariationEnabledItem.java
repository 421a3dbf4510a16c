/*
 * Models the on/off toggle of one inventory channel as an edit item. It records the channel id and
 * whether the toggle may be edited, counts only a change of the enabled state as an edit, and
 * turns that state into an update of the is_enabled column. It adds no validation and shows an
 * empty summary.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.variation;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.soe.contentprovider.SOEProvider;

import java.util.Collections;
import java.util.List;

import app.data.validation.ValidationRunner;
import inventory.edit.field.model.BaseInventoryPqsEditItem;

public class InventoryVariationEnabledItem extends BaseInventoryPqsEditItem {

    public int mChannelId;

    /**
     * Used for parceler.
     */
    public InventoryVariationEnabledItem() {
        super();
    }

    public InventoryVariationEnabledItem(String name,
                                  EditableInventoryChannel channel) {

        // The listing id and current enabled state come from the channel; both content strings are
        // empty since only the toggle is edited.
        super(channel.getListingId().getId(),
                name,
                "",
                "",
                channel.isEnabled());
        mChannelId = channel.getId();
    }

    /**
     * Defaults to true for new items until setCanEdit changes it.
     */
    public boolean mCanEdit = true;

    public boolean canEdit() {
        return mCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        mCanEdit = canEdit;
    }

    @Override
    public boolean hasEdits() {
        // Only a change from the original enabled state counts; label or content differences are
        // ignored.
        return mOriginallyEnabled != mEnabled;
    }

    @Override
    public List<ContentProviderOperation> getUpdateOperations() {
        // Selects the channel row by listing id and channel id and stores the enabled flag as 1 or
        // 0.
        return Collections.singletonList(
                ContentProviderOperation
                        .newUpdate(SOEProvider.InventoryChannelsUri.contentUri)
                        .withSelection(
                                "listing_id = ? AND _id = ?",
                                new String[]{
                                        mListingIdString,
                                        Integer.toString(mChannelId)
                                })
                        .withValue("is_enabled", mEnabled ? 1 : 0)
                        .build());
    }

    @Override
    public ValidationRunner getValidationRunner(ListingEditConstants listingEditConstants,
            Context context) {
        // A new runner with no checks added here.
        return new ValidationRunner();
    }

    @Override
    public String getContentSummary(Context context) {
        return "";
    }
}
