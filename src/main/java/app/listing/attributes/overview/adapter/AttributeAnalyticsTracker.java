/*
 * Sends the cell-selected analytics event for a tapped overview row to the tracker found for the
 * tapped view, tagged with the property id and name of the row's attribute.
 */
package app.listing.attributes.overview.adapter;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel;

import java.util.HashMap;

import app.log.AnalyticsTracker;
import app.sync.SoeHelpers;

public class AttributeAnalyticsTracker {

    public void logCellSelected(ItemViewModel item, View v) {
        AnalyticsTracker analyticsTracker = SoeHelpers.getTrackerForView(v);

        // Uses the same two keys as AttributeTrackingItem.getTrackingParameters. The item's
        // attribute and its property id must be non-null.
        HashMap<AnalyticsLogAttribute, Object> trackingAttributes = new HashMap<>();
        trackingAttributes.put(AnalyticsLogAttribute.PROPERTY_ID, item.propertyInfo().attribute().getPropertyId().getId());
        trackingAttributes.put(AnalyticsLogAttribute.PROPERTY_NAME, item.propertyInfo().attribute().getPropertyName());

        analyticsTracker.trackEvent("inventory_attributes_overview_cell_selected", trackingAttributes);

    }
}
