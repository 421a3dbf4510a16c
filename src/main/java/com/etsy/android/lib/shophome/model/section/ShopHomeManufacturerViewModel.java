/*
 * Builds the text for a manufacturer entry: the capitalized name in bold, a tinted location icon
 * before smaller location text, and the trimmed description on its own line when there is one.
 */
package com.etsy.android.lib.shophome.model.section;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;

import com.etsy.android.lib.models.Manufacturer;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import org.apache.commons.lang3.text.WordUtils;

import app.ui.typeface.CustomTypefaceSpan;
import app.resources.AppColorRes;
import app.resources.DimenRes;
import app.resources.Drawables;
import shophome.faq.model.SectionText;

public class ShopHomeManufacturerViewModel extends SectionText {
    public Manufacturer mManufacturer;

    public ShopHomeManufacturerViewModel() {
    }

    public ShopHomeManufacturerViewModel(final Manufacturer manufacturer) {
        mManufacturer = manufacturer;
    }

    @Override public CharSequence getText(final Context context) {
        final Resources res = context.getResources();
        // The icon is tinted and sized only when the drawable loads; setBounds gives the ImageSpan
        // its square size in pixels.
        Drawable location = VectorDrawableCompat.create(res, Drawables.sk_ic_location, context.getTheme());
        if (location != null) {
            location.setTint(res.getColor(AppColorRes.sk_gray_50));
            int size =  res.getDimensionPixelOffset(DimenRes.sk_size_icon_smaller);
            location.setBounds(0, 0, size, size);
        }

        // WordUtils.capitalize upper-cases the first letter of each whitespace-separated word, so
        // "acme tools" becomes "Acme Tools". mManufacturer and its description must be non-null.
        String name = WordUtils.capitalize(mManufacturer.getName());
        String loc = mManufacturer.getLocation();
        String description = mManufacturer.getDescription().trim();

        // Create a SpannableStringBuilder then add the attributes to it and a newline after the name.
        SpannableStringBuilder content = new SpannableStringBuilder(name);
        int boldTypeFaceEndIndex = name.length();
        // Example with name "Acme" (4 characters) and location "Paris" (5): bold covers 0 to 4 and
        // the appended "\n  " fills 4 to 7. The icon replaces index 5, and locStart is 6, so the
        // size span starts on the second space.
        int locStart = boldTypeFaceEndIndex + 2;
        content.setSpan(new CustomTypefaceSpan.BoldTypefaceSpan(context), 0,
                boldTypeFaceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.append("\n" + "  ");
        content.setSpan(new ImageSpan(location, ImageSpan.ALIGN_BASELINE), boldTypeFaceEndIndex + 1, locStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // In that example descStart is 6 + 5 + 1 = 12, exactly the end of the location text. The
        // small size therefore covers the space and the whole location, and nothing after it.
        int descStart = locStart + loc.length() + 1;
        content.append(loc);
        content.setSpan(new AbsoluteSizeSpan(res.getDimensionPixelSize(DimenRes.text_small)), locStart, descStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (description.length() > 0) {
            content.append("\n" + description);
        }

        return content;
    }
}
