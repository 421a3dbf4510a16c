/*
 * View holder for the empty-state row; it looks up the add-listing image once so the adapter can
 * attach a click listener to it.
 */
package app.shop.stats.inventory;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

public class AddListingHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public AddListingHolder(View v) {
        super(v);
        this.image = (ImageView) v.findViewById(R.id.add_listing);
    }
}
