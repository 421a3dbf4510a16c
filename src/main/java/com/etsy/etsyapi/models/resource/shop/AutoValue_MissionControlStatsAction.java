/*
 * Describes a stats link action: link title, path, detail title, two pagination flags, an event
 * name, a list of MissionControlStatsParams and a dismiss slug, all forwarded in order to the
 * superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsAction extends $AutoValue_MissionControlStatsAction {

    public AutoValue_MissionControlStatsAction(String link_title, String path, String detail_title, Boolean is_pagination, Boolean pagination_limit_reached, String event_name, List<MissionControlStatsParams> params, String dismiss_slug) {
        super(link_title, path, detail_title, is_pagination, pagination_limit_reached, event_name, params, dismiss_slug);
    }
}
