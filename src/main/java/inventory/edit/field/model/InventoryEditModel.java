package inventory.edit.field.model;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;

import listing.inventory.variations.InventoryDataSource;

/**
 * Model which tracks edit state for an inventory field or price / quantity sale data
 *
 * @param <T> The type of atomic edit item managed by this model
 */
public interface InventoryEditModel<T extends InventoryEditItem> {

    /**
     * Saves the state of this model to {@code outState}
     */
    void saveState(@NonNull Bundle outState);

    /**
     * Called to restore this model from {@code inState}
     */
    void restoreState(@NonNull Bundle inState);

    /**
     * Refreshes the model's data
     */
    void refresh(@NonNull Context context);

    /**
     * Gets the context sensitive title
     */
    @NonNull
    String getTitle(@NonNull Context context);

    /**
     * Gets the context sensitive hint
     */
    @NonNull
    String getHint(@NonNull Context context);

    /**
     * Returns the placeholder that should be displayed in an EditText when there is no content to
     * be displayed yet.
     */
    String getPlaceholder(@NonNull Context context);

    /**
     * Sets the data to be edited by the model
     */
    void setValue(@NonNull EditableInventoryValue value);

    /**
     * Sets the formatter to be used for formatting models data in the view
     */
    void setFormatter(@NonNull InventoryDataSource dataSource);

    /**
     * Interface for an object which responds to updates to a {@code model}
     */
    interface ItemUpdateListener<T> {

        /**
         * Notification that {@code item} has been updated
         */
        void onItemUpdated(@NonNull T item);
    }
}
