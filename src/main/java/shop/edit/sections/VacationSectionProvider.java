/*
 * Builds the vacation mode section of the shop edit menu. It has a text row with the vacation
 * title on the first line and a styled description on the second, then a switch row set from the
 * shop's current vacation flag, and then two basic field rows. The description gets black color,
 * small text and the normal typeface through spans that start just after the newline, so the title
 * keeps the row's default styling.
 */
package shop.edit.sections;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.lib.models.apiv3.ShopV3;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopEditSectionTextRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditBasicFieldRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.switchrow.ShopEditVacationSwitchRow;

import java.util.ArrayList;
import java.util.List;

import app.ui.typeface.CustomTypefaceSpan;
import app.log.AnalyticsTracker;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;

public class VacationSectionProvider extends SectionProvider {
    @Override
    public List<ShopEditRow> buildRows(ShopHomePage shopHomePage, Context context, int recycledViewPoolSize, AnalyticsTracker analyticsTracker) {
        // The shop is used later for the switch state without a null check, so the page must carry
        // one.
        ShopV3 shop = shopHomePage.getShop();

        List<ShopEditRow> rows = new ArrayList<>();

        String vacationTitle = context.getString(R.string.vacation_mode);
        //Concat the title and description
        String vacationModeDescription = vacationTitle + "\n"
                + context.getString(R.string.vacation_mode_description);

        SpannableString descriptionString = new SpannableString(vacationModeDescription);
        // The +1 skips the newline: with a 13-character title, the newline sits at index 13, so
        // styling starts at index 14, the first description character, and runs to the end.
        int start = vacationTitle.length() + 1;

        int black = ContextCompat.getColor(context, R.color.clg_color_black);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(black);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either of
        // its ends.
        descriptionString.setSpan(foregroundSpan, start, descriptionString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // getDimensionPixelSize rounds the dimension to whole pixels, which AbsoluteSizeSpan's
        // single-argument constructor expects.
        int VACATION_DESCRIPTION_SIZE = context.getResources().getDimensionPixelSize(R.dimen.text_small);
        AbsoluteSizeSpan smallTextSpan = new AbsoluteSizeSpan(VACATION_DESCRIPTION_SIZE);
        descriptionString.setSpan(smallTextSpan, start, descriptionString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionString.setSpan(new CustomTypefaceSpan.NormalTypefaceSpan(context), start, descriptionString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ShopEditSectionTextRow sectionText = new ShopEditSectionTextRow(descriptionString, 2);
        rows.add(sectionText);

        // The switch reuses the vacation title string and starts in the shop's current vacation
        // state.
        ShopEditVacationSwitchRow shopSwitch = new ShopEditVacationSwitchRow(context.getString(R.string.vacation_mode),
                shop.isVacation());
        rows.add(shopSwitch);

        // Each id becomes one ShopEditBasicFieldRow, added in this order after the switch.
        int[] contentItems = {11, 12};

        for (int j = 0; j < contentItems.length; j++) {
            int fieldId = contentItems[j];
            ShopEditBasicFieldRow bfRow = new ShopEditBasicFieldRow(shopHomePage, fieldId,  context);
            rows.add(bfRow);
        }

        return rows;
    }
}
