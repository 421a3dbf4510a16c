/*
 * Holder for attribute rows with empty content. It shows the title, enables clicks only for
 * enabled rows, and marks required rows when the multi-value flag is on. Clicks go into its own
 * subject, returned by events(), which the adapter subscribes to when it creates the holder.
 */
package app.listing.attributes.overview.adapter;

import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import app.log.ActionHandler;
import app.listing.attributes.taxonomy.util.AttributeFeatureFlags;
import app.listing.attributes.event.AttributeClickEvent;
import app.listing.edit.sections.ListingItemSection;

public class NoContentViewHolder extends AttributesOverviewViewHolder {

    public final TextView titleView;
    public AttributeFeatureFlags permissions;
    public PublishSubject<AttributeClickEvent> clicks;
    public final AttributeAnalyticsTracker tracker;

    public NoContentViewHolder(View itemView, AttributeFeatureFlags permissions) {
        super(itemView);
        this.permissions = permissions;

        this.titleView = itemView.findViewById(R.id.attribute_title);
        // Created per holder, so each row's stream stays separate until the adapter merges them
        // into its own subject.
        this.clicks = PublishSubject.create();
        this.tracker = new AttributeAnalyticsTracker();
    }

    @Override
    public Observable<AttributeClickEvent> events() {
        return clicks;
    }

    @Override
    public void bind(Object model) {
        ItemViewModel item = (ItemViewModel) model;
        titleView.setText(item.title());
        titleView.setEnabled(item.enabled());
        AttributeTrackingItem trackingItem = new AttributeTrackingItem(item);

        // The listener is cleared for disabled rows because holders are recycled; otherwise a
        // holder would keep the listener bound for an earlier enabled row.
        if (item.enabled()) {
            itemView.setOnClickListener(new AttributeItemClickListener(this, new ActionHandler[]{trackingItem}, item));
        } else {
            itemView.setOnClickListener(null);
        }

        // The required marker is added only when the multi-value flag is also on; otherwise
        // required rows look the same as the others.
        if (item.required()) {
            if (permissions.isMultiValueEnabled()) {
                ListingItemSection.addRequiredMarker(titleView);
            }
        }
    }
}
