package shop.edit.sections;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.SellerDetails;
import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditSellerDetailsRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow;

import java.util.ArrayList;
import java.util.List;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.log.AnalyticsTracker;

/**
 * Builds the seller details row; a shop without details also gets the row that adds them, which
 * fills the details row above it and goes away.
 */
public class SellerDetailsSectionProvider extends SectionProvider {
    @Override
    public List<ShopEditRow> buildRows(ShopHomePage page, Context context, int size, AnalyticsTracker tracker) {
        List<ShopEditRow> rows = new ArrayList<>(2);
        SellerDetails details = page.getSellerDetails();
        rows.add(new ShopEditSellerDetailsRow(details, context));
        if (details == null) {
            rows.add(new ShopEditAddSellerDetailsRow(context));
        }
        return rows;
    }
}
