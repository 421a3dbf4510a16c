/*
 * Shows the listing a review is about as a 4:3 image and a title, and sends taps on either to the
 * ListingBinder. Image dimensions are read once in the constructor. Each bind builds one click
 * listener and shares it between the image and the title; the nested ReviewListingModel interface
 * is what bind expects as item data.
 */
package app.shophome.sections;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.etsy.android.lib.models.BaseModelImage;
import com.etsy.android.lib.models.interfaces.ListingLike;
import com.etsy.android.uikit.view.ForegroundImageView;

import app.card.view.BaseCardViewHolder;
import app.etsy.image.ImageLoaderHelper;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import shophome.binding.ListingBinder;
import app.util.AppHelpers;

public class ReviewListingViewHolder extends BaseCardViewHolder {

    public final ForegroundImageView imageView;
    public final TextView titleView;
    public final ImageLoaderHelper imageLoader;
    public final ListingBinder listener;
    public final int imageWidth;
    public final int imageHeight;

    public ReviewListingViewHolder(ViewGroup parent, ImageLoaderHelper imageLoader, ListingBinder listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.shop_home_review_listing_info, parent, false));
        this.imageView = (ForegroundImageView) itemView.findViewById(ViewIds.listing_image);
        // The image is hidden from accessibility, so screen readers reach the listing through the
        // title, which has its own button description.
        this.imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        this.titleView = (TextView) itemView.findViewById(ViewIds.listing_title);
        this.imageLoader = imageLoader;
        this.listener = listener;

        Resources resources = itemView.getResources();
        // Width and height come from separate dimensions; the URL below is chosen for the width
        // only, while both values size the load.
        imageWidth = resources.getDimensionPixelSize(DimenRes.shop2_home_review_listing_width);
        imageHeight = resources.getDimensionPixelSize(DimenRes.shop2_home_review_listing_height);

        AppHelpers.addHeaderPadding(itemView);
    }

    @Override
    public void bind(Object itemData) {
        ReviewListingModel model = (ReviewListingModel) itemData;
        ListingLike listing = model.getListing();
        // One listener serves both the image and the title, so either tap reports the same
        // listing.
        ListingClickListener listingClickListener = new ListingClickListener(this, listing);

        BaseModelImage displayImage = model.getDisplayImage();
        // With no display image, this bind clears the image and its click listener.
        if (displayImage != null) {
            ImageView imageView = this.imageView;

            // The image colour from the model is passed as the tint used while the image loads.
            imageLoader.loadTinted(
                    displayImage.get4to3ImageUrlForPixelWidth(imageWidth), imageView,
                    imageWidth, imageHeight, displayImage.getImageColor());
            imageView.setOnClickListener(listingClickListener);
        } else {
            // Clearing the drawable and the listener stops a recycled view from showing or opening
            // the listing it held before.
            this.imageView.setImageDrawable(null);
            this.imageView.setOnClickListener(null);
        }

        TextView titleView = this.titleView;
        titleView.setText(model.getDisplayTitle());
        // The description wraps the title in the item-button string so screen readers treat it as
        // a button.
        titleView.setContentDescription(titleView.getResources().getString(
                StringIds.item_button, titleView.getText()));
        titleView.setOnClickListener(listingClickListener);
    }

    /**
     * Item data for this holder: the title, an optional display image (null means no image), and
     * the listing passed to the binder.
     */
    public interface ReviewListingModel {

        String getDisplayTitle();

        BaseModelImage getDisplayImage();

        ListingLike getListing();
    }
}
