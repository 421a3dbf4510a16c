/*
 * Holds a placeholder cell of the images grid; ListingImageAdapter sets its image to a hint
 * drawable chosen by position minus two.
 */
package app.listing.images.edit;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

// shown if there are no images yet
public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView placeholderImage;

    public PlaceholderViewHolder(View view) {
        super(view);
        placeholderImage = view.findViewById(R.id.placeholder_image);
    }
}
