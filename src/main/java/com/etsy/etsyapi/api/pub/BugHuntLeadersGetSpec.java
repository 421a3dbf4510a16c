package com.etsy.etsyapi.api.pub;

import app.deserializers.ApiPayload;

import com.etsy.etsyapi.models.resource.pub.BugHuntLeader;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Map;

/**
 * Request spec of GET /etsyapps/v3/public/bug-hunt/leaders: the bug hunt leader board. It holds the request's path parameters;
 * request(params) gives the path to call and the parameters to send, and JSON reading comes from
 * $$AutoValue_BugHuntLeadersGetSpec.read.
 */
public abstract class BugHuntLeadersGetSpec {

    public static final String PATH = "/etsyapps/v3/public/bug-hunt/leaders";

    public static Builder builder() {
        return new $$AutoValue_BugHuntLeadersGetSpec.Builder();
    }

    public static BugHuntLeadersGetSpec read(final JsonParser parser) throws IOException {
        return $$AutoValue_BugHuntLeadersGetSpec.read(parser);
    }

    /**
     * The path with this spec's parameters filled in is the payload's key; the given parameters
     * are its values, unchanged.
     */
    public ApiPayload<BugHuntLeader> request(Map<String, Object> params) {
        ApiPayload<BugHuntLeader> payload = new ApiPayload<>();
        payload.key = PATH;
        payload.values = params;
        return payload;
    }

    public abstract static class Builder {
        public abstract BugHuntLeadersGetSpec build();
    }
}
