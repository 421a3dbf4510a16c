package com.etsy.etsyapi.models.resource.pub;

import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * One bug hunt report: who filed it for which task, its state and message, and the device it came from; values and JSON reading come from the generated subclasses.
 */
public abstract class BugHuntReport {

    public abstract EtsyId user_id();

    public abstract EtsyId task_id();

    public abstract String state();

    public abstract String message();

    public abstract String platform();

    public abstract String etsy_version();

    public abstract String platform_version();

    public abstract String device_type();

    public abstract String jira_key();

    public abstract Integer create_date();

    public static BugHuntReport read(final JsonParser parser) throws IOException {
        return $AutoValue_BugHuntReport.read(parser);
    }

    public abstract static class Builder {
    }
}
