package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Map;

import app.deserializers.ApiPayload;

/**
 * API spec of a shop's stats dashboard: the request is keyed by the dashboard path of the shop.
 */
public abstract class MissionControlStatsDashboardSpec {

    public abstract EtsyId shop_id();

    public static Builder builder() {
        return new $$AutoValue_MissionControlStatsDashboardSpec.Builder();
    }

    public static MissionControlStatsDashboardSpec read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsDashboardSpec.read(parser);
    }

    /**
     * The request for this shop's dashboard with the given parameters.
     */
    public ApiPayload<MissionControlStatsPageList> request(Map<String, Object> params) {
        ApiPayload<MissionControlStatsPageList> payload = new ApiPayload<>();
        payload.key = String.format("/etsyapps/v3/bespoke/shop/%s/stats/dashboard", shop_id().id());
        payload.values = params;
        return payload;
    }

    public abstract static class Builder {
        public abstract MissionControlStatsDashboardSpec build();
    }
}
