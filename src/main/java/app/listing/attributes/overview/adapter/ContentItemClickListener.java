/*
 * Click handler for rows with content. It mirrors AttributeItemClickListener but publishes into
 * OverviewAttributeViewHolder's clickSubject, which the adapter forwards to its events stream; the
 * analytics event is logged after the click is published.
 */
package app.listing.attributes.overview.adapter;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel;

import app.log.ActionHandler;
import app.listing.attributes.event.AttributeClickEvent;
import app.ui.click.SafeClickListener;

public class ContentItemClickListener extends SafeClickListener {
    public final OverviewAttributeViewHolder holder;
    public final ItemViewModel item;

    public ContentItemClickListener(OverviewAttributeViewHolder holder, ActionHandler[] actionHandlers,
            ItemViewModel item) {
        // The action handlers go to the base listener, which is handed them before any click.
        super(actionHandlers);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onViewClick(View v) {
        holder.clickSubject.onNext(AttributeClickEvent.create(item.propertyInfo()));

        // Uses holder.itemView, not the click argument v, for the tracker lookup.
        holder.tracker.logCellSelected(item, holder.itemView);
    }
}
