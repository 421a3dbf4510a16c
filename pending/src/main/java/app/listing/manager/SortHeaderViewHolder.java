package app.listing.manager;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.etsy.android.soe.R;

import app.fentevan.adapter.EditableListingAdapter;

/**
 * The wide-screen header of the listings table: the four sort buttons (title, quantity, price,
 * expiration) above the first listing row, which binds like any other row. Each button stands for
 * a pair of sort columns, ascending then descending, in the order of ShopListingTable.sortOrders:
 * 0/1 title, 2/3 quantity, 4/5 price, 6/7 expiration.
 */
public class SortHeaderViewHolder extends EditableListingAdapter.ListingViewHolder {

    /**
     * Receives the header's sort choices.
     */
    public interface SortOptionListener {
    }

    public final TextView titleSort;
    public final TextView quantitySort;
    public final TextView priceSort;
    public final TextView expirationSort;

    public SortHeaderViewHolder(View row) {
        super(row);
        matte = row.findViewById(R.id.listing_matte);
        image = (ImageView) row.findViewById(R.id.listing_image);
        stateFlag = (TextView) row.findViewById(R.id.state_flag);
        title = (TextView) row.findViewById(R.id.listing_title);
        subtitle = (TextView) row.findViewById(R.id.subtitle);
        price = (TextView) row.findViewById(R.id.listing_price);
        expiration = (TextView) row.findViewById(R.id.expiration);
        selector = (CheckBox) row.findViewById(R.id.selector);

        titleSort = (TextView) row.findViewById(R.id.title_sort);
        quantitySort = (TextView) row.findViewById(R.id.quantity_sort);
        priceSort = (TextView) row.findViewById(R.id.price_sort);
        expirationSort = (TextView) row.findViewById(R.id.expiration_sort);
    }

    /**
     * Marks the button of the chosen column and says which way it sorts.
     */
    public void bindSortState(int column) {
        bindSortButton(titleSort, column, 0, R.string.sort_title_alpha_a, R.string.sort_title_alpha_z);
        bindSortButton(quantitySort, column, 2, R.string.sort_stock_low, R.string.sort_stock_high);
        bindSortButton(priceSort, column, 4, R.string.sort_price_low, R.string.sort_price_high);
        bindSortButton(expirationSort, column, 6, R.string.sort_expiration_soonest, R.string.sort_expiration_latest);
    }

    public static void bindSortButton(TextView button, int column, int ascending, int ascendingLabel, int descendingLabel) {
        boolean chosen = column == ascending || column == ascending + 1;
        button.setActivated(chosen);
        button.setSelected(chosen);
        button.setContentDescription(chosen
                ? button.getResources().getString(column == ascending ? ascendingLabel : descendingLabel)
                : button.getText());
    }
}
