/*
 * Holds a thumbnail cell: the image view, scaled to fit within its bounds, and the remove button
 * whose visibility and click listener the adapter sets on each bind.
 */
package app.listing.images.edit;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.ClickableImageView;
import com.etsy.android.uikit.view.FullImageView;

// View holder for the listing image thumbnails.
public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public ClickableImageView removeButton;
    public FullImageView thumbnail;

    public ThumbnailViewHolder(View view) {
        super(view);
        thumbnail = view.findViewById(R.id.img_thumbnail);
        // FIT_CENTER keeps the whole image visible, scaled to fit inside the cell.
        thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
        thumbnail.setHeightRatio(-3.423432E06F);
        removeButton = view.findViewById(R.id.img_remove);
    }
}
