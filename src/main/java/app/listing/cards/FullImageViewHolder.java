package app.listing.cards;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.etsy.android.lib.models.IFullImage;
import com.etsy.android.uikit.view.FullImageView;

import app.etsy.image.ImageLoaderHelper;
import app.resources.StringIds;
import app.card.view.BaseCardViewHolder;

/**
 * A {@link BaseCardViewHolder} which displays a {@link FullImageView} and some text.
 */
public class FullImageViewHolder extends BaseCardViewHolder<FullImageViewHolder.FullImageItem> {

    public final FullImageView image;
    public final TextView description;
    public final ImageLoaderHelper imageLoader;

    /**
     * Interface for items that have an image
     */
    public interface FullImageItem {
        int getImageType();

        int getImageShape();

        ImageView.ScaleType getScaleType();

        float getHeightRatio();

        IFullImage getImage();

        Drawable getDrawable();

        CharSequence getDescription();

        CharSequence getHint();
    }

    /**
     * FullImageViewHolder constructor
     *
     * @param inflater        {@link LayoutInflater} to inflate views with
     * @param container       {@link ViewGroup} that hosts the inflated layout
     * @param layoutResId     layout to inflate
     * @param imageResId      {@link FullImageView} id
     * @param descriptionResId {@link TextView} id
     */
    public FullImageViewHolder(LayoutInflater inflater,
                               ViewGroup container,
                               int layoutResId,
                               int imageResId,
                               int descriptionResId,
                               ImageLoaderHelper imageLoader) {
        // attachToRoot is false because RecyclerView attaches item views itself. The container
        // only supplies the layout params.
        super(inflater.inflate(layoutResId, container, /* attachToRoot */ false));
        image = (FullImageView)itemView.findViewById(imageResId);
        description = (TextView)itemView.findViewById(descriptionResId);
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(FullImageItem item) {
        // Resetting first clears state left over from an earlier item before the new scale, ratio
        // and image are applied.
        image.reset();
        image.setScaleType(item.getScaleType());
        image.setHeightRatio(item.getHeightRatio());
        // image type 2 is a local drawable
        if (item.getImageType() == 2) {
            image.setImageDrawable(item.getDrawable());
        } else {
            // Every type other than 2 is loaded from the item's image with the given shape.
            image.bindImage(item.getImage(), imageLoader,  item.getImageShape());
        }

        description.setText(item.getDescription());
        description.setHint(item.getHint());
        // The content description is built from the item_button string with the description text,
        // so the row reads as a button even when the text is empty.
        description.setContentDescription(description.getResources().getString(
                StringIds.item_button, item.getDescription()));
    }
}
