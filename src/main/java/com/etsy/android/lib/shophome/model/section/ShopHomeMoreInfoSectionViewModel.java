/*
 * Describes the shop's more-information section: a bold fixed heading, no body text, and the
 * seller details and shop record exposed through getters.
 */
package com.etsy.android.lib.shophome.model.section;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;

import com.etsy.android.lib.models.apiv3.SellerDetails;
import com.etsy.android.lib.models.apiv3.ShopV3;

import app.ui.typeface.CustomTypefaceSpan;
import app.resources.StringIds;
import shophome.faq.model.SectionText;

public class ShopHomeMoreInfoSectionViewModel extends SectionText {
    public SellerDetails mSellerDetails;
    public ShopV3 mShop;

    public ShopHomeMoreInfoSectionViewModel() {
    }

    public ShopHomeMoreInfoSectionViewModel(final SellerDetails sellerDetails,
            final ShopV3 shop) {
        mSellerDetails = sellerDetails;
        mShop = shop;
    }

    /**
     * Always empty; this section's data lives in mSellerDetails and mShop.
     */
    @Override public CharSequence getText(final Context context) {
        return "";
    }

    /**
     * A missing SellerDetails gives false instead of failing; otherwise the answer comes from
     * SellerDetails.hasDetails.
     */
    public boolean hasDetails() {
        return mSellerDetails != null && mSellerDetails.hasDetails();
    }

    public SellerDetails getSellerDetails() {
        return mSellerDetails;
    }

    public ShopV3 getShop() {
        return mShop;
    }

    /**
     * The heading string is wrapped in one bold span that covers all its characters.
     */
    @Override public CharSequence getHeading(final Context context) {
        Resources res = context.getResources();
        String heading = res.getString(StringIds.shop_section_more_information);
        Spannable spannableHeading = new SpannableString(heading);
        spannableHeading.setSpan(new CustomTypefaceSpan.BoldTypefaceSpan(context), 0, heading.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableHeading;
    }
}
