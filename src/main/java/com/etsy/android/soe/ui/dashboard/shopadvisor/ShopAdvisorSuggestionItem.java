/*
 * Wraps a shop advisor suggestion from the dashboard response so it can be shown as a card view
 * element. The nested enums give the string codes used for priority, view status, action type and
 * action status. isHighestPriority and getActionUrl read through to the wrapped suggestion. Every
 * tracking getter and setter hands this item to TrackingDelegate instead of keeping tracking state
 * in fields here.
 */
package com.etsy.android.soe.ui.dashboard.shopadvisor;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardShopAdvisorItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.card.ViewElement;
import app.log.TrackingDelegate;

public class ShopAdvisorSuggestionItem implements ViewElement {
    /**
     * Public and not final, so callers can swap the wrapped suggestion after construction.
     */
    public MissionControlDashboardShopAdvisorItem item;

    public enum Priority {
        NORMAL ("1"),
        HIGH ("2"),
        HIGHEST ("3");

        public final String value;

        Priority(String s) {
            this.value = s;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ViewStatus {
        NONE ("0"),
        SEEN ("1");

        public final String value;

        ViewStatus(String s) {
            this.value = s;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ActionType {
        PRIMARY ("PRIMARY"),
        UPDATE_VIEW_STATUS ("UPDATE_VIEW_STATUS"),
        UPDATE_ACTION_STATUS ("UPDATE_ACTION_STATUS");

        public final String value;

        ActionType(String s) {
            this.value = s;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ActionStatus {
        NONE ("0"),
        CLICKED ("1"),
        DISMISSED ("2"),
        ADDRESSED ("4");

        public final String value;

        ActionStatus(String s) {
            this.value = s;
       }

        public String getValue() {
            return value;
        }
    }

    public ShopAdvisorSuggestionItem(MissionControlDashboardShopAdvisorItem item) {
        this.item = item;
    }

    /**
     * Builds one wrapper per element, in list order. An empty list gives an empty result, and a
     * null list throws when the for-each loop starts.
     */
    public static List<ShopAdvisorSuggestionItem> wrapAll(List<MissionControlDashboardShopAdvisorItem> items) {
        ArrayList<ShopAdvisorSuggestionItem> result = new ArrayList<>();
        for (MissionControlDashboardShopAdvisorItem item : items) {
            result.add(new ShopAdvisorSuggestionItem(item));
        }
        return result;
    }

    public String getActionUrl() {
        return item.suggestion().action_url();
    }

    public boolean isHighestPriority() {
        // Compares the string code, so a priority of "3" returns true and "2" returns false.
        // equals is called on the suggestion's value, so a null priority throws.
        return item.suggestion().priority().equals(Priority.HIGHEST.getValue());
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return TrackingDelegate.getTrackingParameters(this);
    }

    @Override
    public int getViewType() {
        return R.id.view_type_shop_advisor_suggestion;
    }

    @Override
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> onSeenTrackingEvents) {
        TrackingDelegate.setOnSeenTrackingEvents(this, onSeenTrackingEvents);
    }

    @Override
    public void setTrackingName(String trackingName) {
        TrackingDelegate.setTrackingName(this, trackingName);
    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
        TrackingDelegate.setTrackingParameters(this, trackingParameters);
    }
}
