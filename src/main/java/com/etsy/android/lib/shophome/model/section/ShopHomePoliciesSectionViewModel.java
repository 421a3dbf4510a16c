/*
 * Supplies the heading and body text of a shop policies section from a ShopPolicy, overriding
 * SectionText. The heading joins a localized title and a last-updated line, and styles the two
 * differently with spans. The body is the policy's welcome message. Both methods dereference
 * mPolicy, so it must be set before either is called, either by the one-argument constructor or by
 * unparceling.
 */
package com.etsy.android.lib.shophome.model.section;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.etsy.android.lib.models.apiv3.ShopPolicy;

import com.etsy.android.soe.R;
import app.resources.DimenRes;
import app.resources.StringIds;
import shophome.faq.model.SectionText;
import app.ui.typeface.CustomTypefaceSpan;
import app.sync.SoeHelpers;

public class ShopHomePoliciesSectionViewModel extends SectionText {
    public ShopPolicy mPolicy;

    /**
     * Leaves mPolicy null; unparceling uses this constructor and assigns the fields afterward.
     */
    public ShopHomePoliciesSectionViewModel() {}

    public ShopHomePoliciesSectionViewModel(ShopPolicy policy) {
        mPolicy = policy;
    }

    @Override
    public CharSequence getHeading(Context context) {
        Resources resources = context.getResources();
        String policiesName = resources.getString(StringIds.policies);
        String lastUpdated = resources.getString(StringIds.last_updated_on, DATE_FORMAT.format(mPolicy.getUpdateDate()));

        SpannableString headingSpannableString = new SpannableString(
                (policiesName + "\n" + lastUpdated));
        // The title's length splits the spans. If the title were 8 characters, bold covers indices
        // 0–8, and the size and color spans cover 8 to the end, which includes the newline and the
        // date line.
        int policiesNameEndIndex = policiesName.length();
        headingSpannableString.setSpan(
                new CustomTypefaceSpan.BoldTypefaceSpan(context),
                0,
                policiesNameEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headingSpannableString.setSpan(
                new AbsoluteSizeSpan(resources.getDimensionPixelSize(DimenRes.text_small)),
                policiesNameEndIndex,
                headingSpannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headingSpannableString.setSpan(
                new ForegroundColorSpan(SoeHelpers
                        .getColorStateListFromAttr(context, R.attr.clg_color_text_secondary)
                        .getDefaultColor()),
                policiesNameEndIndex,
                headingSpannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return headingSpannableString;
    }

    @Override
    public CharSequence getText(Context context) {
        String welcomeMessage = mPolicy.getWelcomeMessage();
        // Null or empty messages are returned unchanged, so trim is never called on null; any
        // other message loses its leading and trailing whitespace.
        return TextUtils.isEmpty(welcomeMessage) ? welcomeMessage : welcomeMessage.trim();
    }
}
