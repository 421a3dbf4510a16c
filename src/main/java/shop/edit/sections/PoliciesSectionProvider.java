/*
 * Builds the policies section rows of the shop edit menu: a title row followed by one structured
 * policies row. That row also carries the older, unstructured policy content items when the shop
 * still has unstructured policies, and an empty list otherwise.
 */
package shop.edit.sections;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.EditStructuredPoliciesShopContext;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopEditSectionTextRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditBasicFieldRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditStructuredPoliciesRow;

import java.util.ArrayList;
import java.util.List;

import app.log.AnalyticsTracker;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;

public class PoliciesSectionProvider extends SectionProvider {
    @Override
    public List<ShopEditRow> buildRows(ShopHomePage page, Context context, int size, AnalyticsTracker tracker) {

        StructuredShopPolicies sp = page.getStructuredShopPolicies();
        if (sp == null) {
            // With no structured policies this returns null rather than an empty list, unlike the
            // vacation and video banner providers, so callers must check for null.
            return null;
        }

        List<ShopEditRow> rows = new ArrayList<>(2);
        rows.add(new ShopEditSectionTextRow(context.getString(R.string.shop_edit_policies_title), 2));

        EditStructuredPoliciesShopContext shopContext = EditStructuredPoliciesShopContext.newInstance(page);

        List editRows;
        if (shopContext.hasUnstructuredPolicies()) {
            editRows = ShopEditBasicFieldRow.getOldPoliciesContentItems(page, context, tracker);
        } else {
            editRows =  new ArrayList<>();
        }
        rows.add(new ShopEditStructuredPoliciesRow(shopContext, sp, context, editRows));

        return rows;
    }
}
