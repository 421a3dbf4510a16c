/*
 * Shows a shop's header: its name, a summary line, an optional rating with review count, and an
 * optional headline. The summary joins up to three parts with a spaced bullet: location (with a
 * tinted location icon), a pluralised sales count, and the opening year. The year is shown only on
 * tablets or when there is no location, and only for an open date after the epoch. A tap on the
 * review region, attached only when callbacks are given, calls the callbacks.
 */
package app.shophome.sections;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.ShopV3;
import com.etsy.android.uikit.view.RatingIconView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import app.card.view.BaseCardViewHolder;
import app.data.util.DeviceUtils;
import app.data.util.TextUtils2;
import app.etsy.translations.ShopAboutCallbacks;
import app.resources.AppColorRes;
import app.resources.Drawables;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.sync.SoeHelpers;
import app.ui.listeners.OffsetDrawable;
import app.ui.listeners.SafeClickListener;

public class ShopInfoViewHolder extends BaseCardViewHolder {

    public final TextView nameView;
    public final TextView summaryView;
    public final RatingIconView ratingView;
    public final TextView headlineView;
    public final TextView reviewCountView;
    public final View reviewClickRegion;

    public final Drawable locationIcon;

    public final Calendar calendar;
    public ShopAboutCallbacks callbacks;

    public ShopInfoViewHolder(ViewGroup parent, ShopAboutCallbacks callbacks) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.shop_home_info, parent, false));

        nameView = (TextView) itemView.findViewById(ViewIds.shop_name);
        summaryView = (TextView) itemView.findViewById(ViewIds.shop_summary);
        ratingView = (RatingIconView) itemView.findViewById(ViewIds.shop_rating);
        reviewCountView = (TextView) itemView.findViewById(ViewIds.shop_num_reviews);
        headlineView = (TextView) itemView.findViewById(ViewIds.shop_headline);
        reviewClickRegion = itemView.findViewById(ViewIds.shop_info_review_click_region);

        Drawable locationIcon = SoeHelpers.getTintedDrawable(
                itemView.getContext(), Drawables.sk_ic_location, AppColorRes.sk_gray_50);
        // The icon is tinted and wrapped once per holder and reused on every bind.
        this.locationIcon = new OffsetDrawable(locationIcon);

        // One Calendar per holder is reused to pull the year from the open date, instead of
        // creating one per bind.
        calendar = Calendar.getInstance();

        // With null callbacks the review region gets no click listener.
        if (callbacks != null) {
            this.callbacks = callbacks;
            reviewClickRegion.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    // The tap calls setFollowState with "reviews" and true.
                    ShopInfoViewHolder.this.callbacks.setFollowState("reviews", true);
                }
            });
        }
    }

    @Override
    public void bind(Object itemData) {
        ShopV3 shop = (ShopV3) itemData;

        nameView.setText(shop.getName());

        ArrayList<String> summaryElements = new ArrayList<>(3);
        Resources resources = itemView.getResources();

        String location = shop.getLocation();
        boolean hasLocation = TextUtils2.hasText(location);
        // The icon goes with the location text: no location means no icon beside the summary.
        Drawable iconToShow = hasLocation ? locationIcon : null;

        if (hasLocation) {
            summaryElements.add(location);
        }

        int totalSales = shop.getSoldCount();
        // The count is both the quantity that picks the plural form and the number formatted into
        // the string.
        String salesQuantity = resources.getQuantityString(StringRes.sales_pl_nt, totalSales, totalSales);

        summaryView.setCompoundDrawablesWithIntrinsicBounds(iconToShow, null, null, null);

        summaryElements.add(salesQuantity);

        Date openDate = shop.getOpenDate();

        // The year is shown on tablets, or on phones only when there is no location; a time of 0
        // or less means no usable open date. A phone shop with a location shows two parts, while a
        // phone shop without one shows sales and year.
        if ((DeviceUtils.isTablet(itemView) || !hasLocation) && openDate.getTime() > 0) {
            calendar.setTime(openDate);
            int year = calendar.get(Calendar.YEAR);

            summaryElements.add(resources.getString(StringIds.since, String.valueOf(year)));
        }

        summaryView.setText(StringUtils.join(summaryElements, "  \u2022  "));

        // An average of 0 or less hides both the rating and the count, so shops with no ratings
        // show neither.
        if (shop.getAverageRating() > 0) {
            ratingView.setVisibility(View.VISIBLE);
            reviewCountView.setVisibility(View.VISIBLE);
            ratingView.setRating((float) shop.getAverageRating());
            String reviewText = resources.getString(StringIds.parentheses,
                    String.valueOf(shop.getTotalRatingCount()));

            reviewCountView.setText(reviewText);
        }
        else {
            ratingView.setVisibility(View.GONE);
            reviewCountView.setVisibility(View.GONE);
        }

        TextView headlineView = this.headlineView;
        // Null when the inflated layout has no headline view; the headline is then skipped.
        if (headlineView != null) {
            String headline = shop.getHeadline();
            if (TextUtils2.hasText(headline)) {
                headlineView.setVisibility(View.VISIBLE);
                headlineView.setText(headline);
            }
            else {
                headlineView.setVisibility(View.GONE);
            }
        }
    }
}
