/*
 * View holder for a listing header row: it looks up the listing image, title, details text and two
 * buttons once, so binding only sets content. The adapter wires the view button to the listing
 * editor and the share button to sharing the listing's URL and image.
 */
package app.shop.stats.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

public class ListingHeaderHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView details;
    public final Button viewButton;
    public final Button shareButton;

    public ListingHeaderHolder(View itemView) {
        super(itemView);

        this.image = (ImageView) itemView.findViewById(R.id.listing_image);
        this.title = (TextView) itemView.findViewById(R.id.listing_title);
        this.details = (TextView) itemView.findViewById(R.id.listing_details);
        this.viewButton = (Button) itemView.findViewById(R.id.listing_view_button);
        this.shareButton = (Button) itemView.findViewById(R.id.listing_share_button);
    }
}
