package com.etsy.etsyapi.api.shop.bespoke;

import app.deserializers.ApiPayload;
import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Map;

/**
 * Request spec of GET /etsyapps/v3/bespoke/shop/{shop_id}/stats/dashboard/listing/{listing_id}: the stats pages of one listing of the shop. It holds the request's path parameters;
 * request(params) gives the path to call and the parameters to send, and JSON reading comes from
 * $$AutoValue_MissionControlStatsDashboardListingSpec.read.
 */
public abstract class MissionControlStatsDashboardListingSpec {

    public static final String PATH = "/etsyapps/v3/bespoke/shop/%s/stats/dashboard/listing/%s";

    public abstract EtsyId shop_id();

    public abstract EtsyId listing_id();

    public static Builder builder() {
        return new $$AutoValue_MissionControlStatsDashboardListingSpec.Builder();
    }

    public static MissionControlStatsDashboardListingSpec read(final JsonParser parser) throws IOException {
        return $$AutoValue_MissionControlStatsDashboardListingSpec.read(parser);
    }

    /**
     * The path with this spec's parameters filled in is the payload's key; the given parameters
     * are its values, unchanged.
     */
    public ApiPayload<MissionControlStatsPageList> request(Map<String, Object> params) {
        ApiPayload<MissionControlStatsPageList> payload = new ApiPayload<>();
        payload.key = String.format(PATH, shop_id().id(), listing_id().id());
        payload.values = params;
        return payload;
    }

    public abstract static class Builder {
        public abstract MissionControlStatsDashboardListingSpec build();
    }
}
