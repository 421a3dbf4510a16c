/*
 * Binds rows of a cursor of shop activity feed items into list rows. The type string in column 23
 * chooses the icon, the color and which subtitle, price, image and extra views appear. The title
 * comes from a party name plus action text, and the time from a timestamp column. newView inflates
 * each row and tags it with an ActivityViewHolder, which bindView reuses on every bind. A tap on a
 * row passes its position, type string, title, item id and preview text to the listener, which is
 * cast to ShopFeedFrameFragment.
 */
package app.fentevan.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.etsy.android.iconsy.views.IconView;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.ChannelItem;
import com.etsy.android.lib.models.datatypes.TrackedObject;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.feed.ShopFeedFrameFragment;
import com.etsy.android.uikit.view.RatingIconView;

import app.listing.gallery.BaseCursorAdapter;
import app.ui.click.SafeClickListener;
import app.etsy.image.ImageLoaderHelper;
import com.etsy.android.lib.currency.EtsyMoney;
import app.data.util.TextUtils2;

public class ShopActivityAdapter extends BaseCursorAdapter {

    public interface ShopActivityListener {

    }
    /**
     * Assigned from outside. While it is null, row taps do nothing.
     */
    public ShopActivityListener listener;

    /**
     * Pixel sizes passed to the image loader for every row thumbnail.
     */
    public final int imageWidth;
    public final int imageHeight;
    public final int brickColor;
    public final int blackColor;
    public final int orderColor;
    public final int checkColor;
    /**
     * Format string applied to review text in bindView.
     */
    public final String quotesWrapper;

    public ShopActivityAdapter(FragmentActivity activity, ImageLoaderHelper imageLoader) {
        super(activity, imageLoader);

        imageWidth = activity.getResources().getDimensionPixelSize(R.dimen.activity_listing_image_width);
        imageHeight = activity.getResources().getDimensionPixelSize(R.dimen.activity_listing_image_height);
        brickColor = activity.getResources().getColor(R.color.clg_color_brick);
        blackColor = activity.getResources().getColor(R.color.clg_color_black);
        orderColor = activity.getResources().getColor(R.color.orange);
        checkColor = activity.getResources().getColor(R.color.orange);
        quotesWrapper = activity.getResources().getString(R.string.quotes_wrapper);
    }


