package app.listing.variations.options;

import android.content.Context;
import android.os.Bundle;

import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData;

import java.util.List;

import app.listing.edit.inventory.ViewAttachment;

/**
 * Corresponds to {@link VariationOptionsScreenView}, but for receiving events from the view (implemented by a presenter).
 */
public interface VariationOptionsView extends ViewAttachment<VariationOptionsScreenView> {

    /**
     * Saves the data that will be shown in the view.
     *
     * @param optionsData variation model
     */
    void setOptionsData(VariationOptionsData optionsData);

    /**
     * Informs this presenter that the selected and possible options changed.
     *
     * @param selectedOptions the new list of selected {@link VariationOption VariationOptions}
     * @param possibleOptions the new list of possible {@link VariationOption VariationOptions}
     */
    void onOptionsChanged(
            List<VariationOption> selectedOptions,
            List<VariationOption> possibleOptions);

    /**
     * Saves the full state of the presenter to a bundle.
     */
    void saveState(Bundle bundle);

    /**
     * Restores the full state of the presenter from a bundle.
     */
    void restoreState(Bundle bundle);

    /**
     * Checks that the variation is valid and saves.
     */
    void validateAndSave(Context context);

    /**
     * Deletes a variation.
     */
    void deleteVariation();

    /**
     * Handles the Select custom options clicked event.
     */
    void openCustomOptionInput();

    /**
     * Handles the Rename clicked event.
     */
    void openRenameInput();

    /**
     * Handles the Renamed event.
     */
    void onRenamed(CustomVariationPropertyInputData model);

    /**
     * Reloads the options.
     */
    void reload();

    /**
     * Sets whether the variation controls SKUs.
     */
    void onSkuToggled(boolean controlsSku);

    /**
     * Sets whether the variation controls prices.
     */
    void onPriceToggled(boolean controlsPrice);

    /**
     * Handles the scale settings clicked event.
     */
    void onScaleSettingsClicked();

    /**
     * Sets whether the variation controls quantities.
     */
    void onQuantityToggled(boolean controlsQuantity);

    /**
     * On scale selected
     */
    void onScaleSelected(VariationScaleSelectionData scaleSettings);
}
