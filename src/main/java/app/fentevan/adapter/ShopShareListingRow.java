/*
 * Row factory for the share-listing list. createHolder finds the matte, image and title views.
 * bindItem fills them from a listing and makes a tap on the matte return that listing through
 * ListingSelectClickListener. computeSizes runs in the constructor, before any bind reads
 * imageWidth.
 */
package app.fentevan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.soe.R;

import app.log.ActionHandler;
import app.etsy.image.ImageLoaderHelper;

public class ShopShareListingRow extends ListingBaseAdapter {

    public static class ShareListingViewHolder implements ListingBaseAdapter.ItemHolder {
        public View matte;
        public TextView title;
        public ImageView image;

        @Override
        public View getItemView() {
            // The matte serves as the item view, which the share adapter casts to FrameLayout.
            return matte;
        }
    }

    public ShopShareListingRow(FragmentActivity activity, ImageLoaderHelper loader, int layout) {
        super(activity, loader, layout);
        computeSizes();
    }

    @Override
    public void bindItem(Object holder, BaseModel item) {
        // The holder must come from createHolder, and the item is cast to Listing.
        ShareListingViewHolder itemHolder = (ShareListingViewHolder) holder;

        Listing listing = (Listing)item;
        // A null item leaves the row as it was, including any earlier click listener.
        if (listing != null) {
            ListingImage image = listing.getImage();
            if (image != null) {

                String url = image.getImageUrlForPixelWidth(imageWidth);
                imageLoader.load(url, itemHolder.image);
            } else {
                // Cleared so a recycled row does not keep an earlier listing's picture.
                itemHolder.image.setImageDrawable(null);
            }

            // The listing is passed both as the tap's only ActionHandler and as the value to
            // return.
            itemHolder.matte.setOnClickListener(new ListingSelectClickListener(this, new ActionHandler[] {listing}, listing));

            itemHolder.title.setText(listing.getTitle());
            itemHolder.matte.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View decorateView(View view) {
        return view;
    }

    @Override
    public int getLayoutId() {
        return layoutType;
    }

    @Override
    public ItemHolder createHolder(View view) {
        ShareListingViewHolder holder = new ShareListingViewHolder();
        holder.matte = view.findViewById(R.id.listing_matte);
        holder.image = (ImageView)view.findViewById(R.id.listing_image);
        holder.title = (TextView)view.findViewById(R.id.listing_title);
        return holder;
    }
}
