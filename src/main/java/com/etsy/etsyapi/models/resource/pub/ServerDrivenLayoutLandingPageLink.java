/*
 * Describes a link to a server-driven landing page: the api path, link title, layout, event name,
 * page type and title, all strings. read delegates parsing to the generated
 * $AutoValue_ServerDrivenLayoutLandingPageLink.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ServerDrivenLayoutLandingPageLink {

    public abstract String api_path();

    public abstract String link_title();

    public abstract String layout();

    public abstract String event_name();

    public abstract String page_type();

    public abstract String title();

    public static ServerDrivenLayoutLandingPageLink read(final JsonParser parser) throws IOException {
        return $AutoValue_ServerDrivenLayoutLandingPageLink.read(parser);
    }

}
