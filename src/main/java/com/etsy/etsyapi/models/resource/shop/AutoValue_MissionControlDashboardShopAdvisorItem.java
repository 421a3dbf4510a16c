/*
 * One shop advisor entry: an item type, a boxed enabled flag, a list of
 * ServerDrivenLayoutBaseAction actions and a SuggestionItem, forwarded in that order to the
 * superclass constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutBaseAction;
import java.util.List;

public final class AutoValue_MissionControlDashboardShopAdvisorItem extends $AutoValue_MissionControlDashboardShopAdvisorItem {

    public AutoValue_MissionControlDashboardShopAdvisorItem(String itemType, Boolean enabled, List<ServerDrivenLayoutBaseAction> actions, SuggestionItem suggestion) {
        super(itemType, enabled, actions, suggestion);
    }
}
