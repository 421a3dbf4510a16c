/*
 * Binds editable listing models into grid rows for a listing manager. decorateView builds one
 * horizontal LinearLayout per row holding getColumnCount() inflated cells, wraps each cell in a
 * ListingViewHolder, and stores them in a ListingRowHolder tag so a passed-in row is reused only
 * while its column count still matches. bindItem then fills one cell: bindListing sets title,
 * price and thumbnail at thumbnailSize, and bindItem adds the state flag and the quantity or
 * expiration text. The row sizes and paddings come from the base class, and the constructor calls
 * computeSizes after reading thumbnailSize.
 */
package app.fentevan.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import java.util.ArrayList;

import app.etsy.image.ImageLoaderHelper;
import app.data.util.DeviceUtils;
import app.data.util.TextUtils2;
import app.listing.cards.ReviewToggleListener;

public class EditableListingAdapter extends ListingBaseAdapter<EditableListingAdapter.ListingViewHolder, EditableListing> {
    
    /**
     * Tag kept on each row layout: the cell holders in left-to-right order, plus the column count
     * the row was built for, which decorateView compares to decide whether the row can be reused.
     */
    public static class ListingRowHolder {
        public ArrayList<ListingViewHolder> holders;
        public int columns;
    }
    
    /**
     * Pixel size from the managed_listing_row_image dimension; bindItem passes it as both width
     * and height, so every cell asks the loader for a square thumbnail.
     */
    public int thumbnailSize;
    
    public EditableListingAdapter(androidx.fragment.app.FragmentActivity activity, ImageLoaderHelper imageLoader, int layoutType) {
        super(activity, imageLoader, layoutType);
        thumbnailSize = activity.getResources().getDimensionPixelOffset(R.dimen.managed_listing_row_image);
        computeSizes();
    }
    
    @Override
    public int getLayoutId() {
        return layoutType;
    }
    
    @Override
    public int getColumnCount() {
        // Read from a resource integer on every call, so the value can differ by configuration and
        // decorateView always sees the current count.
        return resources.getInteger(R.integer.multi_listing_manager_columns_count);
    }
    
    @Override
    public View decorateView(View base) {
        // A row is reused only when it already carries a ListingRowHolder built for the same
        // column count. For example, a row built with 2 columns is thrown away and rebuilt when
        // the resource now gives 3.
        final int columns = getColumnCount();
        int width = innerWidth;
        int imageWidth = this.imageWidth;
        int height = imageHeight;
        if (base != null && base.getTag() != null && ((ListingRowHolder)base.getTag()).columns == columns) {
            // do nothing, the view is already set up for the given number of columns
        } else {
            ListingRowHolder holder = new ListingRowHolder();
            holder.holders = new ArrayList<>(columns);
            holder.columns = columns;
            LinearLayout layout = new LinearLayout(activity);
            // The row gets AbsListView params because it is returned as an item of an AbsListView.
            // The same paddings are applied on both sides and at the top and bottom.
            layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setPadding(horizontalPadding, gutterPadding, horizontalPadding, gutterPadding);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < columns; ++i) {
                // The cell is inflated without a parent, so its layout params are built by hand on
                // the next lines: fixed width innerWidth, wrap-content height, and gutter margins
                // on both sides.
                View v = inflater.inflate(layoutType, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(gutterPadding, 0, gutterPadding, 0);
                v.setLayoutParams(params);
                layout.addView(v);
                ListingViewHolder vh = ListingViewHolder.fromView(v);
                // The image size is forced to the precomputed imageWidth by imageHeight, so all
                // cells in a row line up regardless of the bitmap that loads later.
                vh.image.getLayoutParams().height = height;
                vh.image.getLayoutParams().width = imageWidth;
                holder.holders.add(vh);
            }
            layout.setTag(holder);
            base = layout;
        }
        return base;
    }

    @Override
    public ItemHolder createHolder(View view) {
        return ListingViewHolder.fromView(view);
    }
    
    /**
     * Fills the title, its accessibility description, the price and the image. width also selects
     * the image URL variant for that pixel width. When price variations exist, the formatted price
     * gets a trailing " +", so a price formatted as 10.00 shows as "10.00 +".
     */
    public final void bindListing(int width, int height, ListingViewHolder holder, EditableListing listing) {
        holder.title.setText(listing.getTitle());
        holder.title.setContentDescription(holder.title.getResources().getString(R.string.item_button, listing.getTitle()));
        holder.listing = listing;
        
        if (listing.hasPriceVariations()) {
            String text = listing.getPrice().format() + " +";
            holder.price.setText(text);
        } else {
            holder.price.setText(listing.getPrice().format());
        }
        
        // url stays null when the listing has no image, and the loader is still called, with the
        // null URL.
        String url = null;
        ListingImage image = listing.getImage();
        if (image != null) {
            url = image.getImageUrlForPixelWidth(width);
        }

        // When the image has a stored color, loadTinted receives that color along with the URL and
        // size; otherwise loadSized is used.
        if (image != null && image.hasImageColor()) {
            imageLoader.loadTinted(url, holder.image, width, height, image.getImageColor());
        } else {
            imageLoader.loadSized(url, holder.image, width, height);
        }
    }

