/*
 * Wraps any payload with an integer view type so a list adapter can handle it as a card element.
 * Every tracking getter and setter passes this instance to a static TrackingDelegate method, and
 * the class itself holds no tracking fields.
 */
package app.etsy.translations;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.card.ViewElement;
import app.resources.ViewIds;
import app.log.TrackingDelegate;
import kotlin.Pair;

public class ShopHomeItem implements ViewElement {
    /**
     * Untyped, so readers must check the type; the shop home decoration only adds a margin when
     * this is an OptionViewHolder.OptionItem.
     */
    public Object payload;
    /**
     * Stays at the undefined type when the no-argument constructor is used, until a caller assigns
     * a real type.
     */
    public int viewType = ViewIds.view_type_undefined;

    public ShopHomeItem() {
    }

    public ShopHomeItem(int viewType, Object payload) {
        this.viewType = viewType;
        this.payload = payload;
    }

    @Override // app.card.ViewElement
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return TrackingDelegate.getTrackingParameters(this);
    }

    @Override // app.card.ViewElement
    public int getViewType() {
        return this.viewType;
    }

    @Override // app.card.ViewElement
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> list) {
        TrackingDelegate.setOnSeenTrackingEvents(this, list);
    }

    @Override // app.card.ViewElement
    public void setTrackingName(String trackingName) {
        TrackingDelegate.setTrackingName(this, trackingName);
    }

    @Override // app.card.ViewElement
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> hashMap) {
        TrackingDelegate.setTrackingParameters(this, hashMap);
    }
}
