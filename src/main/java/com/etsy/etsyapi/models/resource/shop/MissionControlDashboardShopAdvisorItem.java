package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutBaseAction;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.List;

/**
 * One shop advisor entry: its type, whether it is enabled, its actions and its suggestion; values
 * and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlDashboardShopAdvisorItem {

    public abstract String item_type();

    public abstract Boolean enabled();

    public abstract List<ServerDrivenLayoutBaseAction> actions();

    public abstract SuggestionItem suggestion();

    public static MissionControlDashboardShopAdvisorItem read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlDashboardShopAdvisorItem.read(parser);
    }

    public abstract static class Builder {
    }
}
