package app.listing.variations.options;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.custom.CustomVariationOptionInputData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData;

import app.listing.edit.inventory.ViewItem;

/**
 * Corresponds to {@link VariationOptionsView}, but for receiving events from the presenter (implemented by a view).
 */
public interface VariationOptionsScreenView extends ViewItem {
    /**
     * Update option data and refresh.
     */
    void updateOptionsData(VariationOptionsData optionsData);

    /**
     * Displays an error.
     */
    void showError(CharSequence message);


    /**
     * Called once when a control of a new variation is toggled.
     *
     * @param newVariationIndex string resource of the toggled control
     */
    void scrollToPosition(int newVariationIndex);

    /**
     * Shows some sort of loading display.
     */
    void showLoading();

    /**
     * Show an error if the taxonomy request fails
     */
    void showTaxonomyError();

    /**
     * Show Custom Option Dialog
     */
    void showCustomOptionDialog(CustomVariationOptionInputData dialogModel);

    /**
     * Show Rename Dialog
     */
    void showRenameDialog(CustomVariationPropertyInputData dialogModel);

    /**
     * Refreshes UI since variation data was deleted.
     *
     * @param optionsData The data containing the deleted variation.
     */
    void onVariationDeleted(VariationOptionsData optionsData);

    /**
     * Leaves the screen once the variation was saved.
     *
     * @param optionsData The data containing the saved variation.
     */
    void onVariationSaved(VariationOptionsData optionsData);

    /**
     * Shows scale selection input
     */
    void showScaleSelection(VariationScaleSelectionData variationScaleSelectionData);
}
