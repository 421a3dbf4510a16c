/*
 * Holds the views of one listing row and of the sort header on the listings screen, and renders
 * the header's sort labels. The constructor looks up the inherited row views and the four sort
 * header TextViews. It also builds an ascending and a descending label once for each sortable
 * column. bindSortState then resets the headers to plain text and marks the one column that
 * matches the sort mode.
 */
package app.listing.manager;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.fentevan.adapter.EditableListingAdapter;

import com.etsy.android.soe.R;

public class ListingViewHolder extends EditableListingAdapter.ListingViewHolder {

    /**
     * Row and header actions of the listings screen.
     */
    public interface SortOptionListener {
        /**
         * Per-listing actions take the listing id as a long; onBulkEditClicked alone takes none.
         */
        void onAddToFavorites(long listingId);

        void onRemoveFromFavorites(long listingId);

        void onSetCustomSort(long listingId);

        void onRemoveCustomSort(long listingId);

        void onTurboBoost(long listingId);

        void onBulkEditClicked();
    }

    /**
     * Built once per holder from HTML markup, so binding a sort mode only swaps in ready-made
     * Spanned text.
     */
    public final Spanned titleSortAscLabel;
    public final Spanned titleSortDescLabel;
    public final Spanned stockSortAscLabel;
    public final Spanned stockSortDescLabel;
    public final Spanned priceSortAscLabel;
    public final Spanned priceSortDescLabel;
    public final Spanned expirationSortAscLabel;
    public final Spanned expirationSortDescLabel;

    public TextView titleSort;
    public TextView quantitySort;
    public TextView priceSort;
    public TextView expirationSort;

    public ListingViewHolder(View v) {
        super(v);
        Context context = v.getContext();
        // These fields are inherited from EditableListingAdapter.ListingViewHolder; a layout
        // missing one of these ids leaves that field null.
        this.matte = v.findViewById(R.id.listing_matte);
        this.image = (ImageView) v.findViewById(R.id.listing_image);
        this.stateFlag = (TextView) v.findViewById(R.id.state_flag);
        this.title = (TextView) v.findViewById(R.id.listing_title);
        this.subtitle = (TextView) v.findViewById(R.id.subtitle);
        this.price = (TextView) v.findViewById(R.id.listing_price);
        this.expiration = (TextView) v.findViewById(R.id.expiration);
        this.selector = (CheckBox) v.findViewById(R.id.selector);
        titleSort = (TextView) v.findViewById(R.id.title_sort);
        quantitySort = (TextView) v.findViewById(R.id.quantity_sort);
        priceSort = (TextView) v.findViewById(R.id.price_sort);
        expirationSort = (TextView) v.findViewById(R.id.expiration_sort);

        // The title label puts its mark after the text, while the other three labels put it before
        // the text.
        titleSortAscLabel = Html.fromHtml(String.format("%s &#x25B2;", context.getString(R.string.title)));
        titleSortDescLabel = Html.fromHtml(String.format("%s &#x25BC;", context.getString(R.string.title)));
        stockSortAscLabel = Html.fromHtml(new StringBuilder("&#x25B2; ").append(context.getString(R.string.stock)).toString());
        stockSortDescLabel = Html.fromHtml(new StringBuilder("&#x25BC; ").append(context.getString(R.string.stock)).toString());
        priceSortAscLabel = Html.fromHtml(new StringBuilder("&#x25B2; ").append(context.getString(R.string.price)).toString());
        priceSortDescLabel = Html.fromHtml(new StringBuilder("&#x25BC; ").append(context.getString(R.string.price)).toString());
        expirationSortAscLabel = Html.fromHtml(new StringBuilder("&#x25B2; ").append(context.getString(R.string.expiration)).toString());
        expirationSortDescLabel = Html.fromHtml(new StringBuilder("&#x25BC; ").append(context.getString(R.string.expiration)).toString());
    }

    public void bindSortState(int sortMode) {
        // All four headers are reset first, so the mark left by a previous sort mode disappears.
        titleSort.setText(R.string.title);
        quantitySort.setText(R.string.stock);
        priceSort.setText(R.string.price);
        expirationSort.setText(R.string.expiration);

        // Even modes are ascending and odd modes descending, in column pairs: 0-1 title, 2-3
        // stock, 4-5 price and 6-7 expiration. For example, 5 marks price descending, and any
        // other value leaves every header plain.
        switch (sortMode) {
            case 0:
                titleSort.setText(titleSortAscLabel);
                break;
            case 1:
                titleSort.setText(titleSortDescLabel);
                break;
            case 2:
                quantitySort.setText(stockSortAscLabel);
                break;
            case 3:
                quantitySort.setText(stockSortDescLabel);
                break;
            case 4:
                priceSort.setText(priceSortAscLabel); break;
            case 5:
                priceSort.setText(priceSortDescLabel); break;
            case 6:
                expirationSort.setText(expirationSortAscLabel); break;
            case 7:
                expirationSort.setText(expirationSortDescLabel); break;
        }
    }
}
