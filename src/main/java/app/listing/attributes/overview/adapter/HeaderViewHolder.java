/*
 * Holder for the overview's single header row. It shows the header model's text, emits no click
 * events, and is tagged with TaxonomyDividerDecoration's NoDividerItem interface.
 */
package app.listing.attributes.overview.adapter;

import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

import io.reactivex.Observable;

import app.listing.attributes.taxonomy.util.EventSource;
import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;
import app.listing.attributes.event.AttributeClickEvent;

public class HeaderViewHolder extends AttributesOverviewViewHolder<Object> implements
        EventSource<AttributeClickEvent>, TaxonomyDividerDecoration.NoDividerItem {

    public TextView headerView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        headerView = itemView.findViewById(R.id.textview_attribute_overview_header);
    }

    @Override
    public Observable<AttributeClickEvent> events() {
        return Observable.empty();
    }

    @Override
    public void bind(Object model) {
        // The model must be a HeaderViewModel; the adapter routes only position 0, which holds
        // one, to this holder type.
        HeaderViewModel header = (HeaderViewModel) model;
        headerView.setText(header.headerText());
    }
}
