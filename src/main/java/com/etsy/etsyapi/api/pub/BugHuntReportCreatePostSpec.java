package com.etsy.etsyapi.api.pub;

import app.deserializers.ApiPayload;

import com.etsy.etsyapi.models.resource.pub.BugHuntReport;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Map;

/**
 * Request spec of POST /etsyapps/v3/public/bug-hunt/reports: a new bug hunt report; the report fields go in the params. It holds the request's path parameters;
 * request(params) gives the path to call and the parameters to send, and JSON reading comes from
 * $$AutoValue_BugHuntReportCreatePostSpec.read.
 */
public abstract class BugHuntReportCreatePostSpec {

    public static final String PATH = "/etsyapps/v3/public/bug-hunt/reports";

    public static Builder builder() {
        return new $$AutoValue_BugHuntReportCreatePostSpec.Builder();
    }

    public static BugHuntReportCreatePostSpec read(final JsonParser parser) throws IOException {
        return $$AutoValue_BugHuntReportCreatePostSpec.read(parser);
    }

    /**
     * The path with this spec's parameters filled in is the payload's key; the given parameters
     * are its values, unchanged.
     */
    public ApiPayload<BugHuntReport> request(Map<String, Object> params) {
        ApiPayload<BugHuntReport> payload = new ApiPayload<>();
        payload.key = PATH;
        payload.values = params;
        return payload;
    }

    public abstract static class Builder {
        public abstract BugHuntReportCreatePostSpec build();
    }
}
