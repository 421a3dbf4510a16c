package app.variation.row;

import com.etsy.android.lib.models.variations.VariationOption;

/**
 * An interface of variation option rows
 *
 * variationOption is a model object
 */
public interface VariationOptionRow extends Row {

    /**
     * @return the underlying variation option model object
     */
    VariationOption getVariationOption();
}