    @Override
    public void bindItem(ListingViewHolder holder, EditableListing listing) {
        // A null holder or listing leaves the cell untouched.
        if (listing == null || holder == null) {
            return;
        }

        bindListing(thumbnailSize, thumbnailSize, holder, listing);
        // The state checks run in order and the first match wins: draft, expired, inactive, sold
        // out, then active or vacation. A state matching none hides the flag and clears its icon,
        // but still stores the raw state string as its text.
        String state = listing.getState();
        TextView flag = holder.stateFlag;
        if (Listing.isDraft(state)) {
            flag.setVisibility(View.VISIBLE);
            flag.setText(R.string.draft);
            flag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_draft, 0, 0, 0);
        } else if (Listing.isExpired(state)) {
            flag.setVisibility(View.VISIBLE);
            flag.setText(R.string.expired);
            flag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_default, 0, 0, 0);
        } else if (Listing.isInactiveOrEdit(state)) {
            flag.setVisibility(View.VISIBLE);
            flag.setText(R.string.inactive);
            flag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_default, 0, 0, 0);
        } else if (Listing.isSoldOut(state)) {
            flag.setVisibility(View.VISIBLE);
            flag.setText(R.string.sold_out);
            flag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (EditableListing.isActiveOrVacation(state)) {
            flag.setText(R.string.active);
            flag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_active, 0, 0, 0);
        } else {
            flag.setVisibility(View.GONE);
            flag.setText(state);
            flag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        
        // On tablets, a listing with an expiration date shows the bare formatted quantity in the
        // subtitle and the formatted date in the expiration view. Every other case shows the
        // quantity through the in_stock_num format string.
        if (DeviceUtils.isTablet(activity) && listing.getExpirationDate() != null) {
            holder.subtitle.setText(TextUtils2.formatNumber(listing.getQuantity()));
            String expiration = listing.getExpirationDate() != null ? TextUtils2.formatDate(listing.getExpirationDate()) : "";
            holder.expiration.setText(expiration);
        } else {
            String num = TextUtils2.formatNumber(listing.getQuantity());
            holder.subtitle.setText(String.format(resources.getString(R.string.in_stock_num), num));
        }
    }

    /**
     * Holds the child views of one cell plus the listing last bound to it. fromView looks up each
     * child by id. The same holder serves as a RecyclerView.ViewHolder and as the base adapter's
     * ItemHolder.
     */
    public static class ListingViewHolder extends RecyclerView.ViewHolder implements ListingBaseAdapter.ItemHolder, ReviewToggleListener {

        public CheckBox selector;
        public TextView title;
        public TextView subtitle;
        public TextView price;
        public TextView expiration;
        public TextView stateFlag;
        public View matte;
        public ImageView image;

        public EditableListing listing;

        public ListingViewHolder(View row) {
            super(row);
        }
        
        public static ListingViewHolder fromView(View row) {
            ListingViewHolder holder = new ListingViewHolder(row);
            holder.matte = row.findViewById(R.id.listing_matte);
            holder.image = (ImageView) row.findViewById(R.id.listing_image);
            holder.stateFlag = (TextView) row.findViewById(R.id.state_flag);
            holder.title = (TextView) row.findViewById(R.id.listing_title);
            holder.subtitle = (TextView) row.findViewById(R.id.subtitle);
            holder.price = (TextView) row.findViewById(R.id.listing_price);
            holder.expiration = (TextView) row.findViewById(R.id.expiration);
            holder.selector = (CheckBox) row.findViewById(R.id.selector);
            return holder;
        }
        
        @Override
        public void onPhotoVisibilityChanged(boolean visible) {
            // The selector's activated state follows the photo visibility flag passed in.
            selector.setActivated(visible);
        }

        @Override
        public View getItemView() {
            // The matte view, not the whole row, is reported as the item view.
            return matte;
        }

        @Override
        public void onSelectionChanged(boolean selected) {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the cell layout does not
            // shift when selection changes.
            selector.setVisibility(selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }

}
