package inventory.edit.field.model;

import android.content.ContentProviderOperation;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import java.util.List;

import app.listing.edit.inventory.ListingValidator;
import app.data.validation.ValidationRunner;
import app.ui.item.Item;

/**
 * An individual item edited as part of a presenter
 */
public interface InventoryEditItem extends Item, ListingValidator {

    /**
     * @return the name of the view associated with this item that the user would see
     */
    String getLabel();

    /**
     * @return the original value of this item
     */
    String getOriginalContent();

    /**
     * Sets the editable content of this item so it can be persisted and validated
     *
     * @param editedContent the new content
     */
    void setEditContent(String editedContent);

    /**
     * Check the edit strings of this item for differences and/or the enabled state of this item
     *
     * @return true if any of the string edit values are not their initial loaded value
     */
    boolean hasEdits();

    /**
     * @return true if this item is enabled. If an item is disabled in UI, it has marked itself as
     * being removed.
     */
    boolean isEnabled();

    /**
     * Sets the current validity of this item
     */
    void setCurrentError(String error);

    /**
     * Sets the enabled state of the item, if disabled, the item will NOT be updated
     *
     * @param enabled whether the item is enabled
     */
    void setEnabled(boolean enabled);

    /**
     * Commit all changes associated with this item
     */
    @CallSuper
    void commit();

    /**
     * @return the validation runner for the current content of this item
     */
    @Override
    ValidationRunner getValidationRunner(@NonNull ListingEditConstants editConstants,
            @NonNull Context context);

    /**
     * @return a human readable content string suitable for display but that can no longer
     * be edited
     */
    String getContentSummary(@NonNull Context context);

    /**
     * @return true if the item has content
     */
    boolean hasContent();

    /**
     * @return a list of operations that would result in the update being persisted
     */
    List<ContentProviderOperation> getUpdateOperations();
}
