/*
 * Adds a one-time video banner row, built from the shop's about data, to the shop edit menu; later
 * builds return an empty list.
 */
package shop.edit.sections;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.simplerow.ShopEditVideoBannerRow;

import java.util.ArrayList;
import java.util.List;

import app.log.AnalyticsTracker;
import app.data.util.ProviderUtils;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;

public class VideoBannerSectionProvider extends SectionProvider {
    @Override
    public List<ShopEditRow> buildRows(ShopHomePage shopHomePage, Context context, int recycledViewPoolSize, AnalyticsTracker analyticsTracker) {

        List<ShopEditRow> rows = new ArrayList<>();
        // The banner is shown only once; the flag is cleared as soon as it is added
        if (context.getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE)
                .getBoolean("new_soe_shop_video_banner", true)) {

            // A missing flag reads as true, so the banner appears on the first build. Writing
            // false here means every later call returns an empty list, even if this list is never
            // displayed.
            ProviderUtils.storeBooleanPref(context, "new_soe_shop_video_banner", false);
            rows.add(new ShopEditVideoBannerRow(shopHomePage.getShopAbout()));
        }
        return rows;
    }
}
