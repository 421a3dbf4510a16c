/*
 * Exposes a row's property id and name as tracking parameters for the click listeners' action
 * handlers. The tracking setters are handed to TrackingDelegate, with this object as the target.
 */
package app.listing.attributes.overview.adapter;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.log.ActionHandler;
import app.log.TrackingDelegate;

public class AttributeTrackingItem implements ActionHandler {

    public final ItemViewModel item;

    public AttributeTrackingItem(ItemViewModel item) {
        this.item = item;
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        HashMap<AnalyticsLogAttribute, Object> params = new HashMap<>();
        params.put(AnalyticsLogAttribute.PROPERTY_ID, item.propertyInfo().attribute().getPropertyId().getId());
        params.put(AnalyticsLogAttribute.PROPERTY_NAME, item.propertyInfo().attribute().getPropertyName());
        return params;
    }

    /**
     * None of the setters keep state in this class; TrackingDelegate receives this instance
     * together with the value.
     */
    @Override
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> list) {
        TrackingDelegate.setOnSeenTrackingEvents(this, list);
    }

    @Override
    public void setTrackingName(String s) {
        TrackingDelegate.setTrackingName(this, s);
    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> hashMap) {
        TrackingDelegate.setTrackingParameters(this, hashMap);
    }
}
