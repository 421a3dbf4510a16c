/*
 * Describes a message card of a server-driven layout: title, subtitle and image, a try-again flag,
 * and link targets given as a path, a deep link url or a nested landing-page link. read delegates
 * parsing to the generated $AutoValue_ServerDrivenLayoutMessageCard.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ServerDrivenLayoutMessageCard {

    public abstract String title();

    public abstract String sub_title();

    public abstract String image();

    /**
     * This is a boxed Boolean that may hold null, so unboxing it directly can throw.
     */
    public abstract Boolean try_again();

    public abstract String link_title();

    public abstract String link_path();

    public abstract String deep_link_url();

    public abstract ServerDrivenLayoutLandingPageLink landing_page();

    public static ServerDrivenLayoutMessageCard read(final JsonParser parser) throws IOException {
        return $AutoValue_ServerDrivenLayoutMessageCard.read(parser);
    }

}
