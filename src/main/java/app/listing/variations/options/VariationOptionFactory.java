/*
 * Singleton indexed mapping function that turns each taxonomy attribute value into a
 * VariationOption that carries its position in the stream.
 */
package app.listing.variations.options;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.variations.VariationOption;

import com.annimon.stream.function.IndexedFunction;

public final class VariationOptionFactory implements IndexedFunction<Object, Object> {
    public static final VariationOptionFactory instance;

    @Override
    public final Object apply(int position, Object element) {
        // The untyped signature leaves this cast unchecked, so an element of any other type throws
        // ClassCastException.
        TaxonomyAttributeValue taxonomyValue = (TaxonomyAttributeValue) element;
        return new VariationOption(taxonomyValue, position);
    }

    private VariationOptionFactory() {
    }

    static {
        VariationOptionFactory variationOptionFactory = new VariationOptionFactory();
        instance = variationOptionFactory;
    }
}
