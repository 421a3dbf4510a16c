package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ServerDrivenLayoutDeepLink {

    public abstract String link_title();

    public abstract String event_name();

    public abstract String url();

    public static ServerDrivenLayoutDeepLink read(final JsonParser parser) throws IOException {
        return $AutoValue_ServerDrivenLayoutDeepLink.read(parser);
    }

}
