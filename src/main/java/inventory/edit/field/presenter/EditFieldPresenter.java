package inventory.edit.field.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.listing.edit.constants.InputField;
import app.listing.edit.inventory.ViewAttachment;

/**
 * Interface for editing a field or quantity value of a listing
 *
 * @param <DataType> The type of data being edited
 * @param <ItemType> The type of atomic item being edited
 */
public interface EditFieldPresenter<DataType, ItemType>
        extends ViewAttachment<EditFieldView<ItemType>> {

    /**
     * @see android.app.Activity#onSaveInstanceState(Bundle)
     */
    void saveState(@NonNull Bundle savedInstanceState);

    /**
     * @see android.app.Activity#onCreate(Bundle)
     */
    void restoreWithData(@NonNull Bundle savedInstanceState, @NonNull InputField properties,
            @NonNull Context context);

    /**
     * Initializes the presenter with the given data.
     */
    void loadData(@NonNull DataType data, @NonNull InputField properties, @NonNull Context context);

    /**
     * Revalidates the contents of the view
     */
    void validate(@NonNull Context context);

    /**
     * To be called when the user finishes editing the view
     */
    void onEditorDone(@NonNull Context context);

    /**
     * Update the value of this editor
     */
    void updateText(@NonNull String text, @NonNull Context context);
}
