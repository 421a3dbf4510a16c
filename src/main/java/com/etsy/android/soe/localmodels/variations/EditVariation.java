/*
 * Represents one variation as a row of the edit variation grid. It holds the variation plus two
 * display strings built once at construction: a summary of its option values, and a phrase naming
 * which of price, quantity and SKU vary with it. The strings are stored rather than recomputed, so
 * they reflect the variation as it was when the row was built.
 */
package com.etsy.android.soe.localmodels.variations;

import android.content.Context;

import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.soe.R;

import java.util.List;

import app.variation.row.BaseRow;

/**
 * The bean item that encapsulates data that's needed for each variation option in the edit variation grid
 */
public class EditVariation extends BaseRow {
	
	public Variation mVariation;

	public String mVariationValues;
	public String mVariationControls;
	
	/**
	 * Leaves every field unset; the Parcel reader uses this and then assigns the fields directly.
	 */
	public EditVariation(){};
	
	public EditVariation(Variation variation, Context context) {
		mVariation = variation;
		mVariationValues = getVariationValuesAsString(variation, context);
		mVariationControls = getPQSControlsAsString(variation, context);;
		// View type 1 marks this row kind; VariationDraggableRow uses 5.
		mViewType = 1;
	}
	
	/**
	 * Picks one resource string for the combination of the three flags, testing price, then
	 * quantity, then SKU; e.g. price and SKU without quantity gives prices_and_skus_vary, and no
	 * flags gives an empty string.
	 */
	private String getPQSControlsAsString(Variation variation, Context context) {
		String controlValues = "";
		if (variation.controlsPrice()) {
		    controlValues = context.getString(R.string.prices_vary);
		    if (variation.controlsQuantity()) {
		        controlValues = context.getString(R.string.prices_and_quantities_vary);
		        if (variation.controlsSku()) {
		            controlValues = context.getString(R.string.prices_quantities_and_skus_vary);
		        }
		    } else if (variation.controlsSku()) {
		        controlValues = context.getString(R.string.prices_and_skus_vary);
		    }
		} else if (variation.controlsQuantity()) {
		    controlValues = context.getString(R.string.quantities_vary);
		    if (variation.controlsSku()) {
		        controlValues = context.getString(R.string.quantities_and_skus_vary);
		    }
		} else if (variation.controlsSku()) {
		    controlValues = context.getString(R.string.skus_vary);
		}
		return controlValues;
	}

	private String getVariationValuesAsString(Variation variation, Context context) {
        String variationValueText;
        List<VariationOption> options = variation.getOptions();
        final int numOptions = options.size();
        switch (numOptions) {
            case 0:
                variationValueText = context.getString(R.string.no_variation_options);
                break;
            case 1:
                variationValueText = options.get(0).getValue();
                break;
            case 2:
                variationValueText = context.getString(R.string.two_item_list,
                                                      options.get(0).getValue(),
                                                      options.get(1).getValue());
                break;
            // With three or more options, only the first two are named, plus the count left over;
            // e.g. four options Red, Blue, Green and Black pass Red, Blue and 2.
            default:
                variationValueText = context.getString(R.string.truncated_three_or_more_item_list,
                                                      options.get(0).getValue(),
                                                      options.get(1).getValue(),
                                                      numOptions - 2);
        }
        return variationValueText;
		
	}

	public String getVariationControls() {
		return mVariationControls;
	}

	public String getVariationValues() {
		return mVariationValues;
	}

	public Variation getVariation() {
		return mVariation;
	}
}
