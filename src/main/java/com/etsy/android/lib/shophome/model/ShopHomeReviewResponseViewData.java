/*
 * Presents a seller's reply to a shop review as a circle list item. The heading joins a localized
 * line naming the seller and the reply date with the reply text, and the image is the seller's
 * avatar URL.
 */
package com.etsy.android.lib.shophome.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;

import com.etsy.android.lib.models.ReviewResponse;
import com.etsy.android.lib.models.apiv3.ShopV3;

import java.text.SimpleDateFormat;

import androidx.core.content.ContextCompat;
import app.listing.cards.CircleViewHolder;
import app.resources.AppColorRes;
import app.resources.StringIds;

/**
 * The fields are public and the empty constructor exists so the Parcelable wrapper can create the
 * object and assign each field directly.
 */
public class ShopHomeReviewResponseViewData implements CircleViewHolder.CircleItem {

    public SimpleDateFormat mDateFormat;
    public ShopV3 mShop;
    public ReviewResponse mResponse;

    public ShopHomeReviewResponseViewData() {
    }

    public ShopHomeReviewResponseViewData(SimpleDateFormat dateFormat, ShopV3 shop, ReviewResponse response) {
        mDateFormat = dateFormat;
        mShop = shop;
        mResponse = response;
    }

    public ShopV3 getShop() {
        return mShop;
    }

    @Override
    public CharSequence getHeading(Context context) {
        String sellerName = mShop.getSellerName();
        String heading = context.getString(StringIds.shop_home_review_response_heading,
                    sellerName, mDateFormat.format(mResponse.getCreateDate()));
        // indexOf finds the first occurrence of the seller name in the formatted heading; for
        // example, if the name "Ann" starts at index 14, the orange span covers indexes 14 up to
        // 17, exclusive.
        int startIndex = heading.indexOf(sellerName);
        // The blank line and message are appended after the index is taken, so the span still
        // lands in the heading part.
        SpannableString spannedHeading = new SpannableString(new StringBuilder(heading).append("\n\n").append(mResponse.getMessage()).toString());
        spannedHeading.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, AppColorRes.orange)), startIndex, startIndex + sellerName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannedHeading;
    }

    @Override
    public int getHeadingGravity() {
        return Gravity.CENTER_VERTICAL;
    }

    @Override
    public Drawable getDrawable(Context context) {
        return null;
    }

    @Override
    public String getImageUrl() {
        return mShop.getSellerAvatarUrl();
    }

    @Override
    public int getType() {
        return 0;
    }
}
