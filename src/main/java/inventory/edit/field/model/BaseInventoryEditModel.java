package inventory.edit.field.model;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.datatypes.EtsyId;

import io.reactivex.Observable;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.parceler.Parcels;

import app.data.validation.ValidationRunner;

/**
 * Base model shared by all edit types
 *
 * @param <T> The atomic editing type maintained and validated by this model
 */
public abstract class BaseInventoryEditModel<T extends InventoryEditItem>
        implements InventoryEditModel<T> {

    //region LOADED DATA
    /**
     * The identifier of the listing associated with all edits managed by this model
     */
    @NonNull
    public EtsyId listingId;

    /**
     * The contents of this model
     */
    @NonNull
    public List<T> items;

    /**
     * The constants used for validation
     */
    public ListingEditConstants editConstants;
    //endregion

    @Override
    public void saveState(@NonNull Bundle outState) {
        // These keys must match the ones read in restoreState. editConstants is not saved.
        outState.putParcelable("listing_id", Parcels.wrap(listingId));
        outState.putParcelable("inventory_edit_data",
                Parcels.wrap(items));
    }

    @Override
    public void restoreState(@NonNull Bundle bundle) {
        // After a restore, editConstants keeps its current value until the properties callback
        // sets it again.
        listingId = (EtsyId) Parcels.unwrap(bundle.getParcelable("listing_id"));
        items = (List<T>) Parcels.unwrap(
                bundle.getParcelable("inventory_edit_data"));
    }

    /**
     * Commits the edits of all items
     *
     * @see InventoryEditItem#commit()
     */
    public void commitAll() {
        // Commits in list order. The size is read once, so items must not change during the loop.
        for (int i = 0, size = items.size(); i < size; i++) {
            T item = items.get(i);
            item.commit();
        }
    }

    /**
     * set user entered content, run validation, and notify UI of new error state
     *
     * @param updatedEditContent the edit content entered by the user
     * @param item the item that is being edited
     * @param listener the listener for changes to {@code item}
     */
    @CallSuper
    public void updateItem(@Nullable String updatedEditContent, @NonNull T item,
            @NonNull Context context, @NonNull ItemUpdateListener<T> listener) {
        // Null counts as empty, so the no-op check and validation never see null.
        if (updatedEditContent == null) {
            updatedEditContent = "";
        }

        // bail early for no-op edits
        if (item.getEditContent().equals(updatedEditContent)) {
            // Unchanged text is neither revalidated nor reported to the listener.
            return;
        }

        final String previousError = item.getError();
        item.setEditContent(updatedEditContent);

        // check that the new content of the item is valid
        final ValidationRunner errorRunner = item.getValidationRunner(editConstants, context);
        String error = errorRunner.validate();

        // The listener fires only when the error text changes, and the comparison handles null.
        // For example, typing "5" then "56" with both valid gives no callback.
        if (!ObjectUtils.equals(previousError, error)) {
            item.setCurrentError(error);
            listener.onItemUpdated(item);
        }
    }

    /**
     * Validates all the edit items managed by this model
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Observable<T> validateAll(@NonNull Context context) {
        // The same helper is passed to both the mapper and the filter. The fields are read once,
        // so reassigning them later does not affect this stream. The caller treats each emitted
        // item as invalid.
        ValidationHelper helper = new ValidationHelper();
        List<T> items = this.items;
        ListingEditConstants editConstants = this.editConstants;
        Context applicationContext = context.getApplicationContext();
        return (Observable<T>) (Observable) Observable.fromIterable(items)
                .map(new ValidationMapper(helper, editConstants, applicationContext))
                .filter(new EnabledErrorPredicate(helper));
    }

    @Override
    public String getPlaceholder(@NonNull Context context) {
        // Subclasses override this to show a placeholder.
        return "";
    }
}
