/*
 * Supplies the text for the shop's about section. The heading is built from the shop name, and the
 * body joins the story headline and the story, with web addresses turned into links.
 */
package com.etsy.android.lib.shophome.model.section;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.util.Linkify;

import com.etsy.android.lib.models.ShopAbout;

import app.sync.SoeHelpers;
import app.ui.typeface.CustomTypefaceSpan;
import app.resources.StringIds;
import shophome.faq.model.SectionText;

public class ShopHomeAboutSectionViewModel extends SectionText {
    public String mName;
    public ShopAbout mShopAbout;

    public ShopHomeAboutSectionViewModel() {
    }

    public ShopHomeAboutSectionViewModel(final String name, final ShopAbout shopAbout) {
        mName = name;
        mShopAbout = shopAbout;
    }

    /**
     * Builds the body from mShopAbout, which must be set because the no-argument constructor
     * leaves it null. For headline "Our story" and story "Made by hand", the result is "Our
     * story", a blank line, then "Made by hand", with the first 9 characters bold. If both are
     * empty, the result is empty.
     */
    @Override public CharSequence getText(final Context context) {
        final String storyHeadline = mShopAbout.getStoryHeadline();
        SpannableStringBuilder about = new SpannableStringBuilder();
        boolean hasHeadline = !TextUtils.isEmpty(storyHeadline);
        if (hasHeadline) {
            about.append(storyHeadline);
            about.setSpan(new CustomTypefaceSpan.BoldTypefaceSpan(context), 0, storyHeadline.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        final String story = mShopAbout.getStory();
        if (!TextUtils.isEmpty(story)) {
            // The blank-line separator is added only when a headline came first, so a story on its
            // own does not start with empty lines.
            if (hasHeadline) {
                about.append("\n\n");
            }
            about.append(story);
        }

        Linkify.addLinks(about, Linkify.WEB_URLS);
        return SoeHelpers.linkifySpanned(context, about, true, true, null);
    }

    @Override public CharSequence getHeading(final Context context) {
        Resources res = context.getResources();
        // mName fills the placeholder in the heading string resource, and the whole heading is
        // then made bold.
        String heading = res.getString(StringIds.shop_about_heading, mName);
        Spannable spannableHeading = new SpannableString(heading);
        spannableHeading.setSpan(new CustomTypefaceSpan.BoldTypefaceSpan(context), 0, heading.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableHeading;
    }

    public ShopAbout getShopAbout() {
        return mShopAbout;
    }
}
