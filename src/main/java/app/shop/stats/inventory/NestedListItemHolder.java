/*
 * View holder shared by stats entry rows and geo-location rows; it looks up the row container, the
 * image and three text views once. The adapter sets the container's selected state and click
 * listener for geo rows, and hides the image on geo rows and on entries without a listing.
 */
package app.shop.stats.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

public class NestedListItemHolder  extends RecyclerView.ViewHolder {
    public final LinearLayout listingsParent;
    public final ImageView image;
    public final TextView imageDesc;
    public final TextView ordersTotal;
    public final TextView visitsTotal;

    public NestedListItemHolder(View itemView) {
        super(itemView);
        this.listingsParent = (LinearLayout) itemView.findViewById(R.id.item_listings_parent);
        this.image = (ImageView) itemView.findViewById(R.id.listing_image);
        this.imageDesc = (TextView) itemView.findViewById(R.id.listing_image_desc);
        this.ordersTotal = (TextView) itemView.findViewById(R.id.listing_orders_total);
        this.visitsTotal = (TextView) itemView.findViewById(R.id.listing_visits_total);
    }
}
