package app.listing.variations.filter;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add.VariationPropertyListFragment;

import app.data.util.ItemMatcher;

/**
 * Matches variations whose property id equals the given id. The fragment argument is never stored.
 */
public class PropertyIdPredicate extends ItemMatcher<Variation> {
    public final EtsyId propertyId;

    public PropertyIdPredicate(
            final VariationPropertyListFragment ignored,
            final EtsyId propertyId) {
        this.propertyId = propertyId;
    }

    /**
     * Returns true if the {@code item} has the property id.
     *
     * @param item the item to check
     */
    @Override
    public boolean matches(Variation item) {
        // A null item never matches. Equality is whatever EtsyId.equals defines.
        return item != null && propertyId.equals(item.getPropertyId());
    }
}
