package app.shopedit.home2.sections;

import com.etsy.android.lib.models.apiv3.ShopHomePage;

import java.util.ArrayList;
import java.util.List;

import shop.edit.sections.AboutSectionProvider;
import shop.edit.sections.FaqSectionProvider;
import shop.edit.sections.PoliciesSectionProvider;
import shop.edit.sections.SectionProvider;
import shop.edit.sections.SellerDetailsSectionProvider;
import shop.edit.sections.VacationSectionProvider;
import shop.edit.sections.VideoBannerSectionProvider;

/**
 * The sections of the shop-edit main menu for one shop home page, in the order they are shown:
 * the video banner, the about story, vacation mode, the policies, the FAQs, then the seller details.
 */
public class ShopEditSections {

    public final ShopHomePage shopHomePage;
    public final List<SectionProvider> sections = new ArrayList<>();

    public ShopEditSections(ShopHomePage shopHomePage) {
        this.shopHomePage = shopHomePage;
        sections.add(new VideoBannerSectionProvider());
        sections.add(new AboutSectionProvider());
        sections.add(new VacationSectionProvider());
        sections.add(new PoliciesSectionProvider());
        sections.add(new FaqSectionProvider());
        sections.add(new SellerDetailsSectionProvider());
    }
}
