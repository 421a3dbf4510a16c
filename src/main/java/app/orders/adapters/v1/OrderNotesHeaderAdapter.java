/*
 * Supplies a static header row for the notes section of an order list. All of its content comes
 * from the order_notes_header layout. Binding only casts the item and holder and never changes the
 * view.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.refund.stub.OrderNotesHeader;
import app.listing.gallery.ActivityRecyclerAdapter;
import app.listing.cards.PlaceholderViewHolder;

/**
 * Matches OrderNotesHeader items and shows the order notes header layout in a
 * PlaceholderViewHolder.
 */
public class OrderNotesHeaderAdapter extends ActivityRecyclerAdapter {

    public OrderNotesHeaderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof OrderNotesHeader;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder) {
        // These casts throw ClassCastException if the list pairs this delegate with another item
        // or holder type.
        OrderNotesHeader header = (OrderNotesHeader)item;
        PlaceholderViewHolder vh = (PlaceholderViewHolder)viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // A placeholder holder is enough because nothing in the header is updated on bind.
        return new PlaceholderViewHolder(inflater.inflate(R.layout.order_notes_header, parent, false));
    }

}
