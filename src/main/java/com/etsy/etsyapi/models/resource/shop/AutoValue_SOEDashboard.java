/*
 * Dashboard model bundling unread conversations, shop advisor data as a two-level String-keyed map
 * of Integers, a stats overview, listing and order counts, the traffic hero section and a
 * SuggestionItem list. All seven are forwarded in order to $AutoValue_SOEDashboard.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;
import java.util.Map;

public final class AutoValue_SOEDashboard extends $AutoValue_SOEDashboard {

    public AutoValue_SOEDashboard(final Integer total_unread_convos, final Map<String, Map<String, Integer>> shop_advisor_data, final StatsOverview stats, final ListingsCount listings_count, final MissionControlCommonOrderCounts orders_counts, final MissionControlStatsSectionTrafficHero mission_control_stats, final List<SuggestionItem> shop_advisor) {
        super(total_unread_convos, shop_advisor_data, stats, listings_count, orders_counts, mission_control_stats, shop_advisor);
    }
}
