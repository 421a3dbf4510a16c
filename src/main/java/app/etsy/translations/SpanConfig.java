/*
 * Computes the grid span widths used by ShopHomeSpanSizeLookup once, in the constructor, from the
 * max-span resource, tablet detection, width qualifiers and the number of featured listings.
 * Example with max 12, not a tablet, width_720 set and width_960 unset: small 3, medium 9, icon 4,
 * info 8, wide 6.
 */
package app.etsy.translations;

import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.apiv3.ShopHomePage;

import java.util.List;

import app.resources.BoolRes;
import app.resources.IntegerRes;
import app.data.util.DeviceUtils;
import app.util.AppHelpers;
import androidx.fragment.app.FragmentActivity;

public class SpanConfig {
    public final int
            smallSpan, mediumSpan, wideSpan, iconSpan, infoSpan, featuredSpan, fullSpan;
    public final boolean isCompact;

    public SpanConfig(ShopHomePage shopData, FragmentActivity activity) {
        int max = activity.getResources().getInteger(IntegerRes.shop_home_max_span_size);
        boolean isTablet = DeviceUtils.isTablet(activity);
        boolean width720 = activity.getResources().getBoolean(BoolRes.width_720);
        isCompact = isTablet || width720;
        smallSpan = max >> 2;
        mediumSpan = isCompact ? max - smallSpan : max;
        wideSpan = isTablet && width720 || activity.getResources().getBoolean(BoolRes.width_960)
                ? max / 3 : max >> 1;
        iconSpan = (isTablet && width720) ? smallSpan : isCompact ? max / 3 : max;
        infoSpan = isCompact ? max - iconSpan : max;
        List<ListingCard> listings = shopData.getFeaturedListings();
        // The list is non-empty here, so count is at least 1 and max / count cannot divide by
        // zero.
        if (AppHelpers.isNotEmptyList(listings)) {
            int count = listings.size();
            // With width_960, featured cards split the row by their count, capped at a third: 2
            // listings with max 12 give min(4, 6) = 4. Otherwise each takes half the row.
            featuredSpan = activity.getResources().getBoolean(BoolRes.width_960)
                    ? Math.min(max / 3, max / count) : max >> 1;
        } else {
            featuredSpan = max;
        }
        fullSpan = max;
    }
}
