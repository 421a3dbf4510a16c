/*
 * Cursor adapter for the list of listings to share. newView inflates the layout that a
 * ShopShareListingRow names and tags the view with that row's holder. bindView turns the current
 * cursor row into an EditableListing and hands it to the same row factory to fill in, after
 * setting the card foreground from the row's place in the list.
 */
package app.fentevan.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import app.cleanup.ListingDraftHelper;
import app.sync.SoeHelpers;
import app.listing.gallery.BaseCursorAdapter;
import app.log.Logger;
import app.etsy.image.ImageLoaderHelper;

public class ShopShareListingAdapter extends BaseCursorAdapter {

    public ListingBaseAdapter rowFactory;

    public ShopShareListingAdapter(FragmentActivity activity, ImageLoaderHelper loader) {
        super(activity, loader);
        rowFactory = new ShopShareListingRow(
                activity, loader, R.layout.list_item_shop_share_listing_row);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ListingBaseAdapter.ItemHolder holder = (ListingBaseAdapter.ItemHolder)view.getTag();

        // A view with no holder is logged with its position and left unbound instead of throwing.
        if (holder == null) {
            Logger.DEFAULT.logMessage("Weird state: got a null row holder at position " + cursor.getPosition());
            return;
        }

        // Passes the position and the last index (count - 1), for example 0 and 4 for the first of
        // five rows.
        SoeHelpers.setCardForeground(
                (FrameLayout) holder.getItemView(),
                cursor.getPosition(),
                cursor.getCount() - 1,
                activity
        );

        EditableListing editable = ListingDraftHelper.cursorToEditableListing(cursor);
        rowFactory.bindItem(holder, editable);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(rowFactory.getLayoutId(), parent, false);
        ListingBaseAdapter.ItemHolder holder = rowFactory.createHolder(view);
        view.setTag(holder);
        return view;
    }
}
