package shop.edit.sections;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopEditSectionTextRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditBasicFieldRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow;
import com.etsy.android.soe.sync.ShopAboutVideoUploadService;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopVideoShareData;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.imageanddescriptionrow.ShopEditAboutVideoRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.simplerow.ShopEditVideoBannerRow;

import java.util.ArrayList;
import java.util.List;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.log.AnalyticsTracker;

/**
 * Builds the about section: a title row, the rows that open the shop icon and cover photo editors,
 * then the story's headline and the story, each opening the text editor, then the about video row,
 * which opens the video screen.
 */
public class AboutSectionProvider extends SectionProvider {
    @Override
    public List<ShopEditRow> buildRows(ShopHomePage page, Context context, int size, AnalyticsTracker tracker) {
        List<ShopEditRow> rows = new ArrayList<>(6);
        rows.add(new ShopEditSectionTextRow(context.getString(R.string.shop_about_heading, page.getShop().getShopName()), 2));
        // The shop's icon and cover photo, each opening its editor.
        rows.add(new ShopEditImageEditorRow(false, context));
        rows.add(new ShopEditImageEditorRow(true, context));
        rows.add(new ShopEditBasicFieldRow(page, ShopEditBasicFieldRow.FIELD_STORY_HEADLINE, context));
        rows.add(new ShopEditBasicFieldRow(page, ShopEditBasicFieldRow.FIELD_STORY, context));
        // The shop's about video, which the settings screen updates in place and opens on start_edit_video.
        rows.add(new ShopEditAboutVideoRow(new ShopEditVideoBannerRow(page.getShopAbout()).getVideo(),
                new ShopVideoShareData(page.getShopAbout()), ShopAboutVideoUploadService.isRunning, context));
        return rows;
    }
}
