/*
 * Click handler for a geo-location row that toggles its selection in the adapter, which keeps one
 * selected position. Clicking the selected row clears the selection and sends a holder with a null
 * location; clicking another row redraws the old and new rows and sends a holder with this row's
 * location. Each message carries the row holder's hash code and goes to the adapter's listener
 * registry only when one is set.
 */
package app.shop.stats.inventory;

import android.view.View;

import com.etsy.android.lib.models.stats.StatsGeoLocation;

import app.listeners.stats.GeoLocationHolder;
import app.ui.click.SafeClickListener;

public class GeoLocationClickListener extends SafeClickListener {
    public final NestedListAdapter adapter;
    public final int position;
    public final NestedListItemHolder holder;
    public final NestedListItemHolder itemHolder;
    public final StatsGeoLocation location;

    public GeoLocationClickListener(
            NestedListAdapter adapter,
            int position,
            NestedListItemHolder holder,
            NestedListItemHolder itemHolder,
            StatsGeoLocation location) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.itemHolder = itemHolder;
        this.location = location;
    }

    @Override
    public void onSafeClick(View v) {
        if (adapter.selectedPosition == this.position) {
            GeoLocationHolder holder = new GeoLocationHolder(null, this.holder.hashCode());
            if (adapter.callback != null) {
                adapter.callback.notifyAll(holder);
            }
            adapter.selectedPosition = -1;
            // This path requests no rebind, so the row's selected state is cleared on the view
            // directly.
            this.itemHolder.listingsParent.setSelected(false);
        } else {
            // Redraws the previously selected row so its bind clears its selected state; the
            // assignment inside the next call stores the new position before that row is redrawn
            // as selected. With nothing selected, this passes -1.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.notifyItemChanged(this.adapter.selectedPosition = this.position);

            GeoLocationHolder holder = new GeoLocationHolder(this.location, this.holder.hashCode());
            if (adapter.callback != null) {
                adapter.callback.notifyAll(holder);
            }
        }
    }
}
