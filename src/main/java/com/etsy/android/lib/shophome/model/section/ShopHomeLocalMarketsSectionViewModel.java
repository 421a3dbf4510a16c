/*
 * Describes the local markets section: a bold fixed heading, no body text, and the list of markets
 * exposed through getLocalMarkets.
 */
package com.etsy.android.lib.shophome.model.section;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;

import com.etsy.android.lib.models.LocalMarket;

import java.util.List;

import app.ui.typeface.CustomTypefaceSpan;
import app.resources.StringIds;
import shophome.faq.model.SectionText;

public class ShopHomeLocalMarketsSectionViewModel extends SectionText {
    public List<LocalMarket> mLocalMarkets;

    public ShopHomeLocalMarketsSectionViewModel() {
    }

    public ShopHomeLocalMarketsSectionViewModel(final List<LocalMarket> localMarkets) {
        mLocalMarkets = localMarkets;
    }

    @Override public CharSequence getHeading(final Context context) {
        Resources res = context.getResources();
        String heading = res.getString(StringIds.local_header);
        Spannable spannableHeading = new SpannableString(heading);
        spannableHeading.setSpan(new CustomTypefaceSpan.BoldTypefaceSpan(context), 0, heading.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableHeading;
    }

    /**
     * Always empty; this section carries its data in mLocalMarkets instead.
     */
    @Override public CharSequence getText(final Context context) {
        return "";
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this model.
     */
    public List<LocalMarket> getLocalMarkets() {
        return mLocalMarkets;
    }
}
