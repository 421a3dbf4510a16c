/*
 * Binds one attribute row of the overview list: title and value-summary text, their enabled state,
 * an optional required marker and a click listener. Clicks go through ContentItemClickListener,
 * which receives this holder, a tracking item built from the view model, and the view model
 * itself. events() exposes this holder's subject to its subscriber.
 */
package app.listing.attributes.overview.adapter;

import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel;

import io.reactivex.subjects.PublishSubject;

import app.listing.attributes.event.AttributeClickEvent;
import app.listing.attributes.taxonomy.util.AttributeFeatureFlags;
import app.listing.edit.sections.ListingItemSection;
import app.log.ActionHandler;

import io.reactivex.Observable;

public class OverviewAttributeViewHolder extends AttributesOverviewViewHolder {

    public final TextView titleView;

    public final TextView valuesSummaryView;

    /**
     * Created per holder, so a subscriber to events() sees only this row's clicks.
     */
    public final PublishSubject<AttributeClickEvent> clickSubject;
    public final AttributeFeatureFlags featureFlags;
    public final AttributeAnalyticsTracker tracker;

    public OverviewAttributeViewHolder(View view, AttributeFeatureFlags featureFlags) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.attribute_title);
        valuesSummaryView = (TextView) view.findViewById(R.id.attribute_values_summary);
        this.featureFlags = featureFlags;
        this.clickSubject = PublishSubject.create();
        this.tracker = new AttributeAnalyticsTracker();
    }

    @Override
    public Observable<AttributeClickEvent> events() {
        return this.clickSubject;
    }

    @Override
    public void bind(Object viewModel) {
        // The cast assumes only ItemViewModel instances are bound to this holder; any other type
        // throws ClassCastException.
        final ItemViewModel itemViewModel = (ItemViewModel) viewModel;
        titleView.setText(itemViewModel.title());
        titleView.setEnabled(itemViewModel.enabled());

        valuesSummaryView.setText(itemViewModel.content());
        valuesSummaryView.setEnabled(itemViewModel.enabled());

        // The marker is added only when the row is required and the multi-value flag is on; both
        // must hold.
        if (itemViewModel.required() && featureFlags.isMultiValueEnabled()) {
            ListingItemSection.addRequiredMarker(titleView);
        }

        final AttributeTrackingItem attributeTrackingItem = new AttributeTrackingItem(itemViewModel);
        // Holders are recycled, so the listener is set again on every bind. Clearing it for
        // disabled rows stops a listener left from an earlier enabled row from firing.
        if (itemViewModel.enabled()) {
            itemView.setOnClickListener(new ContentItemClickListener(
                    this, new ActionHandler[]{attributeTrackingItem}, itemViewModel));
        } else {
            // When the attribute is disabled we want to hide click events
            itemView.setOnClickListener(null);
        }
    }
}
