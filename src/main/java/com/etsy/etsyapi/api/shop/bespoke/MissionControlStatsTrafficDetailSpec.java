package com.etsy.etsyapi.api.shop.bespoke;

import app.deserializers.ApiPayload;
import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Map;

/**
 * Request spec of GET /etsyapps/v3/bespoke/shop/{shop_id}/stats/traffic/detail: the shop traffic detail stats pages. It holds the request's path parameters;
 * request(params) gives the path to call and the parameters to send, and JSON reading comes from
 * $$AutoValue_MissionControlStatsTrafficDetailSpec.read.
 */
public abstract class MissionControlStatsTrafficDetailSpec {

    public static final String PATH = "/etsyapps/v3/bespoke/shop/%s/stats/traffic/detail";

    public abstract EtsyId shop_id();

    public static Builder builder() {
        return new $$AutoValue_MissionControlStatsTrafficDetailSpec.Builder();
    }

    public static MissionControlStatsTrafficDetailSpec read(final JsonParser parser) throws IOException {
        return $$AutoValue_MissionControlStatsTrafficDetailSpec.read(parser);
    }

    /**
     * The path with this spec's parameters filled in is the payload's key; the given parameters
     * are its values, unchanged.
     */
    public ApiPayload<MissionControlStatsPageList> request(Map<String, Object> params) {
        ApiPayload<MissionControlStatsPageList> payload = new ApiPayload<>();
        payload.key = String.format(PATH, shop_id().id());
        payload.values = params;
        return payload;
    }

    public abstract static class Builder {
        public abstract MissionControlStatsTrafficDetailSpec build();
    }
}
