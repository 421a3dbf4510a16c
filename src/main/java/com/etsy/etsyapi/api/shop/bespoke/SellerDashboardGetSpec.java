package com.etsy.etsyapi.api.shop.bespoke;

import app.deserializers.ApiPayload;
import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.shop.SOEDashboard;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Map;

/**
 * Request spec of GET /etsyapps/v3/bespoke/shop/{shop_id}/dashboard: the seller dashboard of the shop. It holds the request's path parameters;
 * request(params) gives the path to call and the parameters to send, and JSON reading comes from
 * $$AutoValue_SellerDashboardGetSpec.read.
 */
public abstract class SellerDashboardGetSpec {

    public static final String PATH = "/etsyapps/v3/bespoke/shop/%s/dashboard";

    public abstract EtsyId shop_id();

    public static Builder builder() {
        return new $$AutoValue_SellerDashboardGetSpec.Builder();
    }

    public static SellerDashboardGetSpec read(final JsonParser parser) throws IOException {
        return $$AutoValue_SellerDashboardGetSpec.read(parser);
    }

    /**
     * The path with this spec's parameters filled in is the payload's key; the given parameters
     * are its values, unchanged.
     */
    public ApiPayload<SOEDashboard> request(Map<String, Object> params) {
        ApiPayload<SOEDashboard> payload = new ApiPayload<>();
        payload.key = String.format(PATH, shop_id().id());
        payload.values = params;
        return payload;
    }

    public abstract static class Builder {
        public abstract SellerDashboardGetSpec build();
    }
}
