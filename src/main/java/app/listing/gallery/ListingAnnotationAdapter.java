/*
 * Recycler adapter that shows share annotations as rows, each with the annotated listing's title
 * and image and an optional delete button. Each row is bound from an AnnotationEntry pair. The
 * delete button carries the annotation id as its tag, so one shared click listener can tell the
 * rows apart. When no delete listener is given, the delete controls are hidden in every row.
 */
package app.listing.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.iconsy.views.IconView;
import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;
import com.etsy.android.lib.util.fonts.StandardFontIcon;

import app.etsy.image.ImageLoaderHelper;
import app.resources.AppColorRes;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ListingAnnotationAdapter
        extends ContextBaseAdapter<ListingAnnotationAdapter.AnnotationEntry> {
    /**
     * Shared by all rows; null makes the adapter read-only, and the delete controls are then made
     * invisible.
     */
    public View.OnClickListener deleteListener;

    public ListingAnnotationAdapter(FragmentActivity activity, ImageLoaderHelper imageLoader, View.OnClickListener listener) {
        super(activity, imageLoader);
        deleteListener = listener;
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder viewHolder, int position) {
        AnnotationViewHolder holder = (AnnotationViewHolder) viewHolder;

        AnnotationEntry entry = getDataItem(position);

        Context context = this.context;
        ImageLoaderHelper loader = dataLoader;

        Listing listing = entry.getListing();

        ShareAnnotation annotation = entry.getAnnotation();
        // Title and image are cleared first, so a recycled holder shows nothing from its previous
        // row when the listing or its image is missing.
        holder.titleView.setText(null);
        holder.imageView.setImageDrawable(null);
        if (listing != null) {
            holder.titleView.setText(listing.getTitle());
            ListingImage image = listing.getImage();
            if (image != null) {
                // The image URL is chosen for the row's fixed image size in pixels, which is read
                // from a dimension resource.
                int pixelWidth = context.getResources().getDimensionPixelSize(DimenRes.shop_share_annotation_listing_image_size);
                loader.load(image.getImageUrlForPixelWidth(pixelWidth), holder.imageView);
            }
        }

        if (deleteListener != null) {
            holder.deleteIcon.setIcon(StandardFontIcon.DELETE);
            holder.deleteIcon.setColor(context.getResources().getColor(AppColorRes.light_grey));
            holder.deleteButton.setOnClickListener(deleteListener);
            if (annotation != null)
                holder.deleteButton.setTag(annotation.getShareAnnotationId());
        } else {
            // Invisible rather than gone, so the row keeps the space of the delete controls in its
            // layout.
            holder.deleteIcon.setVisibility(View.INVISIBLE);
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.list_item_annotation, parent, false);
        return new AnnotationViewHolder(view);
    }

    @Override
    public int getContentViewType(int position) {
        // All rows share one view type, so createContentViewHolder ignores viewType.
        return 0;
    }

    public class AnnotationViewHolder
            extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final IconView deleteIcon;
        public final View deleteButton;

        /**
         * Child views are looked up once per holder and reused on every bind.
         */
        public AnnotationViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(ViewIds.listing_image);
            titleView = (TextView) view.findViewById(ViewIds.listing_title);
            deleteIcon = (IconView) view.findViewById(ViewIds.delete_icon);
            deleteButton = view.findViewById(ViewIds.delete_button);
        }
    }

    /**
     * Either value may be null; bindContentItem checks both.
     */
    public interface AnnotationEntry {
        ShareAnnotation getAnnotation();

        Listing getListing();
    }
}
