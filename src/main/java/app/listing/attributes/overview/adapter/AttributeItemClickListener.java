/*
 * Click handler for no-content rows. It publishes an AttributeClickEvent for the row's property
 * pair into the holder's subject, which the adapter forwards to its own events stream, and then
 * logs the cell-selected analytics event.
 */
package app.listing.attributes.overview.adapter;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel;

import app.log.ActionHandler;
import app.listing.attributes.event.AttributeClickEvent;
import app.ui.click.SafeClickListener;

public class AttributeItemClickListener extends SafeClickListener {
    public final NoContentViewHolder holder;
    public final ItemViewModel item;

    public AttributeItemClickListener(NoContentViewHolder holder, ActionHandler[] actionHandler, ItemViewModel item) {
        // The action handlers go to the base listener; NoContentViewHolder passes a single
        // AttributeTrackingItem on each bind.
        super(actionHandler);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onViewClick(View v) {
        holder.clicks.onNext(AttributeClickEvent.create(item.propertyInfo()));

        holder.tracker.logCellSelected(item, holder.itemView);
    }
}
