package shop.edit.sections;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.FAQ;
import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopEditSectionTextRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditFAQRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow;

import java.util.ArrayList;
import java.util.List;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.log.AnalyticsTracker;

/**
 * Builds the FAQ section: a title row, one row for each of the shop's FAQs, then the row that adds
 * one (a new FAQ comes in just above it).
 */
public class FaqSectionProvider extends SectionProvider {
    @Override
    public List<ShopEditRow> buildRows(ShopHomePage page, Context context, int size, AnalyticsTracker tracker) {
        List<ShopEditRow> rows = new ArrayList<>();
        rows.add(new ShopEditSectionTextRow(context.getString(R.string.faq_title), 2));
        for (FAQ faq : page.getFaqs()) {
            rows.add(new ShopEditFAQRow(faq));
        }
        rows.add(new ShopEditAddFaqRow(context));
        return rows;
    }
}
