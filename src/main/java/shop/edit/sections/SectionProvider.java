/*
 * Common contract for building one section's rows of the shop edit menu from a shop home page, a
 * context, a size and an analytics tracker.
 */
package shop.edit.sections;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.ShopHomePage;

import java.util.List;

import app.log.AnalyticsTracker;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;

public abstract class SectionProvider {
    public abstract  List<ShopEditRow> buildRows(ShopHomePage page, Context context, int size, AnalyticsTracker tracker);
}
