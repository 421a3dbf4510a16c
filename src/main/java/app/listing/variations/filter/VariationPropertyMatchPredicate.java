package app.listing.variations.filter;

import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add.EditVariationsFragment;

import app.data.util.ItemMatcher;

/**
 * Matches variations that share this variation's property id. The fragment argument is only
 * accepted and is never stored.
 */
public class VariationPropertyMatchPredicate extends ItemMatcher<Variation> {

    public final Variation variation;

    public VariationPropertyMatchPredicate(
            EditVariationsFragment ignored,
            Variation variation) {
        this.variation = variation;
    }

    /**
     * Returns true if the {@code item} has the same property id as the variation.
     *
     * @param item the item to check
     */
    @Override
    public boolean matches(Variation item) {
        return item != null && variation.getPropertyId().equals(item.getPropertyId());
    }
}
