/*
 * Base row holder for the overview list. It stores the bound model and, as an EventSource, lets
 * the adapter subscribe to each holder's clicks when the holder is created.
 */
package app.listing.attributes.overview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listing.attributes.taxonomy.util.EventSource;
import app.listing.attributes.event.AttributeClickEvent;

public abstract class AttributesOverviewViewHolder<M> extends RecyclerView.ViewHolder implements
        EventSource<AttributeClickEvent> {
    public M model;

    public AttributesOverviewViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(M model) {
        this.model = model;
    }
}
