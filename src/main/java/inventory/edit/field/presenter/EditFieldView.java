package inventory.edit.field.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listing.edit.inventory.ViewItem;

/**
 * The view for a presenter that manages the editing of a string field in a listing or quantity form
 *
 * @param <ItemType> The type of item being edited
 */
public interface EditFieldView<ItemType> extends ViewItem {

    /**
     * Sets the item being shown
     */
    void showPrimaryItem(@NonNull ItemType item);

    /**
     * Called on every bind, even when the model's hint is empty.
     */
    void showHint(@NonNull String hint);

    /**
     * Callers pass only a non-empty title. An empty title is never shown.
     */
    void showTitle(@NonNull String title);

    /**
     * Shows an error message
     */
    void showMessage(@Nullable CharSequence message);

    /**
     * Shows an error state
     */
    void showError(@Nullable CharSequence errorText);

    /**
     * Shows the state without errors
     */
    void showEmpty();

    /**
     * Shows a fully configured atomic item
     *
     * @param item The item to show
     */
    void showItem(@NonNull ItemType item);
}
