/*
 * Adapter delegate that inflates the list_item_loading row for the loader view types that
 * OrderAdapterManager registers. Binding leaves the inflated row unchanged.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.listing.cards.ItemViewHolder;
import app.ui.item.TypedItem;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

public class LoadingAdapter implements AdapterDelegate {

    public final LayoutInflater inflater;

    public LoadingAdapter(Activity activity) {
        // The inflater is taken once from the activity and reused for every holder this delegate
        // creates.
        inflater = activity.getLayoutInflater();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(Object item, int position, RecyclerView.ViewHolder holder) {
        List<TypedItem> data = (List<TypedItem>)item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemViewHolder(inflater.inflate(R.layout.list_item_loading, parent, false));
    }

    /**
     * Treats item as the whole data list and accepts when the entry at index viewType is a
     * TypedItem.
     */
    @Override
    public boolean isForViewType(Object item, int viewType) {
        List data = (List)item;
        return data.get(viewType) instanceof TypedItem;
    }
}
