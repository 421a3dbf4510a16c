/*
 * Binds a CircleItem to an image and a heading in a card row, and marks the row as an
 * accessibility heading. bind installs the click listener and fills the image from a URL or from a
 * local drawable, depending on the item's type. It then sets the heading's gravity, its text, and
 * a content description built from that text. recycle clears the image and the text so a reused
 * row shows nothing stale.
 */
package app.listing.cards;

import android.content.Context;
import androidx.core.view.ViewCompat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.card.ElementBinder;
import app.card.view.BaseCardViewHolder;
import app.etsy.image.ImageLoaderHelper;
import app.resources.DimenRes;
import app.resources.StringIds;
import app.resources.ViewIds;

/**
 * View holder showing an image and a heading for a {@link CircleItem}.
 */
public class CircleViewHolder extends BaseCardViewHolder {

    /**
     * Supplies everything bind needs; getType chooses between getImageUrl for type 0 and
     * getDrawable for type 1.
     */
    public interface CircleItem {
        int getType();
        String getImageUrl();
        int getHeadingGravity();
        CharSequence getHeading(Context context);
        Drawable getDrawable(Context context);
    }

    public final ImageView imageView;
    public final TextView headingView;

    public final ImageLoaderHelper imageLoader;

    /**
     * Pixel size read once from a dimension resource in the constructor and passed to the
     * thumbnail loader on every bind.
     */
    public final int imageSize;
    public final ElementBinder<CircleItem> listener;

    /**
     * Standard view holder constructor
     * Finds the image view & text view from layout
     * @param itemView item view for a row
     */
    public CircleViewHolder(View itemView, ImageLoaderHelper imageLoader, ElementBinder<CircleItem> l) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(ViewIds.image);
        headingView = (TextView) itemView.findViewById(ViewIds.heading);
        this.imageLoader = imageLoader;

        ViewCompat.setAccessibilityHeading(itemView, true);
        imageSize = (int) itemView.getResources().getDimension(
                DimenRes.shop2_horizontal_circular_image_size);

        listener = l;
    }

    @Override
    public void bind(Object object) {
        final CircleItem item = (CircleItem)object;

        // A new listener is created on each bind, so a recycled row reports the item it currently
        // shows, not the one it showed before.
        itemView.setOnClickListener(new CircleItemClickListener(this, item));

        // type 0 loads the image url, type 1 shows a local drawable
        switch (item.getType()) {
            // Any other type leaves the image view untouched, so it keeps whatever was last set
            // until recycle clears it.
            case 0:
                imageLoader.loadThumbnailTinted(
                        item.getImageUrl(),
                        imageView,
                        imageSize,
                        -1842209);
                break;
            case 1:
                imageView.setImageDrawable(item.getDrawable(itemView.getContext()));
                break;
        }

        ((LinearLayout.LayoutParams)headingView.getLayoutParams()).gravity = item.getHeadingGravity();
        // The text has to be set before the content description below, because that description
        // reads it back from headingView.
        headingView.setText(item.getHeading(itemView.getContext()));

        // setContentDescription on headingView
        headingView.setContentDescription(
                headingView.getResources().getString(StringIds.item_button, headingView.getText()));
    }

    @Override
    public void recycle() {
        imageView.setImageDrawable(null);
        headingView.setText(null);
    }
}
