package app.variation.row;

import android.content.Context;

import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.soe.R;

import java.util.Locale;

/**
 * The header that comes above a set of variations or any other content that is affected by the
 * variations set by the seller
 */
public class VariationSummaryRow implements Row {
    public String priceText;
    public String quantityText;
    public String skuText;
    /**
     * Defaults to 4 and is never changed by this class.
     */
    public int viewType = 4;
    public boolean controlsPrice;
    public boolean controlsQuantity;
    public boolean controlsSku;

    /**
     * Constructs the row with all the necessary texts based on variable information
     *
     * @param variation variation model with the corresponding variation information to display
     * @param context Android context to retrieve strings from Android main framework
     */
    public VariationSummaryRow(Variation variation, Context context) {
        // Lowercasing follows the device's default locale, so the same name can come out
        // differently, for example under Turkish rules for "I".
        String name = variation.getName().toLowerCase(Locale.getDefault());
        // The texts are resolved once here and do not follow later locale or variation changes.
        priceText = context.getString(R.string.prices_vary_for_property, name);
        quantityText = context.getString(R.string.quantities_vary_for_property, name);
        skuText = context.getString(R.string.skus_vary_for_property, name);
        // The flags are copied at construction and are not kept in sync with the variation.
        controlsPrice = variation.controlsPrice();
        controlsQuantity = variation.controlsQuantity();
        controlsSku = variation.controlsSku();
    }

    /**
     * @return this row's view type
     */
    @Override
    public int getViewType() {
        return viewType;
    }
}
