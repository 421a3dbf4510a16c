package app.listing.variations.filter;

import com.etsy.android.soe.localmodels.variations.VariationPropertyRow;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add.VariationPropertyListFragment;

import app.data.util.ItemMatcher;
import app.variation.row.Row;

/**
 * Matches list rows whose taxonomy property name equals the given name, ignoring case. The
 * fragment argument is never stored.
 */
public class PropertyNamePredicate extends ItemMatcher<Row> {

    public final String propertyName;

    public PropertyNamePredicate(
            VariationPropertyListFragment ignored,
            String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Returns true if the {@code row} is a property row whose taxonomy property has the name, ignoring case.
     *
     * @param row the item to check
     */
    @Override
    public boolean matches(Row row) {
        // Rows of any other type, including null, fail this check and never match.
        boolean isMatch = row instanceof VariationPropertyRow;
        if (isMatch) {
            final VariationPropertyRow currentPropertyRow = (VariationPropertyRow) row;
            isMatch = propertyName.equalsIgnoreCase(currentPropertyRow.getTaxonomyProperty().getName());
        }
        return isMatch;
    }
}
