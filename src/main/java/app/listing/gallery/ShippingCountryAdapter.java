/*
 * A ShippingDestinationAdapter for countries only. The regions argument is dropped and noPadding
 * is forced on. Each rebuild inserts the shared placeholder Country ahead of all other items.
 */
package app.listing.gallery;

import android.content.Context;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Region;

import java.util.List;

public class ShippingCountryAdapter
        extends ShippingDestinationAdapter
{
    public static Country placeholderCountry = new Country();

    public ShippingCountryAdapter(final Context context,
            final List<Country> countries,
            final List<Region> regions,
            final Country defaultCountry)
    {
        super(context, countries, null, defaultCountry, true);
    }

    @Override
    public void rebuildItems() {
        // Also runs from the superclass constructor. Because setSelectedCountry clears before
        // rebuilding, the placeholder always lands at position 0, before the selected country.
        this.addInternal(placeholderCountry);
        super.rebuildItems();
    }
}
