/*
 * Holds the add-image cell of the images grid; ListingImageAdapter creates it for the add view
 * type and attaches its tap listener to addLayout.
 */
package app.listing.images.edit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

//the add image view holder, uses different markup
public class AddImageViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout addLayout;

    public AddImageViewHolder(View view) {
        super(view);
        addLayout = view.findViewById(R.id.add_listing_image);
    }
}