    @Override
    public void bindView(View view, Context context, final Cursor cursor) {
        // This is the tag set in newView, so every bound view must have come from newView.
        ActivityViewHolder holder = (ActivityViewHolder) view.getTag();
        String typeString = cursor.getString(23);
        // The enum's ordinal picks the switch case below. Reordering the enum constants would
        // change which layout each type gets.
        ChannelItem.ShopActivityItemType type = ChannelItem.ShopActivityItemType.getTypForJsonString(typeString);

        final String title = buildTitle(cursor);
        holder.title.setText(title);
        holder.title.setContentDescription(holder.title.getResources().getString(R.string.item_button, holder.title.getText()));

        // A null timestamp in column 24 shows an empty time rather than a relative span.
        if (!cursor.isNull(24)) {
            // Formats the millisecond timestamp relative to now, as in "5 minutes ago".
            holder.time.setText(DateUtils.getRelativeTimeSpanString(activity, cursor.getLong(24)));
        } else {
            holder.time.setText("");
        }

        switch (type.ordinal()) {
            // Ordinal 0 uses the shared text and image columns with a heart icon.
            case 0:
                holder.icon.setIcon(EtsyFontIcons.HEART);
                holder.icon.setColor(brickColor);
                bindText(cursor, holder);
                bindImage(cursor, holder);
                hideExtras(holder);
                break;

            case 1:
                holder.icon.setIcon(EtsyFontIcons.ORDERS);
                holder.icon.setColor(orderColor);
                // Columns 27 and 28 are combined into an amount of money, unlike bindText, which
                // shows its price column as stored.
                String amount = cursor.getString(27);
                String currencyCode = cursor.getString(28);
                // Column 26 supplies the subtitle here, instead of column 6.
                holder.subTitle.setText(cursor.getString(26));
                holder.price.setText(new EtsyMoney(amount, currencyCode).format());
                holder.price.setVisibility(View.VISIBLE);

                String orderImage = cursor.getString(29);
                int orderImageColor = cursor.getInt(30);
                // The image URL from column 29 is tinted with the int color in column 30.
                loader.loadTinted(orderImage, holder.image, imageWidth, imageHeight, orderImageColor);
                hideExtras(holder);
                break;

            // Ordinal 4 is the only case that shows the rating, review and appreciation photo.
            // Every other case calls hideExtras, so a recycled row never keeps them.
            case 4:
                holder.icon.setIcon(EtsyFontIcons.STAR);
                holder.icon.setColor(blackColor);
                bindText(cursor, holder);
                bindImage(cursor, holder);

                // Column 21 holds the star rating as an int.
                holder.ratingStars.setRating(cursor.getInt(21));
                holder.ratingStars.setVisibility(View.VISIBLE);

                String review = cursor.getString(22);
                // A review that fails hasMeaningfulText hides the view rather than showing empty
                // quotes.
                if (TextUtils2.hasMeaningfulText(review)) {
                    holder.review.setText(String.format(quotesWrapper, review));
                    holder.review.setVisibility(View.VISIBLE);
                } else {
                    holder.review.setVisibility(View.GONE);
                }

                // Column 31 is a flag. A value of 1 loads the URL in column 32 with Glide, and any
                // other value hides the photo.
                boolean hasImage = cursor.getInt(31) == 1;
                if (hasImage) {
                    Context imageContext = holder.appreciationPhoto.getContext();
                    String imageUrl = cursor.getString(32);
                    Glide.with(imageContext)
                        .load(imageUrl)
                        .into(holder.appreciationPhoto);
                    holder.appreciationPhoto.setVisibility(View.VISIBLE);
                } else {
                    holder.appreciationPhoto.setVisibility(View.GONE);
                }

                break;

            // Ordinal 3 takes its subtitle from column 19 and uses the shared image columns, but
            // shows no price.
            case 3:
                holder.icon.setIcon(EtsyFontIcons.LIST_CHECK);
                holder.icon.setColor(checkColor);
                holder.subTitle.setText(cursor.getString(19));
                holder.price.setVisibility(View.GONE);

                bindImage(cursor, holder);
                hideExtras(holder);
                break;

            // Ordinal 2 shows a fixed subtitle and loads the image in column 14 without a tint.
            case 2:
                holder.icon.setIcon(EtsyFontIcons.HEART);
                holder.icon.setColor(brickColor);
                holder.subTitle.setText(R.string.follow_your_shop_subtitle);
                holder.price.setVisibility(View.GONE);

                String primaryImage = cursor.getString(14);
                loader.loadSized(primaryImage, holder.image, imageWidth, imageHeight);
                hideExtras(holder);
                break;

            // Other types clear the subtitle, the icon and the image and hide the price and extras.
            default:
                holder.subTitle.setText("");
                holder.icon.setImageDrawable(null);
                holder.image.setImageDrawable(null);
                holder.price.setVisibility(View.GONE);
                hideExtras(holder);
                break;
        }

        // These values are read now because the cursor moves to other rows before any tap. The
        // listener keeps these copies.
        final String itemId = cursor.getString(1);
        final String previewText = getPreviewText(cursor, type);

        final int position = cursor.getPosition();
        // Each bind replaces the row's click listener, tagging it with the item id and the type
        // name.
        view.setOnClickListener(new SafeClickListener(
                new TrackedObject(AnalyticsLogAttribute.FEED_ITEM_ID, itemId),
                new TrackedObject(AnalyticsLogAttribute.FEED_ITEM_TYPE, type.name())) {
            @Override
            public void onViewClick(View v) {

                // A listener of any other class would throw ClassCastException on the tap.
                if (listener != null) {
                    ((ShopFeedFrameFragment)(listener)).openFeed(
                            position, typeString, title, itemId, previewText
                    );
                }
            }
        });
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The row is inflated without a parent, so the root layout params from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.list_item_feed_item, null);
        ActivityViewHolder holder = new ActivityViewHolder(view);
        view.setTag(holder);
        return view;
    }

    /**
     * Column 2 is the party name, column 3 the action text and column 33 a guest flag. With name
     * N, action A and flag 1 the result is "N (G) A", where G is the guest string. With an empty
     * name and no guest flag it is just A.
     */
    public final String buildTitle(Cursor cursor) {
        boolean isGuest = cursor.getInt(33) == 1;

        String partyName;
        if (isGuest) {
            partyName = String.format("%s (%s)", cursor.getString(2), activity.getString(R.string.guest));
        } else {
            partyName = cursor.getString(2);
        }

        if (TextUtils2.hasText(partyName)) {
            return String.format("%s %s", partyName, cursor.getString(3));
        } else {
            return String.format("%s", cursor.getString(3));
        }
    }

    @Nullable
    public final String getPreviewText(Cursor cursor, ChannelItem.ShopActivityItemType type) {
        switch (type.ordinal()) {
            case 3:
                return cursor.getString(18);
            case 1:
                return cursor.getString(25);
            case 4:
                return cursor.getString(20);
            default:
                return null;
        }
    }

    /**
     * Hides the views used only by ordinal 4, so a recycled row does not keep them.
     */
    public final void hideExtras(ActivityViewHolder holder) {
        holder.ratingStars.setVisibility(View.GONE);
        holder.review.setVisibility(View.GONE);
        holder.appreciationPhoto.setVisibility(View.GONE);
    }

    public final void bindImage(Cursor cursor, ActivityViewHolder holder) {
        // The shared image columns hold the URL in column 9 and the tint color in column 10.
        String imageUrl = cursor.getString(9);
        int imageColor = cursor.getInt(10);
        loader.loadTinted(imageUrl, holder.image, imageWidth, imageHeight, imageColor);
    }

    public final void bindText(Cursor cursor, ActivityViewHolder holder) {
        String price = cursor.getString(7);
        cursor.getString(8);
        // The subtitle comes from column 6 and the price from column 7, shown as stored text.
        holder.subTitle.setText(cursor.getString(6));
        holder.price.setText(price);
        holder.price.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the row's child views so each bind skips findViewById.
     */
    public static class ActivityViewHolder {

        public IconView icon;
        public TextView title;
        public TextView time;
        public RatingIconView ratingStars;
        public TextView review;
        public TextView subTitle;
        public TextView price;
        public ImageView image;
        public ImageView appreciationPhoto;

        public ActivityViewHolder(View view) {
            icon = (IconView) view.findViewById(com.facebook.stetho.R.id.icon);
            title = (TextView) view.findViewById(com.facebook.stetho.R.id.title);
            time = (TextView) view.findViewById(com.facebook.stetho.R.id.time);
            ratingStars = (RatingIconView) view.findViewById(R.id.rating_stars);
            review = (TextView) view.findViewById(R.id.review);
            subTitle = (TextView) view.findViewById(R.id.sub_title);
            price = (TextView) view.findViewById(R.id.price);
            image = (ImageView) view.findViewById(com.facebook.stetho.R.id.image);
            appreciationPhoto = (ImageView) view.findViewById(R.id.appreciation_photo);
        }
    }
}
