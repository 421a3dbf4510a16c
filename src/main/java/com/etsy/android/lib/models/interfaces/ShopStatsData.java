package com.etsy.android.lib.models.interfaces;

import com.etsy.android.lib.models.cardviewelement.stats.StatsListSection;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;

/**
 * Stats data shown as a card of a stats page: the action the card opens and the identifier of the
 * list section it belongs to.
 */
public interface ShopStatsData {
    MissionControlStatsAction getAction();

    void setAction(MissionControlStatsAction action);

    StatsListSection.Identifier getIdentifier();

    void setIdentifier(StatsListSection.Identifier identifier);
}
